// Part of the stand-in for the app's server (stubs/server): dynamics (posts), comments, praise, tips and their notifications.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.minenor.dinner.server.Api.fail;
import static com.minenor.dinner.server.Api.obj;
import static com.minenor.dinner.server.Api.ok;

/**
 * Dynamics: post (text, up to 9 photos or one video, address, "tip to see"), the feed, one's own,
 * another's, the detail with paged comments, comment and reply, delete a comment, praise and
 * un-praise, tip with a gift, the praise/comment notifications and their unread count, delete.
 * Rows are LoveUserInfo {basic: LoveUserBasic, status: CommentStatus}.
 */
final class Dynamics {

    private Dynamics() {
    }

    static void register(Map<String, Api.Handler> r) {
        r.put("user/publishing_dynamics", Dynamics::publish);
        r.put("user/dynamics_list", Dynamics::list);
        r.put("user/dynamics_list_me", c -> {
            c.body.put("query_uid", c.me.uid);
            return list(c);
        });
        r.put("user/dynamics_info", Dynamics::detail);
        r.put("user/dynamics_comment", Dynamics::comment);
        r.put("user/dynamics_del_comment", Dynamics::deleteComment);
        r.put("user/dynamics_praise", Dynamics::praise);
        r.put("user/dynamics_tip", Dynamics::tip);
        r.put("user/dynamics_news_list", Dynamics::newsList);
        r.put("user/dynamics_news_count", c -> {
            int n = 0;
            for (Store.DynNews x : c.s.dynNews) {
                if (x.toUid.equals(c.me.uid) && !x.read && !x.deleted) {
                    n++;
                }
            }
            return ok(obj("dynamics_count", n));
        });
        r.put("user/dynamics_del_news", Dynamics::deleteNews);
        r.put("user/dynamics_del", c -> {
            Store.Dynamic d = dynamic(c);
            if (!d.uid.equals(c.me.uid)) {
                throw fail("只能删除自己的动态");
            }
            d.deleted = true;
            return ok(null, "删除成功");
        });
    }

    // ---------------------------------------------------------------- shapes

    static String constellation(String birthday) {
        String[] parts = birthday.split("[-/.年月日 ]+");
        if (parts.length < 3) {
            return "";
        }
        int m = Store.parseInt(parts[1], 0);
        int d = Store.parseInt(parts[2], 0);
        if (m < 1 || m > 12) {
            return "";
        }
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] edge = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return d < edge[m - 1] ? names[m - 1] : names[m];
    }

    /** The author part of a LoveUserBasic. */
    static JSONObject userBasic(Api.Ctx c, Store.User u) {
        return obj("uid", u.uid, "nickname", u.nickname, "name", u.nickname, "gender", u.gender,
                "age", String.valueOf(u.age()), "abode", u.abode, "job", u.job, "high", u.height,
                "constellation", constellation(u.birthday), "annual_income", u.annualIncome,
                "avatar", Views.photo(c, u.avatar),
                "car_confirm", u.car.status == 1 ? 1 : 0, "video_confirm", u.videoAuth == 1 ? 1 : 0,
                "house_confirm", u.house.status == 1 ? 1 : 0, "job_confirm", u.jobConfirm.status == 1 ? 1 : 0,
                "car_icon", Views.carIcon(c, u), "red_num", u.redNum,
                "party_gift", "", "party_aim", "", "party_address", "", "party_time", "", "gift_pic", "", "gift_value", "");
    }

    /** CommentStatus for an author (and a dynamic, or null for a date row). */
    static JSONObject status(Api.Ctx c, Store.User u, Store.Dynamic d) {
        return obj("is_praise", d != null && d.praised.contains(c.me.uid) ? 1 : 0,
                "online", Views.online(u) ? 1 : 0,
                "image_video", d != null && d.video != null ? 2 : d != null && d.photos.isEmpty() ? 0 : 1,
                "like_status", d != null && d.praised.contains(c.me.uid) ? 1 : 0,
                "member_fees_status", c.me.feesStatus,
                "is_comment_more", 0,
                "member_grade", u.memberGrade,
                "is_tip", d != null && d.tips.containsKey(c.me.uid) ? 1 : 0,
                "tip_to_see", d == null ? 0 : d.tipToSee);
    }

    static JSONObject comment(Api.Ctx c, Store.Comment k) {
        Store.User u = c.s.users.get(k.uid);
        Store.User to = k.toUid.isEmpty() ? null : c.s.users.get(k.toUid);
        return obj("id", k.id, "uid", k.uid, "comment_name", u == null ? "" : u.nickname, "comment_content", k.content,
                "to_uid", to == null ? "0" : to.uid, "to_comment_name", to == null ? "" : to.nickname,
                "avatar", Views.photo(c, u == null ? null : u.avatar), "create_time", k.created,
                "gender", u == null ? 0 : u.gender);
    }

    static JSONObject row(Api.Ctx c, Store.Dynamic d, List<Store.Comment> comments, boolean moreComments) {
        Store.User u = c.s.users.get(d.uid);
        JSONObject basic = userBasic(c, u);
        int tipNum = 0;
        for (int n : d.tips.values()) {
            tipNum += n;
        }
        JSONArray cs = new JSONArray();
        for (Store.Comment k : comments) {
            cs.add(comment(c, k));
        }
        basic.put("id", d.id);
        basic.put("d_id", d.id);
        basic.put("content", d.content);
        basic.put("address", d.address);
        basic.put("photo", Views.photos(c, d.photos));
        basic.put("video", Views.photo(c, d.video));
        basic.put("praise_num", String.valueOf(d.praised.size()));
        basic.put("create_time", d.created);
        basic.put("comment_count", d.comments.size());
        basic.put("comment", cs);
        basic.put("tip_num", tipNum);
        basic.put("tip_to_see", d.tipToSee);
        JSONObject status = status(c, u, d);
        status.put("is_comment_more", moreComments ? 1 : 0);
        return obj("basic", basic, "status", status);
    }

    /** LoveDynamicInfo around a page of rows. */
    static JSONObject feed(Api.Ctx c, JSONArray rows) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int postedToday = 0;
        int fresh = 0;
        for (Store.Dynamic d : c.s.dynamics.values()) {
            if (d.deleted) {
                continue;
            }
            if (d.uid.equals(c.me.uid) && d.created >= today) {
                postedToday = 1;
            }
            if (!d.uid.equals(c.me.uid) && d.created > c.me.feedSeen) {
                fresh++;
            }
        }
        String max = c.str("max_time");
        return obj("update_count", fresh, "member_fees_status", c.me.feesStatus, "banner_list", Views.banners(c),
                "avatar", Views.photo(c, c.me.avatar), "if_dynamics_day", postedToday,
                "max_time", max.isEmpty() || c.pageNo() == 1 ? String.valueOf(Store.now()) : max, "user", rows);
    }

    static Store.Dynamic dynamic(Api.Ctx c) {
        Store.Dynamic d = c.s.dynamics.get(c.need("动态", "d_id"));
        if (d == null || d.deleted) {
            throw fail("动态不存在或已删除");
        }
        return d;
    }

    private static List<Store.Comment> lastComments(Store.Dynamic d, int n) {
        int from = Math.max(0, d.comments.size() - n);
        return new ArrayList<>(d.comments.subList(from, d.comments.size()));
    }

    // ---------------------------------------------------------------- handlers

    private static Object publish(Api.Ctx c) {
        Store.Dynamic d = new Store.Dynamic();
        d.content = c.str("content");
        d.address = c.str("address");
        d.tipToSee = c.intv("tip_to_see", 0) == 1 ? 1 : 0;
        JSONArray photos = c.arrv("photo");
        if (photos != null) {
            for (int i = 0; i < photos.size() && d.photos.size() < 9; i++) {
                String url = photos.get(i) instanceof JSONObject ? Accounts.imgUrl(photos.getJSONObject(i)) : photos.getString(i);
                if (url != null && !url.isEmpty()) {
                    d.photos.add(c.s.photo(url));
                }
            }
        }
        JSONObject video = c.objv("video");
        if (video != null && !Accounts.imgUrl(video).isEmpty()) {
            d.video = c.s.photo(Accounts.imgUrl(video));
            d.video.imageUrl = "img/video_" + d.video.id + ".png";
            d.photos.clear();
        }
        if (d.content.isEmpty() && d.photos.isEmpty() && d.video == null) {
            throw fail("动态内容不能为空");
        }
        if (d.content.length() > 140) {
            throw fail("动态内容不能超过140个字");
        }
        if (d.tipToSee == 1 && d.photos.isEmpty() && d.video == null) {
            throw fail("打赏可见需要上传图片或视频");
        }
        d.id = c.s.nextId();
        d.uid = c.me.uid;
        d.created = Store.now();
        c.s.dynamics.put(d.id, d);
        return ok(obj("d_id", d.id), "发布成功");
    }

    /** The feed (everyone's but the blacklisted), or query_uid's; newest first; max_time keeps paging stable. */
    private static Object list(Api.Ctx c) {
        String uid = c.str("query_uid", "to_uid");
        long max = c.pageNo() == 1 ? Long.MAX_VALUE : c.longv("max_time", Long.MAX_VALUE);
        if (!uid.isEmpty() && !c.s.users.containsKey(uid)) {
            throw fail("用户不存在");
        }
        List<Store.Dynamic> all = new ArrayList<>();
        for (Store.Dynamic d : c.s.dynamics.values()) {
            Store.User u = c.s.users.get(d.uid);
            if (d.deleted || u == null || d.created > max || (uid.isEmpty() ? c.s.blocked(c.me, u) : !d.uid.equals(uid))) {
                continue;
            }
            all.add(d);
        }
        all.sort((a, b) -> a.created != b.created ? Long.compare(b.created, a.created)
                : Long.compare(Long.parseLong(b.id), Long.parseLong(a.id)));
        Api.Page<Store.Dynamic> p = c.page(all);
        JSONArray rows = new JSONArray();
        for (Store.Dynamic d : p.rows) {
            rows.add(row(c, d, lastComments(d, 3), d.comments.size() > 3));
        }
        JSONObject items = feed(c, rows);
        if (uid.isEmpty() && c.pageNo() == 1) {
            c.me.feedSeen = Store.now();
        }
        return c.paged(items, p.hasMore);
    }

    /** One dynamic with a page of its comments (oldest first). */
    private static Object detail(Api.Ctx c) {
        Store.Dynamic d = dynamic(c);
        Store.User u = c.s.users.get(d.uid);
        if (c.s.blocked(c.me, u)) {
            throw fail("无法查看该动态");
        }
        Api.Page<Store.Comment> p = c.page(d.comments);
        Api.Reply r = c.paged(row(c, d, p.rows, p.hasMore), p.hasMore);
        return r;
    }

    private static Object comment(Api.Ctx c) {
        Store.Dynamic d = dynamic(c);
        String text = c.need("评论内容", "comment_content");
        if (text.length() > 200) {
            throw fail("评论不能超过200个字");
        }
        Store.User author = c.s.users.get(d.uid);
        if (c.s.blocked(c.me, author)) {
            throw fail("无法评论该动态");
        }
        Store.Comment k = new Store.Comment();
        k.id = c.s.nextId();
        k.uid = c.me.uid;
        k.content = text;
        k.created = Store.now();
        String replyId = c.str("id");
        if (!replyId.isEmpty()) {
            for (Store.Comment o : d.comments) {
                if (o.id.equals(replyId)) {
                    k.replyTo = o.id;
                    k.toUid = o.uid;
                }
            }
        }
        if (k.toUid.isEmpty()) {
            String to = c.str("to_uid");
            if (!to.isEmpty() && !to.equals("0") && c.s.users.containsKey(to)) {
                k.toUid = to;
            }
        }
        if (k.toUid.equals(c.me.uid)) {
            k.toUid = "";
        }
        d.comments.add(k);
        if (!d.uid.equals(c.me.uid)) {
            dynNews(c.s, d.uid, c.me.uid, d.id, "0", text);
        }
        if (!k.toUid.isEmpty() && !k.toUid.equals(d.uid)) {
            dynNews(c.s, k.toUid, c.me.uid, d.id, "0", text);
        }
        return ok(comment(c, k), "评论成功");
    }

    private static void dynNews(Store s, String to, String from, String dId, String type, String text) {
        Store.DynNews n = new Store.DynNews();
        n.id = s.nextId();
        n.toUid = to;
        n.fromUid = from;
        n.dId = dId;
        n.newsType = type;
        n.comment = text == null ? "" : text;
        n.time = Store.now();
        s.dynNews.add(n);
    }

    private static Object deleteComment(Api.Ctx c) {
        String id = c.need("评论", "id");
        for (Store.Dynamic d : c.s.dynamics.values()) {
            for (Store.Comment k : d.comments) {
                if (k.id.equals(id)) {
                    if (!k.uid.equals(c.me.uid) && !d.uid.equals(c.me.uid)) {
                        throw fail("只能删除自己的评论");
                    }
                    d.comments.remove(k);
                    return ok(null, "删除成功");
                }
            }
        }
        throw fail("评论不存在");
    }

    private static Object praise(Api.Ctx c) {
        Store.Dynamic d = dynamic(c);
        if (d.praised.remove(c.me.uid)) {
            return ok(obj("is_praise", 0, "praise_num", String.valueOf(d.praised.size())), "已取消点赞");
        }
        d.praised.add(c.me.uid);
        if (!d.uid.equals(c.me.uid)) {
            dynNews(c.s, d.uid, c.me.uid, d.id, "1", "");
        }
        return ok(obj("is_praise", 1, "praise_num", String.valueOf(d.praised.size())), "点赞成功");
    }

    private static Object tip(Api.Ctx c) {
        Store.Dynamic d = dynamic(c);
        Store.Gift g = c.s.gift(c.need("礼物", "gift_id"));
        if (g == null) {
            throw fail("礼物不存在");
        }
        if (d.uid.equals(c.me.uid)) {
            throw fail("不能打赏自己的动态");
        }
        Coins.give(c, c.s.users.get(d.uid), g, "dynamic");
        d.tips.merge(c.me.uid, 1, Integer::sum);
        return ok(null, "打赏成功");
    }

    private static Object newsList(Api.Ctx c) {
        List<Store.DynNews> mine = new ArrayList<>();
        for (int i = c.s.dynNews.size() - 1; i >= 0; i--) {
            Store.DynNews n = c.s.dynNews.get(i);
            if (n.toUid.equals(c.me.uid) && !n.deleted) {
                mine.add(n);
            }
        }
        Api.Page<Store.DynNews> p = c.page(mine);
        JSONArray rows = new JSONArray();
        for (Store.DynNews n : p.rows) {
            n.read = true;
            Store.User from = c.s.users.get(n.fromUid);
            Store.Dynamic d = c.s.dynamics.get(n.dId);
            JSONObject dyn = d == null ? obj("content", "", "image_video", "0", "photo", Views.photo(c, null), "video", Views.photo(c, null))
                    : obj("content", d.content, "image_video", d.video != null ? "2" : d.photos.isEmpty() ? "0" : "1",
                    "photo", Views.photo(c, d.photos.isEmpty() ? null : d.photos.get(0)), "video", Views.photo(c, d.video));
            rows.add(obj("basic", obj("id", n.id, "d_id", n.dId, "uid", n.fromUid, "gender", from == null ? 0 : from.gender,
                    "news_type", n.newsType, "avatar", Views.photo(c, from == null ? null : from.avatar),
                    "nickname", from == null ? "" : from.nickname, "create_time", String.valueOf(n.time),
                    "comment_content", n.comment, "dynamics", dyn)));
        }
        return c.paged(obj("max_time", String.valueOf(Store.now()), "user", rows), p.hasMore);
    }

    private static Object deleteNews(Api.Ctx c) {
        if ("1".equals(c.str("del_type"))) {
            for (Store.DynNews n : c.s.dynNews) {
                if (n.toUid.equals(c.me.uid)) {
                    n.deleted = true;
                }
            }
            return ok(null, "消息记录已成功清空");
        }
        String id = c.need("消息", "id");
        for (Store.DynNews n : c.s.dynNews) {
            if (n.id.equals(id) && n.toUid.equals(c.me.uid) && !n.deleted) {
                n.deleted = true;
                return ok(null, "删除成功");
            }
        }
        throw fail("消息不存在");
    }
}
