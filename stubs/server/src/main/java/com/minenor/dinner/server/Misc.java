// Part of the stand-in for the app's server (stubs/server): system config, places nearby, feedback, the H5 pay pages.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.minenor.dinner.server.Api.fail;
import static com.minenor.dinner.server.Api.obj;
import static com.minenor.dinner.server.Api.ok;

/**
 * The splash configuration, the places around a position (the nearest of the server's list of
 * places; the caller's position is kept for distances in the user lists), feedback, and the two
 * H5 pages (membership pay, VIP centre), which show the packages but connect no payment.
 */
final class Misc {

    private Misc() {
    }

    static void register(Map<String, Api.Handler> r) {
        r.put("configs/system_switch", c -> ok(obj("open_image", c.abs(c.s.openImage), "open_url", c.abs(c.s.openUrl))));
        r.put("user/get_around", Misc::around);
        r.put("user/feedback", Misc::feedback);
    }

    private static Object around(Api.Ctx c) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(c.need("纬度", "latitude"));
            lng = Double.parseDouble(c.need("经度", "longitude"));
        } catch (NumberFormatException e) {
            throw fail("经纬度格式不正确");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw fail("经纬度超出范围");
        }
        c.me.lat = lat;
        c.me.lng = lng;
        List<Store.Place> places = new ArrayList<>(c.s.places);
        places.sort(Comparator.comparingDouble(p -> Store.distanceKm(lat, lng, p.lat, p.lng)));
        JSONArray around = new JSONArray();
        for (Store.Place p : places.subList(0, Math.min(10, places.size()))) {
            double km = Store.distanceKm(lat, lng, p.lat, p.lng);
            around.add(obj("name", p.name, "distance", km, "latitude", p.lat, "longitude", p.lng));
        }
        return ok(obj("around", around));
    }

    private static Object feedback(Api.Ctx c) {
        String content = c.need("反馈内容", "content");
        if (content.length() > 300) {
            throw fail("反馈内容不能超过300个字");
        }
        JSONArray urls = new JSONArray();
        for (String key : new String[]{"photos", "photo"}) {
            JSONArray ps = c.arrv(key);
            if (ps != null) {
                for (int i = 0; i < ps.size(); i++) {
                    Object p = ps.get(i);
                    urls.add(p instanceof JSONObject ? Accounts.imgUrl((JSONObject) p) : String.valueOf(p));
                }
            }
        }
        c.s.feedbacks.add(obj("uid", c.me.uid, "content", content, "photos", urls, "time", Store.now()));
        return ok(null, "反馈成功，感谢您的建议");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The membership page (man_pay) or VIP centre (man_center_pay) for user uid. */
    static String payPage(Store s, boolean center, String uid, String base) {
        Store.User u = uid == null ? null : s.users.get(uid);
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">")
                .append("<title>").append(center ? "会员中心" : "开通会员").append("</title></head><body>")
                .append("<h2>").append(center ? "会员中心" : "开通会员").append("</h2>");
        if (u == null) {
            sb.append("<p id=\"error\">用户不存在</p>");
        } else {
            sb.append("<p id=\"user\">").append(esc(u.nickname.isEmpty() ? "用户" + u.uid : u.nickname))
                    .append("（UID ").append(esc(u.uid)).append("）</p>")
                    .append("<p id=\"grade\">当前会员等级：").append(u.memberGrade == 0 ? "非会员" : u.memberGrade + "级").append("</p>")
                    .append("<p id=\"balance\">金币余额：").append(u.balance).append("</p><ul>");
            // each package is bought through the app's page bridge "dinner" (H5Fragment), by Alipay or WeChat
            for (JSONObject p : s.packages) {
                String id = esc(p.getString("id"));
                sb.append("<li>").append(esc(p.getString("package_title"))).append("金币 — ")
                        .append(p.getIntValue("price_integer")).append("元 ").append(esc(p.getString("package_desc")))
                        .append(" <button onclick=\"dinner.pay('").append(id).append("','alipay')\">支付宝支付</button>")
                        .append(" <button onclick=\"dinner.pay('").append(id).append("','wx')\">微信支付</button></li>");
            }
            sb.append("</ul>");
        }
        if (!center) {
            sb.append("<p><button id=\"skip\" onclick=\"dinner.skip()\">跳过</button></p>");
        }
        sb.append("<p><button id=\"close\" onclick=\"dinner.close()\">关闭</button></p>");
        sb.append("<p><a href=\"").append(esc(base)).append("\">").append(esc(base)).append("</a></p></body></html>");
        return sb.toString();
    }
}
