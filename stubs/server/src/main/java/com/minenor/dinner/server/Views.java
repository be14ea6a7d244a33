// Part of the stand-in for the app's server (stubs/server): the JSON shapes the app's beans read.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.minenor.dinner.server.Api.obj;

/**
 * Builds the objects shared by many replies, under the names of the app's beans:
 * UserInfo {basic, status, engagement_count, engagement}, Photo {id, img{id,url,status,image_url}, size},
 * Date (a date as a list row shows it), gift lists.
 */
final class Views {

    private Views() {
    }

    /**
     * The seed's banners as the viewer sees them: a profile banner opens a user of the viewer's
     * other gender, a pay page carries the viewer's own uid.
     */
    static JSONArray banners(Api.Ctx c) {
        JSONArray a = new JSONArray();
        for (JSONObject b : c.s.banners) {
            String image = b.getString("image") == null ? "" : b.getString("image");
            String url = b.getString("url") == null ? "" : b.getString("url");
            if (url.startsWith(PEOPLE)) {
                Store.User u = c.s.users.get(url.substring(PEOPLE.length()));
                if (u == null || u.gender == c.me.gender) {
                    List<Store.User> others = Users.candidates(c, Users.otherGender(c.me));
                    if (others.isEmpty()) {
                        continue;
                    }
                    url = PEOPLE + others.get(0).uid;
                }
            } else {
                url = url.replaceAll("([?&]uid=)[^&]*", "$1" + c.me.uid);
            }
            a.add(obj("image", photo(c, new Store.PhotoRec(0, image)), "url", c.abs(url)));
        }
        return a;
    }

    private static final String PEOPLE = "mu://event/people/";

    static JSONObject photo(Api.Ctx c, Store.PhotoRec p) {
        if (p == null) {
            return obj("id", 0, "img", obj("id", 0, "url", "", "status", 0, "image_url", ""), "size", 0);
        }
        String image = p.imageUrl == null || p.imageUrl.isEmpty() ? p.url : p.imageUrl;
        return obj("id", p.id, "img", obj("id", p.id, "url", c.abs(p.url), "status", p.status, "image_url", c.abs(image)),
                "size", p.size);
    }

    static JSONArray photos(Api.Ctx c, List<Store.PhotoRec> ps) {
        JSONArray a = new JSONArray();
        for (Store.PhotoRec p : ps) {
            a.add(photo(c, p));
        }
        return a;
    }

    /** The user's red packet in the words of the get_red_num wheel. */
    static String redDesc(Store.User u) {
        return redDesc(Store.parseInt(u.redNum, 0));
    }

    static String redDesc(int n) {
        return n > 0 ? n + "金币红包" : "不需要红包";
    }

    static boolean online(Store.User u) {
        return Store.now() - u.lastActive < 15 * 60;
    }

    /** A date as the lists show it; status 1 open for sign-up, 2 open speed date, 0 closed. */
    static JSONObject date(Api.Ctx c, Store.DateItem d, Store.User viewer) {
        Store.User owner = c.s.users.get(d.uid);
        long now = Store.now();
        boolean open = d.open(now);
        double dist = Store.distanceKm(viewer, owner);
        return obj("id", d.id,
                "status", open ? (d.bolt ? 2 : 1) : 0,
                "is_enroll", viewer != null && d.enrolled.contains(viewer.uid) ? 1 : 0,
                "address", d.address,
                "party_time", d.partyTime,
                "party_aim", d.partyAim,
                "party_gift", c.s.giftName(d.giftId),
                "red_desc", !d.redNum.isEmpty() ? redDesc(Store.parseInt(d.redNum, 0))
                        : owner == null ? "" : redDesc(owner),
                "distance", (int) Math.round(dist),
                "bolt_left_time", d.expires > 0 ? Math.max(0, d.expires - now) : 0);
    }

    /** The user's open dates, newest first. */
    static List<Store.DateItem> openDates(Store s, String uid) {
        List<Store.DateItem> list = new ArrayList<>();
        long now = Store.now();
        for (Store.DateItem d : s.dates.values()) {
            if (d.uid.equals(uid) && d.open(now)) {
                list.add(0, d);
            }
        }
        return list;
    }

    /** Gifts the user received, counted per gift: GiftListByUser {pic_data:[{img:{url,gift_name,count}}]}. */
    static JSONObject receivedGifts(Api.Ctx c, Store.User u) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.GiftSent g : c.s.giftsSent) {
            if (g.toUid.equals(u.uid)) {
                counts.merge(g.giftId, g.count, Integer::sum);
            }
        }
        JSONArray pics = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Store.Gift g = c.s.gift(e.getKey());
            pics.add(obj("img", obj("url", g == null ? "" : c.abs(g.image), "gift_name", g == null ? e.getKey() : g.name,
                    "count", e.getValue())));
        }
        return obj("pic_data", pics);
    }

    static int receivedGiftCount(Store s, Store.User u) {
        int n = 0;
        for (Store.GiftSent g : s.giftsSent) {
            if (g.toUid.equals(u.uid)) {
                n += g.count;
            }
        }
        return n;
    }

    static JSONObject confirm(Api.Ctx c, Store.Confirm k) {
        JSONArray pics = new JSONArray();
        for (Store.PhotoRec p : k.pics) {
            pics.add(obj("id", p.id, "img", photo(c, p).getJSONObject("img")));
        }
        return obj("status", k.status, "create_time", k.time, "pic_data", pics);
    }

    static JSONObject userInfo(Api.Ctx c, Store.User u, Store.User viewer) {
        return userInfo(c, u, viewer, false);
    }

    /**
     * UserInfo {basic, status, engagement_count, engagement, satisfactory (the body-part choices,
     * comma-separated)}. Token, IM token and the coin balance are only in one's own. With rowDate
     * the engagement list is never empty (a status-0 entry stands for "no open date"), as the hunt
     * list rows index its first entry.
     */
    static JSONObject userInfo(Api.Ctx c, Store.User u, Store.User viewer, boolean rowDate) {
        Store s = c.s;
        boolean own = viewer != null && viewer.uid.equals(u.uid);
        int dynCount = 0;
        for (Store.Dynamic d : s.dynamics.values()) {
            if (!d.deleted && d.uid.equals(u.uid)) {
                dynCount++;
            }
        }
        Store.DateItem latest = null;
        int dateTotal = 0;
        for (Store.DateItem d : s.dates.values()) {
            if (d.uid.equals(u.uid) && !d.deleted) {
                dateTotal++;
                latest = d;
            }
        }
        JSONObject video = obj("video_auth", obj("auth_status", u.videoAuth, "auth_time", u.videoAuthTime),
                "video", photo(c, u.video));
        JSONObject car = confirm(c, u.car);
        car.put("car_brand", u.car.carBrand);
        car.put("car_type", u.car.carType);
        JSONObject house = confirm(c, u.house);
        house.put("house_address", u.house.houseAddress);
        house.put("house_num", u.house.houseNum);
        JSONObject job = confirm(c, u.jobConfirm);
        job.put("job", u.jobConfirm.job);
        JSONObject basic = obj(
                "token", own ? u.token : "",
                "uid", u.uid,
                "im_token", own ? u.imToken : "",
                "nickname", u.nickname,
                "gender", u.gender,
                "age", u.age(),
                "birthday", u.birthday,
                "abode", u.abode,
                "job", u.job,
                "annual_income", u.annualIncome,
                "high", u.height,
                "weight", u.weight,
                "education", u.education,
                "emotion_status", u.emotionStatus,
                "drink", u.drink,
                "acqierement", u.acqierement,
                "love_desc", u.loveDesc,
                "sex_desc", u.sexDesc,
                "half_desc", u.halfDesc,
                "most_part", u.mostPart,
                "service_description", u.serviceDescription,
                "enroll_prompt_content", u.enrollPrompt,
                "red_num", u.redNum,
                "red_desc", redDesc(u),
                "distance", own ? 0 : Store.distanceKm(viewer, u),
                "last_active_time", u.lastActive,
                "create_time", u.createTime,
                "photo_count", u.publicPhotos.size() + u.privatePhotos.size(),
                "dynamics_count", String.valueOf(dynCount),
                "gifts_count", receivedGiftCount(s, u),
                "balance_currency_num", own ? u.balance : 0,
                "car_confirm", u.car.status == 1 ? 1 : 0,
                "house_confirm", u.house.status == 1 ? 1 : 0,
                "job_confirm", u.jobConfirm.status == 1 ? 1 : 0,
                "video_confirm", u.videoAuth == 1 ? 1 : 0,
                "zhima_confirm", u.zhimaConfirm,
                "avatar", photo(c, u.avatar),
                "album", obj("public_photos", photos(c, u.publicPhotos), "private_photos", photos(c, u.privatePhotos)),
                "video_info", video,
                "confirm", obj("car_confirm", car, "house_confirm", house, "job_confirm", job),
                "appointment", obj("count", dateTotal, "info", latest == null
                        ? obj("address", "", "party_time", "", "party_gift", "", "party_aim", "")
                        : obj("address", latest.address, "party_time", latest.partyTime,
                        "party_gift", s.giftName(latest.giftId), "party_aim", latest.partyAim)),
                "my_gifts", receivedGifts(c, u));
        int fans = 0;
        int mutual = 0;
        for (Store.User o : s.users.values()) {
            if (o.favorites.containsKey(u.uid)) {
                fans++;
                if (u.favorites.containsKey(o.uid)) {
                    mutual++;
                }
            }
        }
        JSONObject status = obj(
                "avatar_verify_status", u.avatarVerify,
                "photo_count", u.publicPhotos.size(),
                "photo_num", u.privatePhotos.size(),
                "member_grade", u.memberGrade,
                "me_member_grade", viewer == null ? 0 : viewer.memberGrade,
                "is_new_reg", u.isNewReg,
                "is_gender_Integrity", u.gender > 0 ? 1 : 0,
                "is_data_Integrity", u.dataComplete() ? 1 : 0,
                "is_bind_phone", u.phone.isEmpty() ? 0 : 1,
                "favorites_count", u.favorites.size(),
                "favoritesd", fans,
                "favorites_to_favorites", mutual,
                "online", online(u) ? 1 : 0,
                "is_favorites", viewer != null && viewer.favorites.containsKey(u.uid) ? 1 : 0,
                "is_fees_status", u.feesStatus,
                "skip_phone_status", u.skipPhone,
                "skip_integrity_status", u.skipProfile,
                "skip_fees_status", u.skipFees);
        JSONArray engagement = new JSONArray();
        List<Store.DateItem> open = openDates(s, u.uid);
        for (Store.DateItem d : open) {
            engagement.add(date(c, d, viewer));
        }
        if (engagement.isEmpty() && rowDate) {
            engagement.add(obj("id", "", "status", 0, "is_enroll", 0, "address", "", "party_time", "",
                    "party_aim", "", "party_gift", "", "red_desc", redDesc(u), "distance", (int) Math.round(Store.distanceKm(viewer, u)),
                    "bolt_left_time", 0));
        }
        return obj("basic", basic, "status", status, "engagement_count", open.size(), "engagement", engagement,
                "satisfactory", String.join(",", s.bodyParts));
    }

    /** A short user card as the gift and notification rows read it. */
    static String avatarUrl(Api.Ctx c, Store.User u) {
        return u == null || u.avatar == null ? "" : c.abs(u.avatar.url);
    }

    static String carIcon(Api.Ctx c, Store.User u) {
        return u.car.status == 1 ? c.abs("img/car_" + java.net.URLEncoder.encode(u.car.carBrand, java.nio.charset.StandardCharsets.UTF_8) + ".png") : "";
    }
}
