// Part of the stand-in for the app's server (stubs/server): user lists, favourites, blacklist, reports, photos, verifications, permissions.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.minenor.dinner.server.Api.fail;
import static com.minenor.dinner.server.Api.obj;
import static com.minenor.dinner.server.Api.ok;

/**
 * Lists of users of the other gender (filtered, sorted, paged), favourites, the blacklist,
 * reports, albums and the profile video, car/house/job verification, and the checks and payments
 * that guard chat, phone numbers and private photos.
 */
final class Users {

    private Users() {
    }

    static void register(Map<String, Api.Handler> r) {
        r.put("user/user_list_female", Users::womenHome);
        r.put("user/user_list_female_more", Users::womenList);
        r.put("user/user_list_male", Users::menList);
        r.put("user/favorites", Users::favorite);
        r.put("user/favorites_list", Users::favoritesList);
        r.put("user/join_blacklist", Users::block);
        r.put("user/blacklist", Users::blacklist);
        r.put("user/undo_blacklist", Users::unblock);
        r.put("user/user_inform", Users::report);
        r.put("user/photo_add", Users::photoAdd);
        r.put("user/photo_del", Users::photoDel);
        r.put("user/up_image_video", Users::saveVideo);
        r.put("user/car_brand", c -> {
            JSONArray a = new JSONArray();
            for (int i = 0; i < c.s.brands.size(); i++) {
                a.add(obj("id", i + 1, "name", c.s.brands.get(i), "icon",
                        c.abs("img/car_" + java.net.URLEncoder.encode(c.s.brands.get(i), java.nio.charset.StandardCharsets.UTF_8) + ".png")));
            }
            return ok(obj("data", a));
        });
        r.put("user/car_confirm", c -> confirm(c, c.me.car, "car"));
        r.put("user/house_confirm", c -> confirm(c, c.me.house, "house"));
        r.put("user/job_confirm", c -> confirm(c, c.me.jobConfirm, "job"));
        r.put("user/check_power", Users::checkPower);
        r.put("user/chat_power", Users::chatPower);
        r.put("user/chat_fee", Users::chatFee);
        r.put("user/get_see_phone_status", Users::phoneStatus);
        r.put("user/see_phone_charge", Users::seePhone);
        r.put("user/view_photo", Users::viewPhoto);
    }

    // ---------------------------------------------------------------- lists

    /** Users of the given gender the caller may see (not self, not blocked either way). */
    static List<Store.User> candidates(Api.Ctx c, int gender) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : c.s.users.values()) {
            if (u != c.me && u.gender == gender && !c.s.blocked(c.me, u)) {
                list.add(u);
            }
        }
        return list;
    }

    static int otherGender(Store.User me) {
        return me.gender == 2 ? 1 : 2;
    }

    static int hotness(Store s, Store.User u) {
        int fans = 0;
        for (Store.User o : s.users.values()) {
            if (o.favorites.containsKey(u.uid)) {
                fans++;
            }
        }
        return fans * 3 + Views.receivedGiftCount(s, u);
    }

    static Comparator<Store.User> byHot(Store s) {
        return Comparator.<Store.User>comparingInt(u -> -hotness(s, u)).thenComparing(u -> -u.lastActive);
    }

    static Comparator<Store.User> byNear(Store.User me) {
        return Comparator.<Store.User>comparingDouble(u -> {
            double d = Store.distanceKm(me, u);
            return d < 0 ? Double.MAX_VALUE : d;
        }).thenComparing(u -> -u.lastActive);
    }

    static final Comparator<Store.User> BY_ACTIVE = Comparator.comparingLong(u -> -u.lastActive);

    private static final Pattern NUM = Pattern.compile("\\d+");

    /** Age filters such as "18-25", "18-25岁", "35岁以上", "20以下", "30". */
    static boolean ageMatches(String filter, int age) {
        if (filter.isEmpty() || filter.contains("不限")) {
            return true;
        }
        Matcher m = NUM.matcher(filter);
        List<Integer> nums = new ArrayList<>();
        while (m.find()) {
            nums.add(Integer.parseInt(m.group()));
        }
        if (nums.isEmpty()) {
            return true;
        }
        if (nums.size() >= 2) {
            return age >= nums.get(0) && age <= nums.get(1);
        }
        int n = nums.get(0);
        if (filter.contains("以上") || filter.contains("+")) {
            return age >= n;
        }
        if (filter.contains("以下")) {
            return age <= n;
        }
        return age == n;
    }

    /** Every word of the filter (split on spaces and dashes) occurs in the value. */
    static boolean textMatches(String filter, String value) {
        if (filter.isEmpty() || filter.contains("不限")) {
            return true;
        }
        for (String w : filter.split("[\\s\\-·,，/]+")) {
            String t = w.replaceAll("[省市区县]$", "");
            if (!t.isEmpty() && !value.contains(t)) {
                return false;
            }
        }
        return true;
    }

    private static JSONArray rows(Api.Ctx c, List<Store.User> users) {
        JSONArray a = new JSONArray();
        for (Store.User u : users) {
            a.add(Views.userInfo(c, u, c.me, true));
        }
        return a;
    }

    /** A man's home: banners and women by popularity, by distance and by last activity, one page each. */
    private static Object womenHome(Api.Ctx c) {
        List<Store.User> women = candidates(c, otherGender(c.me));
        List<Store.User> hot = new ArrayList<>(women);
        hot.sort(byHot(c.s));
        List<Store.User> near = new ArrayList<>(women);
        near.sort(byNear(c.me));
        List<Store.User> active = new ArrayList<>(women);
        active.sort(BY_ACTIVE);
        Api.Page<Store.User> p1 = c.page(hot);
        Api.Page<Store.User> p2 = c.page(near);
        Api.Page<Store.User> p3 = c.page(active);
        JSONObject items = obj("banner_list", Views.banners(c), "recommend_user", rows(c, p1.rows), "near_user", rows(c, p2.rows),
                "active_user", rows(c, p3.rows));
        return c.paged(items, p1.hasMore || p2.hasMore || p3.hasMore);
    }

    /**
     * Women filtered by query_rand (1 hot, 2 near, 3 active), age, abode, drink, job, job_confirm,
     * video_confirm and red_num ("1" asks a red packet, "2" does not, "0" either).
     */
    private static Object womenList(Api.Ctx c) {
        List<Store.User> list = new ArrayList<>();
        String age = c.str("age");
        String abode = c.str("abode");
        String drink = c.str("drink");
        String job = c.str("job");
        String red = c.str("red_num");
        for (Store.User u : candidates(c, otherGender(c.me))) {
            if (!ageMatches(age, u.age()) || !textMatches(abode, u.abode) || !textMatches(job, u.job)) {
                continue;
            }
            if (!drink.isEmpty() && !drink.contains("不限") && !drink.equals(u.drink)) {
                continue;
            }
            if (c.intv("job_confirm", 0) == 1 && u.jobConfirm.status != 1) {
                continue;
            }
            if (c.intv("video_confirm", 0) == 1 && u.videoAuth != 1) {
                continue;
            }
            int redNum = Store.parseInt(u.redNum, 0);
            if (red.equals("1") && redNum <= 0 || red.equals("2") && redNum > 0) {
                continue;
            }
            list.add(u);
        }
        switch (c.str("query_rand")) {
            case "2":
                list.sort(byNear(c.me));
                break;
            case "3":
                list.sort(BY_ACTIVE);
                break;
            default:
                list.sort(byHot(c.s));
                break;
        }
        Api.Page<Store.User> p = c.page(list);
        return c.paged(obj("user", rows(c, p.rows), "max_time", String.valueOf(Store.now())), p.hasMore);
    }

    /**
     * A woman's home and search: men filtered by age, annual_income, abode, car_confirm,
     * house_confirm; query_rand 1 active, 2 near, 3 hot; without it men with open dates come first
     * (speed dates, then the rest), then by last activity.
     */
    private static Object menList(Api.Ctx c) {
        List<Store.User> list = new ArrayList<>();
        String age = c.str("age");
        String income = c.str("annual_income");
        String abode = c.str("abode");
        for (Store.User u : candidates(c, otherGender(c.me))) {
            if (!ageMatches(age, u.age()) || !textMatches(abode, u.abode) || !textMatches(income, u.annualIncome)) {
                continue;
            }
            if (c.intv("car_confirm", 0) == 1 && u.car.status != 1) {
                continue;
            }
            if (c.intv("house_confirm", 0) == 1 && u.house.status != 1) {
                continue;
            }
            list.add(u);
        }
        switch (c.str("query_rand")) {
            case "1":
                list.sort(BY_ACTIVE);
                break;
            case "2":
                list.sort(byNear(c.me));
                break;
            case "3":
                list.sort(byHot(c.s));
                break;
            default:
                list.sort(Comparator.<Store.User>comparingInt(u -> {
                    Store.DateItem d = c.s.openDateOf(u.uid);
                    return d == null ? 2 : d.bolt ? 0 : 1;
                }).thenComparing(BY_ACTIVE));
                break;
        }
        Api.Page<Store.User> p = c.page(list);
        boolean ordering = false;
        for (Store.DateItem d : c.s.dates.values()) {
            if (d.uid.equals(c.me.uid) && d.flash && d.open(Store.now())) {
                ordering = true;
            }
        }
        JSONObject items = obj("banner_list", c.pageNo() == 1 ? Views.banners(c) : new JSONArray(),
                "start_order_status", ordering ? 1 : 0, "user", rows(c, p.rows), "max_time", String.valueOf(Store.now()));
        return c.paged(items, p.hasMore);
    }

    // ---------------------------------------------------------------- favourites and blacklist

    private static Object favorite(Api.Ctx c) {
        Store.User u = c.target("to_uid", "uid");
        if (u == c.me) {
            throw fail("不能收藏自己");
        }
        if (c.me.favorites.remove(u.uid) != null) {
            return ok(obj("is_favorites", 0), "已取消收藏");
        }
        if (c.s.blocked(c.me, u)) {
            throw fail("你们之间有黑名单关系，无法收藏");
        }
        c.me.favorites.put(u.uid, Store.now());
        c.s.addPush(u.uid, "user", c.me.uid, (c.me.nickname.isEmpty() ? "有人" : c.me.nickname) + "收藏了你",
                Views.avatarUrl(c, c.me));
        return ok(obj("is_favorites", 1), "收藏成功");
    }

    private static Object favoritesList(Api.Ctx c) {
        List<Store.User> list = new ArrayList<>();
        List<String> uids = new ArrayList<>(c.me.favorites.keySet());
        for (int i = uids.size() - 1; i >= 0; i--) {
            Store.User u = c.s.users.get(uids.get(i));
            if (u != null) {
                list.add(u);
            }
        }
        Api.Page<Store.User> p = c.page(list);
        JSONArray a = new JSONArray();
        for (Store.User u : p.rows) {
            a.add(Views.userInfo(c, u, c.me));
        }
        return c.paged(obj("userInfos", a), p.hasMore);
    }

    private static Object block(Api.Ctx c) {
        Store.User u = c.target("to_uid", "uid");
        if (u == c.me) {
            throw fail("不能拉黑自己");
        }
        if (c.me.blacklist.containsKey(u.uid)) {
            throw fail("已在黑名单中");
        }
        c.me.blacklist.put(u.uid, Store.now());
        c.me.favorites.remove(u.uid);
        return ok(null, "已加入黑名单");
    }

    private static Object blacklist(Api.Ctx c) {
        List<String> uids = new ArrayList<>(c.me.blacklist.keySet());
        List<String> newest = new ArrayList<>();
        for (int i = uids.size() - 1; i >= 0; i--) {
            newest.add(uids.get(i));
        }
        Api.Page<String> p = c.page(newest);
        JSONArray a = new JSONArray();
        for (String uid : p.rows) {
            Store.User u = c.s.users.get(uid);
            if (u == null) {
                continue;
            }
            a.add(obj("basic", obj("to_uid", u.uid, "nickname", u.nickname, "age", String.valueOf(u.age()), "abode", u.abode,
                    "annual_income", u.annualIncome, "photo", Views.photo(c, u.avatar), "create_time", c.me.blacklist.get(uid))));
        }
        return c.paged(a, p.hasMore);
    }

    /** to_uid may list several users: "3,8,9". */
    private static Object unblock(Api.Ctx c) {
        String list = c.need("用户", "to_uid", "uid");
        int n = 0;
        for (String uid : list.split("[,，\\s]+")) {
            if (c.me.blacklist.remove(uid) != null) {
                n++;
            }
        }
        if (n == 0) {
            throw fail("这些用户不在黑名单中");
        }
        return ok(null, "解除黑名单成功");
    }

    private static Object report(Api.Ctx c) {
        Store.User u = c.target("to_uid", "uid");
        if (c.str("type").isEmpty() && c.str("content").isEmpty()) {
            throw fail("请选择举报类型或填写举报内容");
        }
        JSONArray photos = c.arrv("photo");
        JSONArray urls = new JSONArray();
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                urls.add(Accounts.imgUrl(photos.getJSONObject(i)));
            }
        }
        c.s.reports.add(obj("id", c.s.nextId(), "from", c.me.uid, "to", u.uid, "type", c.str("type"),
                "content", c.str("content"), "photos", urls, "time", Store.now()));
        return ok(null, "举报成功，我们会尽快处理");
    }

    // ---------------------------------------------------------------- photos, video, verification

    /** Adds the album's photos; answers only the added ones (the app appends them to its grid). */
    private static Object photoAdd(Api.Ctx c) {
        JSONObject album = c.objv("album");
        if (album == null) {
            album = obj("public_photos", c.arrv("public_photos"), "private_photos", c.arrv("private_photos"));
        }
        List<Store.PhotoRec> addedPublic = add(c, album.getJSONArray("public_photos"), c.me.publicPhotos);
        List<Store.PhotoRec> addedPrivate = add(c, album.getJSONArray("private_photos"), c.me.privatePhotos);
        if (addedPublic.isEmpty() && addedPrivate.isEmpty()) {
            throw fail("没有收到照片");
        }
        return ok(obj("album", obj("public_photos", Views.photos(c, addedPublic), "private_photos", Views.photos(c, addedPrivate))),
                "照片上传成功");
    }

    private static List<Store.PhotoRec> add(Api.Ctx c, JSONArray photos, List<Store.PhotoRec> into) {
        List<Store.PhotoRec> added = new ArrayList<>();
        if (photos == null) {
            return added;
        }
        for (int i = 0; i < photos.size(); i++) {
            JSONObject p = photos.getJSONObject(i);
            String url = p == null ? "" : Accounts.imgUrl(p);
            if (url.isEmpty()) {
                continue;
            }
            Store.PhotoRec rec = c.s.photo(url);
            into.add(rec);
            added.add(rec);
        }
        return added;
    }

    private static Object photoDel(Api.Ctx c) {
        int id = c.intv("id", -1);
        if (c.me.publicPhotos.removeIf(p -> p.id == id) || c.me.privatePhotos.removeIf(p -> p.id == id)) {
            return ok(null, "删除成功");
        }
        throw fail("照片不存在");
    }

    private static Object saveVideo(Api.Ctx c) {
        String path = c.need("视频地址", "path");
        Store.PhotoRec v = c.s.photo(path);
        v.size = Store.parseInt(c.str("size"), 0);
        v.imageUrl = "img/video_" + v.id + ".png";
        c.me.video = v;
        c.me.videoAuth = c.s.autoReview ? 1 : 2;
        c.me.videoAuthTime = Store.now();
        return ok(obj("path", c.abs(v.url), "size", String.valueOf(v.size), "status", c.me.videoAuth), "上传成功");
    }

    private static Object confirm(Api.Ctx c, Store.Confirm k, String what) {
        String brand = c.str("car_brand");
        String type = c.str("car_type");
        String address = c.str("house_address");
        String num = c.str("house_num");
        String job = c.str("job");
        if (what.equals("car") && brand.isEmpty()) {
            throw fail("请选择汽车品牌");
        }
        if (what.equals("house") && address.isEmpty()) {
            throw fail("请选择房产所在地");
        }
        if (what.equals("job") && job.isEmpty()) {
            throw fail("请选择职业");
        }
        JSONArray photos = c.arrv("photo");
        if (photos == null || photos.isEmpty()) {
            throw fail("请上传认证照片");
        }
        k.pics.clear();
        for (int i = 0; i < photos.size(); i++) {
            String url = Accounts.imgUrl(photos.getJSONObject(i));
            if (!url.isEmpty()) {
                k.pics.add(c.s.photo(url));
            }
        }
        k.carBrand = brand;
        k.carType = type;
        k.houseAddress = address;
        k.houseNum = num;
        k.job = job;
        k.time = Store.now();
        k.status = c.s.autoReview ? 1 : 0;
        if (what.equals("job") && c.s.autoReview) {
            c.me.job = job;
        }
        return ok(null, c.s.autoReview ? "认证已通过" : "提交审核成功，请耐心等待");
    }

    // ---------------------------------------------------------------- permissions and payments

    static boolean dating(Store s, Store.User a, Store.User b) {
        Store.Order o = s.orderBetween(a.uid, b.uid);
        return o != null && (o.state == Store.ACCEPTED || o.state == Store.ENDED);
    }

    static int invitesThisMonth(Store s, Store.User u) {
        java.time.LocalDate now = java.time.LocalDate.now();
        long monthStart = now.withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int n = 0;
        for (Store.Order o : s.orders.values()) {
            if (o.fromUid.equals(u.uid) && o.kind.equals("invite") && o.created >= monthStart) {
                n++;
            }
        }
        return n;
    }

    /**
     * power_type: chat / chat_info (a man pays chat_fee once per woman unless they have a date),
     * photo / video (men need a membership), invitation (asks to confirm what it will cost),
     * bolt, get_post_order. errCode 0 allows; 10000 asks to confirm a cost; -20000 asks to upgrade.
     */
    private static Object checkPower(Api.Ctx c) {
        String type = c.need("权限类型", "power_type");
        Store.User me = c.me;
        Store.User to = null;
        if (!c.str("to_uid").isEmpty()) {
            // for "photo" the app sends the photo's id: the check is about its owner
            to = type.equals("photo") ? photoOwner(c.s, c.intv("to_uid", -1)) : c.target("to_uid");
            if (to == me) {
                throw fail("不能对自己操作");
            }
            if (to.blacklist.containsKey(me.uid)) {
                throw fail("对方已将你拉黑");
            }
            if (me.blacklist.containsKey(to.uid)) {
                throw fail("你已将对方拉黑");
            }
        }
        switch (type) {
            case "chat":
            case "chat_info":
                if (to == null || !me.isMan() || me.chatUnlocked.contains(to.uid) || dating(c.s, me, to)) {
                    return ok(null, "可以聊天");
                }
                return Api.code(Api.CONFIRM, "与TA聊天需支付" + c.s.chatFee + "金币，确定支付吗？");
            case "photo":
            case "video":
                if (me.isMan() && me.memberGrade < 1) {
                    return Api.code(Api.UPGRADE, "升级会员后即可查看TA的" + (type.equals("photo") ? "私密照片" : "视频"));
                }
                int photo = c.intv("to_uid", -1);
                if (type.equals("photo") && me.isMan() && to != null && !me.photosSeen.contains(photo)
                        && to.privatePhotos.stream().anyMatch(p -> p.id == photo)) {
                    return Api.code(Api.CONFIRM, "查看TA的私密照片需支付" + c.s.photoFee + "金币，确定吗？");
                }
                return ok(null, "可以查看");
            case "invitation": {
                if (to != null && to.gender == me.gender) {
                    throw fail("无法邀约同性用户");
                }
                if (me.isMan()) {
                    String gift = c.str("gift_id", "party_gift", "red_num");
                    int cost = to != null ? c.s.dateCost(gift, to) : c.s.giftPrice(gift);
                    if (cost > 0) {
                        return Api.code(Api.CONFIRM, "本次邀约需支付" + cost + "金币" + (gift.isEmpty() ? "红包，所选礼物另按其价格支付" : "（礼物与红包）")
                                + "，对方拒绝或爽约将退回，确定吗？");
                    }
                } else if (to != null && invitesThisMonth(c.s, me) >= c.s.freeInvites) {
                    return Api.code(Api.CONFIRM, "本月免费邀约已用完，本次邀约需支付" + c.s.inviteFee + "金币，确定吗？");
                }
                return ok(null, "可以邀约");
            }
            case "get_post_order":
            case "bolt":
                if (to != null && to.gender == me.gender) {
                    throw fail("无法邀约同性用户");
                }
                return ok(null, "可以邀约");
            default:
                return ok(null, "ok");
        }
    }

    /** The date between the caller and to_uid: {p_id, post_type, uid} (p_id "" when there is none). */
    private static Object chatPower(Api.Ctx c) {
        Store.User to = c.target("to_uid", "uid");
        if (c.s.blocked(c.me, to)) {
            throw fail(to.blacklist.containsKey(c.me.uid) ? "对方已将你拉黑" : "你已将对方拉黑");
        }
        Store.Order o = c.s.orderBetween(c.me.uid, to.uid);
        return ok(obj("p_id", o == null ? "" : o.id, "post_type", String.valueOf(Messages.postType(o, c.me.uid)), "uid", to.uid));
    }

    private static Object chatFee(Api.Ctx c) {
        Store.User to = c.target("to_uid", "uid");
        if (c.me.chatUnlocked.contains(to.uid) || !c.me.isMan() || dating(c.s, c.me, to)) {
            return ok(null, "已可以聊天");
        }
        c.s.charge(c.me, c.s.chatFee);
        c.me.chatUnlocked.add(to.uid);
        return ok(null, "支付成功，可以和TA聊天了");
    }

    private static Object phoneStatus(Api.Ctx c) {
        Store.User to = c.target("to_uid", "uid");
        if (to.phone.isEmpty()) {
            throw fail("对方未绑定手机号");
        }
        if (to.seePhoneStatus == 0 && !dating(c.s, c.me, to)) {
            throw fail("对方设置了不公开手机号");
        }
        if (to == c.me || c.me.phonesSeen.contains(to.uid) || dating(c.s, c.me, to)) {
            return Api.code(Api.PHONE_DIRECT, to.phone);
        }
        return Api.code(0, "查看TA的手机号需支付" + c.s.phoneFee + "金币，确定支付吗？");
    }

    private static Object seePhone(Api.Ctx c) {
        Store.User to = c.target("to_uid", "uid");
        if (to.phone.isEmpty()) {
            throw fail("对方未绑定手机号");
        }
        if (!c.me.phonesSeen.contains(to.uid) && !dating(c.s, c.me, to) && to != c.me) {
            if (to.seePhoneStatus == 0) {
                throw fail("对方设置了不公开手机号");
            }
            c.s.charge(c.me, c.s.phoneFee);
            c.me.phonesSeen.add(to.uid);
        }
        return ok(obj("phone", to.phone), "支付成功");
    }

    /** The user one of whose photos (public or private) has this id. */
    private static Store.User photoOwner(Store s, int id) {
        for (Store.User u : s.users.values()) {
            if (u.privatePhotos.stream().anyMatch(p -> p.id == id) || u.publicPhotos.stream().anyMatch(p -> p.id == id)) {
                return u;
            }
        }
        throw fail("照片不存在");
    }

    private static Object viewPhoto(Api.Ctx c) {
        int id = c.intv("photo_id", -1);
        Store.User owner = photoOwner(c.s, id);
        if (owner != c.me && c.me.isMan() && !c.me.photosSeen.contains(id) && owner.privatePhotos.stream().anyMatch(p -> p.id == id)) {
            c.s.charge(c.me, c.s.photoFee);
            c.me.photosSeen.add(id);
            return ok(null, "支付成功");
        }
        return ok(null, "可以查看");
    }
}
