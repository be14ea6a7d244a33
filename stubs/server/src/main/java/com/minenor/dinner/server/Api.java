// Part of the stand-in for the app's server (stubs/server): the request context, replies and errors.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What every handler works with: {@link Ctx} (the request's JSON body, the caller, the server's
 * own base URL), {@link Reply} (errCode, errMsg, items, has_more) and {@link ApiError}.
 */
final class Api {

    private Api() {
    }

    /** errCode of every reply to a user/ call whose token is unknown or no longer valid. */
    static final int STALE_TOKEN = 10001;
    /** errCode of a plain failure; errMsg says what went wrong. */
    static final int FAIL = 1;
    /** Not enough coins (the app opens the charge screen; messages contain "余额不足"). */
    static final int NO_COIN = -10000;
    /** Asks the user to confirm a cost first (permission checks, publishing a date). */
    static final int CONFIRM = 10000;
    /** A membership upgrade is needed. */
    static final int UPGRADE = -20000;
    /** The profile must be completed first. */
    static final int PROFILE = -30000;
    /** get_see_phone_status: the phone may be shown at once; errMsg is the phone number. */
    static final int PHONE_DIRECT = 3359;

    interface Handler {
        /** Returns a {@link Reply}, or the payload to send as "items" with errCode 0. */
        Object handle(Ctx c);
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }

    static ApiError fail(int code, String msg) {
        return new ApiError(code, msg);
    }

    static final class Reply {
        int code;
        String msg = "";
        Object items;
        Boolean hasMore;
        /** Further top-level fields some response classes read (e.g. SignupDateResponse.dateId). */
        JSONObject extra;

        JSONObject toJson() {
            JSONObject o = new JSONObject(true);
            o.put("errCode", code);
            o.put("errMsg", msg == null ? "" : msg);
            o.put("items", items);
            if (hasMore != null) {
                o.put("has_more", hasMore);
            }
            if (extra != null) {
                for (String k : extra.keySet()) {
                    if (!o.containsKey(k)) {
                        o.put(k, extra.get(k));
                    }
                }
            }
            return o;
        }
    }

    static Reply ok(Object items, String msg) {
        Reply r = new Reply();
        r.items = items;
        r.msg = msg;
        return r;
    }

    static Reply ok(Object items) {
        return ok(items, "ok");
    }

    /** A reply whose errCode is not 0 but that is not an error of the request (permission answers). */
    static Reply code(int code, String msg) {
        Reply r = new Reply();
        r.code = code;
        r.msg = msg;
        return r;
    }

    /** One page of a list: the items and whether a further page exists. */
    static final class Page<T> {
        final List<T> rows;
        final boolean hasMore;

        Page(List<T> rows, boolean hasMore) {
            this.rows = rows;
            this.hasMore = hasMore;
        }
    }

    /** An ordered JSON object from key, value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JSONArray arr(List<?> items) {
        JSONArray a = new JSONArray();
        a.addAll(items);
        return a;
    }

    /** One request: its body, the caller (null on public paths) and the URL the caller reached us by. */
    static final class Ctx {
        final Store s;
        final String path;
        final JSONObject body;
        final String baseUrl;
        Store.User me;

        Ctx(Store s, String path, JSONObject body, String baseUrl) {
            this.s = s;
            this.path = path;
            this.body = body == null ? new JSONObject() : body;
            this.baseUrl = baseUrl;
        }

        /** The first of the keys that holds a non-empty value, as a trimmed string ("" if none). */
        String str(String... keys) {
            for (String k : keys) {
                Object v = body.get(k);
                if (v != null && !(v instanceof JSONObject) && !(v instanceof JSONArray)) {
                    String t = String.valueOf(v).trim();
                    if (!t.isEmpty()) {
                        return t;
                    }
                }
            }
            return "";
        }

        String need(String what, String... keys) {
            String v = str(keys);
            if (v.isEmpty()) {
                throw fail("缺少参数" + keys[0] + "（" + what + "）");
            }
            return v;
        }

        int intv(String key, int def) {
            String v = str(key);
            if (v.isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long longv(String key, long def) {
            String v = str(key);
            if (v.isEmpty()) {
                return def;
            }
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean has(String key) {
            return body.containsKey(key) && body.get(key) != null;
        }

        JSONObject objv(String key) {
            Object v = body.get(key);
            return v instanceof JSONObject ? (JSONObject) v : null;
        }

        JSONArray arrv(String key) {
            Object v = body.get(key);
            return v instanceof JSONArray ? (JSONArray) v : null;
        }

        /** Page number, 1 first. */
        int pageNo() {
            return Math.max(1, intv("page", 1));
        }

        /** Rows per page: "pagesize" (PageRequest) or "count" (the module requests); 20 if neither. */
        int pageSize() {
            int n = intv("pagesize", 0);
            if (n <= 0) {
                n = intv("count", 0);
            }
            return n <= 0 ? 20 : Math.min(n, 200);
        }

        <T> Page<T> page(List<T> all) {
            int size = pageSize();
            int from = (pageNo() - 1) * size;
            if (from >= all.size()) {
                return new Page<>(Collections.<T>emptyList(), false);
            }
            int to = Math.min(all.size(), from + size);
            return new Page<>(new ArrayList<>(all.subList(from, to)), to < all.size());
        }

        /** A stored URL as the caller can fetch it: relative ones are made absolute on this server. */
        String abs(String url) {
            if (url == null || url.isEmpty()) {
                return "";
            }
            if (url.startsWith("http://") || url.startsWith("https://") || url.contains("://")) {
                return url;
            }
            return baseUrl + (url.startsWith("/") ? url.substring(1) : url);
        }

        /** The user a request names, or an error when there is none. */
        Store.User target(String... keys) {
            String uid = str(keys);
            if (uid.isEmpty()) {
                throw fail("缺少参数" + keys[0]);
            }
            Store.User u = s.users.get(uid);
            if (u == null) {
                throw fail("用户不存在");
            }
            return u;
        }

        Reply paged(Object items, boolean hasMore) {
            Reply r = ok(items);
            r.hasMore = hasMore;
            return r;
        }
    }
}
