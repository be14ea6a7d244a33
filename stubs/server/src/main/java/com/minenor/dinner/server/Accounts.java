// Part of the stand-in for the app's server (stubs/server): accounts, logins, SMS codes, profile and settings.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static com.minenor.dinner.server.Api.fail;
import static com.minenor.dinner.server.Api.obj;
import static com.minenor.dinner.server.Api.ok;

/**
 * Accounts by phone (SMS code; this server prints the code on its log in place of an SMS gateway)
 * or by WeChat unionid; one login token per account, renewed at each login; gender, profile,
 * settings, phone binding and the steps a new account may skip.
 */
final class Accounts {

    private Accounts() {
    }

    static void register(Map<String, Api.Handler> r) {
        r.put("sms/get_sms", c -> sendCode(c, normalizePhone(c.need("手机号", "phone")), false));
        r.put("public/is_vest", Accounts::isVest);
        r.put("public/phone_login", Accounts::phoneLogin);
        r.put("public/token_login", Accounts::tokenLogin);
        r.put("public/union_login", Accounts::unionLogin);
        r.put("user/wx_phone_sms", c -> sendCode(c, normalizePhone(c.need("手机号", "phone")), true));
        r.put("user/replace_new_phone_sms", c -> {
            String phone = normalizePhone(c.need("手机号", "phone"));
            if (phone.equals(c.me.phone)) {
                throw fail("新手机号与当前手机号相同");
            }
            return sendCode(c, phone, true);
        });
        r.put("user/wx_phone_bind", c -> bindPhone(c, "绑定成功"));
        r.put("user/replace_new_sms_verify", c -> bindPhone(c, "手机号已更换"));
        r.put("user/skip_status", Accounts::skip);
        r.put("user/update_user_info", Accounts::updateUserInfo);
        r.put("user/info", Accounts::info);
        r.put("user/get_information", Accounts::settings);
        r.put("user/set_information", Accounts::setSettings);
        r.put("user/bind_add_union", Accounts::bindUnion);
        r.put("user/get_avatar_status", Accounts::avatarStatus);
    }

    static String normalizePhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (p.startsWith("86") && p.length() == 13) {
            p = p.substring(2);
        }
        return p;
    }

    private static void checkPhone(String phone) {
        if (phone.length() < 5 || phone.length() > 15) {
            throw fail("手机号格式不正确");
        }
    }

    private static Object sendCode(Api.Ctx c, String phone, boolean forBinding) {
        checkPhone(phone);
        if (forBinding) {
            Store.User owner = c.s.byPhone(phone);
            if (owner != null && owner != c.me) {
                throw fail("该手机号已绑定其他账号");
            }
        }
        issueCode(c.s, phone);
        return ok(null, "验证码已发送");
    }

    static void issueCode(Store s, String phone) {
        Store.Sms sms = new Store.Sms();
        sms.code = s.smsCode();
        sms.expires = Store.now() + s.smsSeconds;
        s.codes.put(phone, sms);
        // This stub writes the code to its own log and sends no SMS, whereas the real server texts
        // the code to the phone; `sendCode` and `isVest` still answer as if a message had gone
        // out.
        DinnerServer.log("[sms] code for " + phone + ": " + sms.code + " (valid " + s.smsSeconds / 60 + " min)");
    }

    private static void checkCode(Api.Ctx c, String phone) {
        String code = c.need("验证码", "code");
        Store.Sms sms = c.s.codes.get(phone);
        if (sms == null || sms.expires < Store.now()) {
            throw fail("验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code)) {
            throw fail("验证码错误");
        }
        c.s.codes.remove(phone);
    }

    /** A known phone is a "vest": the app goes straight to code entry, so a code is sent now. */
    private static Object isVest(Api.Ctx c) {
        String phone = normalizePhone(c.need("手机号", "phone"));
        checkPhone(phone);
        boolean known = c.s.byPhone(phone) != null;
        if (known) {
            issueCode(c.s, phone);
        }
        return ok(obj("is_vest", known ? 1 : 0));
    }

    private static Object phoneLogin(Api.Ctx c) {
        String phone = normalizePhone(c.need("手机号", "phone"));
        checkPhone(phone);
        checkCode(c, phone);
        Store.User u = c.s.byPhone(phone);
        if (u == null) {
            u = c.s.newUser();
            u.phone = phone;
            u.countryCode = c.str("country_code").isEmpty() ? "86" : c.str("country_code");
            u.isNewReg = 1;
        }
        return loginReply(c, u, "登录成功");
    }

    static Object loginReply(Api.Ctx c, Store.User u, String msg) {
        c.s.login(u);
        c.me = u;
        JSONObject info = Views.userInfo(c, u, u);
        u.isNewReg = 0;
        return ok(info, msg);
    }

    private static Object tokenLogin(Api.Ctx c) {
        Store.User u = c.s.byToken(c.str("token"));
        if (u == null) {
            throw fail(Api.STALE_TOKEN, "登录已失效，请重新登录");
        }
        u.lastActive = Store.now();
        return ok(Views.userInfo(c, u, u), "登录成功");
    }

    private static Object unionLogin(Api.Ctx c) {
        String unionId = c.need("微信unionid", "union_id");
        String wx = c.str("wx_content");
        Store.User u = c.s.byUnion(unionId);
        if (u == null) {
            u = c.s.newUser();
            u.unionId = unionId;
            u.isNewReg = 1;
            applyWx(c.s, u, wx);
        }
        if (!wx.isEmpty()) {
            u.wxContent = wx;
        }
        return loginReply(c, u, "授权成功");
    }

    /** Takes nickname and picture from the WeChat user data the app passes on, when present. */
    private static void applyWx(Store s, Store.User u, String wx) {
        if (wx.isEmpty()) {
            return;
        }
        try {
            JSONObject o = JSON.parseObject(wx);
            for (String k : new String[]{"name", "screen_name", "nickname"}) {
                if (u.nickname.isEmpty() && o.getString(k) != null) {
                    u.nickname = o.getString(k);
                }
            }
            for (String k : new String[]{"iconurl", "profile_image_url", "headimgurl"}) {
                if (u.avatar == null && o.getString(k) != null && !o.getString(k).isEmpty()) {
                    u.avatar = s.photo(o.getString(k));
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON: kept as it is in wx_content only
        }
    }

    private static Object bindPhone(Api.Ctx c, String msg) {
        String phone = normalizePhone(c.need("手机号", "phone"));
        checkPhone(phone);
        Store.User owner = c.s.byPhone(phone);
        if (owner != null && owner != c.me) {
            throw fail("该手机号已绑定其他账号");
        }
        checkCode(c, phone);
        c.me.phone = phone;
        if (!c.str("country_code").isEmpty()) {
            c.me.countryCode = c.str("country_code");
        }
        return ok(null, msg);
    }

    private static Object skip(Api.Ctx c) {
        switch (c.need("跳过类型", "skip_type")) {
            case "1":
                c.me.skipPhone = 1;
                break;
            case "2":
                c.me.skipProfile = 1;
                break;
            case "3":
                c.me.skipFees = 1;
                break;
            default:
                throw fail("未知的跳过类型");
        }
        return ok(null, "已跳过");
    }

    private static final String[][] FIELDS = {
            {"nickname"}, {"birthday"}, {"abode"}, {"job"}, {"annual_income"}, {"high"}, {"weight"}, {"education"},
            {"emotion_status"}, {"drink"}, {"acqierement"}, {"love_desc"}, {"sex_desc"}, {"half_desc"}, {"most_part"},
            {"red_num"}};

    /** Gender (once), profile fields, avatar and photos: whatever the request carries. */
    private static Object updateUserInfo(Api.Ctx c) {
        Store.User u = c.me;
        boolean changed = false;
        if (!c.str("gender").isEmpty()) {
            int g = c.intv("gender", 0);
            if (g != 1 && g != 2) {
                throw fail("性别只能是1（男）或2（女）");
            }
            if (u.gender != 0 && u.gender != g) {
                throw fail("性别选择之后不可更改");
            }
            u.gender = g;
            changed = true;
        }
        for (String[] f : FIELDS) {
            String k = f[0];
            if (!c.has(k)) {
                continue;
            }
            String v = c.str(k);
            if (k.equals("nickname") && v.length() > 20) {
                throw fail("昵称不能超过20个字");
            }
            if (k.equals("red_num") && Store.parseInt(v, -1) < 0) {
                throw fail("红包金额不正确");
            }
            set(u, k, v);
            changed = true;
        }
        JSONObject avatar = c.objv("avatar");
        if (avatar != null) {
            String url = imgUrl(avatar);
            if (!url.isEmpty()) {
                u.avatar = c.s.photo(url);
                u.avatarVerify = c.s.autoReview ? 0 : 2;
                changed = true;
            }
        }
        JSONArray photos = c.arrv("photo");
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                JSONObject p = photos.getJSONObject(i);
                String url = p == null ? "" : imgUrl(p);
                if (!url.isEmpty() && !hasPhoto(u, url)) {
                    u.publicPhotos.add(c.s.photo(url));
                }
            }
            changed = true;
        }
        if (!changed) {
            throw fail("没有要修改的资料");
        }
        return ok(obj("user", Views.userInfo(c, u, u)), "修改成功");
    }

    static String imgUrl(JSONObject photo) {
        JSONObject img = photo.getJSONObject("img");
        String url = img != null ? img.getString("url") : null;
        if (url == null) {
            url = photo.getString("url");
        }
        if (url == null) {
            url = photo.getString("pic");
        }
        return url == null ? "" : url.trim();
    }

    private static boolean hasPhoto(Store.User u, String url) {
        for (Store.PhotoRec p : u.publicPhotos) {
            if (p.url.equals(url)) {
                return true;
            }
        }
        return false;
    }

    private static void set(Store.User u, String k, String v) {
        switch (k) {
            case "nickname": u.nickname = v; break;
            case "birthday": u.birthday = v; break;
            case "abode": u.abode = v; break;
            case "job": u.job = v; break;
            case "annual_income": u.annualIncome = v; break;
            case "high": u.height = v; break;
            case "weight": u.weight = v; break;
            case "education": u.education = v; break;
            case "emotion_status": u.emotionStatus = v; break;
            case "drink": u.drink = v; break;
            case "acqierement": u.acqierement = v; break;
            case "love_desc": u.loveDesc = v; break;
            case "sex_desc": u.sexDesc = v; break;
            case "half_desc": u.halfDesc = v; break;
            case "most_part": u.mostPart = v; break;
            case "red_num": u.redNum = String.valueOf(Store.parseInt(v, 0)); break;
            default: break;
        }
    }

    /** Own profile (no to_uid), or another user's; a visit to another's page is noted for them. */
    private static Object info(Api.Ctx c) {
        String uid = c.str("to_uid");
        if (uid.isEmpty() || uid.equals(c.me.uid)) {
            return ok(Views.userInfo(c, c.me, c.me));
        }
        Store.User u = c.s.users.get(uid);
        if (u == null) {
            throw fail("用户不存在");
        }
        if (u.blacklist.containsKey(c.me.uid)) {
            throw fail("对方已将你拉黑");
        }
        noteVisit(c.s, c.me, u);
        return ok(Views.userInfo(c, u, c.me));
    }

    private static void noteVisit(Store s, Store.User visitor, Store.User host) {
        long now = Store.now();
        for (int i = s.news.size() - 1; i >= 0; i--) {
            Store.News n = s.news.get(i);
            if (n.type == 0 && n.toUid.equals(host.uid) && n.fromUid.equals(visitor.uid) && now - n.time < 600) {
                n.time = now;
                return;
            }
        }
        s.addNews(host.uid, visitor.uid, 0, "", (visitor.nickname.isEmpty() ? "有人" : visitor.nickname) + "访问了你的主页");
    }

    private static Object settings(Api.Ctx c) {
        Store.User u = c.me;
        return ok(obj("phone", u.phone, "union_id", u.unionId, "is_bind_union", u.unionId.isEmpty() ? 0 : 1,
                "user_type", u.phone.isEmpty() ? 2 : 1,
                "wx_content", u.wxContent, "see_phone_status", u.seePhoneStatus, "phone_sms_status", u.phoneSmsStatus));
    }

    /** Sets see_phone_status and/or phone_sms_status (0/1), also as {"type": name, "status": 0/1}. */
    private static Object setSettings(Api.Ctx c) {
        boolean changed = false;
        String type = c.str("type");
        if (!type.isEmpty() && !c.str("status").isEmpty()) {
            c.body.put(type, c.str("status"));
        }
        if (!c.str("see_phone_status").isEmpty()) {
            c.me.seePhoneStatus = c.intv("see_phone_status", 1) == 0 ? 0 : 1;
            changed = true;
        }
        if (!c.str("phone_sms_status").isEmpty()) {
            c.me.phoneSmsStatus = c.intv("phone_sms_status", 1) == 0 ? 0 : 1;
            changed = true;
        }
        if (!changed) {
            throw fail("没有要修改的设置（see_phone_status、phone_sms_status）");
        }
        return ok(null, "设置成功");
    }

    private static Object bindUnion(Api.Ctx c) {
        String unionId = c.need("微信unionid", "union_id");
        Store.User owner = c.s.byUnion(unionId);
        if (owner != null && owner != c.me) {
            throw fail("该微信已绑定其他账号");
        }
        c.me.unionId = unionId;
        c.me.wxContent = c.str("wx_content");
        return ok(null, "绑定成功");
    }

    private static Object avatarStatus(Api.Ctx c) {
        Store.User u = c.me;
        if (u.avatar == null || u.avatar.url.isEmpty()) {
            throw fail("请先上传头像");
        }
        if (u.avatarVerify == 2) {
            throw fail("头像审核中，请耐心等待");
        }
        if (u.avatarVerify == -1) {
            throw fail("头像未通过审核，请重新上传");
        }
        return ok(null, "头像已通过审核");
    }
}
