// Part of the stand-in for the app's server (stubs/server): the messages screens (date states, notifications, pushes, date gifts).
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.minenor.dinner.server.Api.fail;
import static com.minenor.dinner.server.Api.obj;
import static com.minenor.dinner.server.Api.ok;

/**
 * What the messages screens read: the date state with each chat partner (post_type), the
 * notifications of visits and date events, the system pushes, and the date gifts (a man's gift
 * for an accepted date) with their "met / not met" answers.
 *
 * <p>post_type, as the viewer sees a date with someone: 0 none; 1 I asked, waiting; 2 I am
 * invited (accept/refuse); 8 someone signed up to my date (accept/refuse); 3 my request was
 * refused (ask again); 5 refused by me or cancelled; 4 accepted, I asked; 6 accepted, I was asked
 * (both may cancel); 7 over.
 */
final class Messages {

    private Messages() {
    }

    static void register(Map<String, Api.Handler> r) {
        r.put("user/order_message_list", Messages::orderMessageList);
        r.put("user/get_post_type", c -> {
            Store.User to = c.target("to_uid", "uid");
            return ok(orderInfo(c, c.s.orderBetween(c.me.uid, to.uid), to.uid));
        });
        r.put("user/order_news_list", c -> newsList(c, true));
        r.put("user/news_list", c -> newsList(c, false));
        r.put("user/push_list", Messages::pushList);
        r.put("user/gift_given", c -> dateGifts(c, true));
        r.put("user/gift_received", c -> dateGifts(c, false));
        r.put("user/not_meet", Messages::notMeet);
        r.put("user/confirm_meet", Messages::confirmMeet);
        r.put("user/yes_meet", Messages::yesMeet);
    }

    static int postType(Store.Order o, String viewer) {
        if (o == null) {
            return 0;
        }
        boolean asked = viewer.equals(o.fromUid);
        switch (o.state) {
            case Store.PENDING:
                return asked ? 1 : o.kind.equals("signup") ? 8 : 2;
            case Store.REFUSED:
                return asked ? 3 : 5;
            case Store.ACCEPTED:
                return asked ? 4 : 6;
            case Store.CANCELLED:
                return 5;
            default:
                return 7;
        }
    }

    /**
     * post_type in the numbering of the notification list (DinnerStatus): 2 invited / 11 signed up
     * (accept/refuse), 4 refused (phone, ask again), 5 and 8 accepted (cancel), 1 waiting, 7 over.
     */
    static int notifyPostType(Store.Order o, String viewer) {
        if (o == null) {
            return 1;
        }
        boolean asked = viewer.equals(o.fromUid);
        switch (o.state) {
            case Store.PENDING:
                return asked ? 1 : o.kind.equals("signup") ? 11 : 2;
            case Store.REFUSED:
                return asked ? 4 : 7;
            case Store.ACCEPTED:
                return asked ? 5 : 8;
            default:
                return 7;
        }
    }

    /** DinnerOrderInfo {post_type, uid, p_id, accept_num}; accept_num is what the viewer pays to accept. */
    static JSONObject orderInfo(Api.Ctx c, Store.Order o, String otherUid) {
        int accept = 0;
        if (o != null && o.state == Store.PENDING && o.toUid.equals(c.me.uid) && c.me.isMan() && o.held == 0) {
            accept = Dates.cost(c.s, o);
        }
        return obj("post_type", postType(o, c.me.uid), "uid", otherUid, "p_id", o == null ? "" : o.id, "accept_num", accept);
    }

    /** DinnerMessageInfo: unread notifications, the latest one's text, and the date with every partner. */
    private static Object orderMessageList(Api.Ctx c) {
        int unread = 0;
        String latest = "";
        for (Store.News n : c.s.news) {
            if (n.toUid.equals(c.me.uid)) {
                latest = n.content;
                if (!n.read) {
                    unread++;
                }
            }
        }
        Map<String, Store.Order> byPartner = new LinkedHashMap<>();
        for (Store.Order o : c.s.orders.values()) {
            if (o.fromUid.equals(c.me.uid) || o.toUid.equals(c.me.uid)) {
                String other = o.other(c.me.uid);
                Store.Order prev = byPartner.get(other);
                if (prev == null || o.updated >= prev.updated) {
                    byPartner.put(other, o);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Store.Order> e : byPartner.entrySet()) {
            list.add(orderInfo(c, e.getValue(), e.getKey()));
        }
        return ok(obj("news_count", unread, "news_content", latest, "dinnerOrderList", list));
    }

    /** DinnerInfo of notifications: date events only (order_news_list) or visits and date events (news_list). */
    private static Object newsList(Api.Ctx c, boolean datesOnly) {
        long max = c.pageNo() == 1 ? Long.MAX_VALUE : c.longv("max_time", Long.MAX_VALUE);
        List<Store.News> mine = new ArrayList<>();
        for (int i = c.s.news.size() - 1; i >= 0; i--) {
            Store.News n = c.s.news.get(i);
            if (n.toUid.equals(c.me.uid) && n.time <= max && (!datesOnly || n.type == 1)) {
                mine.add(n);
            }
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        Api.Page<Store.News> p = c.page(mine);
        JSONArray rows = new JSONArray();
        for (Store.News n : p.rows) {
            n.read = true;
            Store.User from = c.s.users.get(n.fromUid);
            Store.Order o = n.orderId.isEmpty() ? null : c.s.orders.get(n.orderId);
            JSONObject photo = Views.photo(c, from == null ? null : from.avatar);
            rows.add(obj("basic", obj("p_id", n.orderId, "uid", n.fromUid, "content", n.content,
                    "photo", obj("img", photo.get("img")), "nickname", from == null ? "" : from.nickname,
                    "age", from == null ? "" : String.valueOf(from.age()), "create_time", n.time, "news_type", n.type),
                    "status", obj("post_type", notifyPostType(o, c.me.uid), "thread_status", o == null ? 0 : o.state,
                            "post_status", o == null ? 0 : o.giftStatus)));
        }
        String maxTime = c.pageNo() == 1 || c.str("max_time").isEmpty() ? String.valueOf(Store.now()) : c.str("max_time");
        return c.paged(obj("news_content", rows.isEmpty() ? "" : p.rows.get(0).content, "user", rows, "max_time", maxTime), p.hasMore);
    }

    /** PushMessageInfo: the system pushes for the caller, newest first. */
    private static Object pushList(Api.Ctx c) {
        long max = c.pageNo() == 1 ? Long.MAX_VALUE : c.longv("max_time", Long.MAX_VALUE);
        List<Store.Push> mine = new ArrayList<>();
        for (int i = c.s.pushes.size() - 1; i >= 0; i--) {
            Store.Push p = c.s.pushes.get(i);
            if (p.toUid.equals(c.me.uid) && p.time <= max) {
                mine.add(p);
            }
        }
        Api.Page<Store.Push> p = c.page(mine);
        JSONArray rows = new JSONArray();
        for (Store.Push x : p.rows) {
            rows.add(obj("basic", obj("id", x.id, "type", x.type, "push_extend", x.extend == null ? "" : x.extend,
                    "avatar", obj("img", Views.photo(c, new Store.PhotoRec(0, x.avatarUrl)).get("img")),
                    "content", x.content, "create_time", x.time)));
        }
        String maxTime = c.pageNo() == 1 || c.str("max_time").isEmpty() ? String.valueOf(Store.now()) : c.str("max_time");
        return c.paged(obj("max_time", maxTime, "user", rows), p.hasMore);
    }

    /** MyGiftInfoList: date gifts the man gave (gift_given) or the woman is given (gift_received). */
    private static Object dateGifts(Api.Ctx c, boolean given) {
        if (given != c.me.isMan()) {
            throw fail(given ? "只有男士有送出的约会礼物" : "只有女士有收到的约会礼物");
        }
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : c.s.orders.values()) {
            if (o.giftStatus > 0 && (given ? o.manUid : o.womanUid).equals(c.me.uid)) {
                list.add(0, o);
            }
        }
        Api.Page<Store.Order> p = c.page(list);
        JSONArray rows = new JSONArray();
        for (Store.Order o : p.rows) {
            Store.User other = c.s.users.get(given ? o.womanUid : o.manUid);
            Store.Gift g = c.s.gift(o.giftId);
            rows.add(obj("basic", obj("id", o.id, "uid", c.me.uid, "to_uid", other.uid,
                    "gift_name", g == null ? (o.held > 0 ? o.held + "金币" : "约会") : g.name,
                    "gift_pic", g == null ? "" : c.abs(g.image), "female_went", o.femaleWent, "status", o.giftStatus,
                    "nickname", other.nickname, "path", Views.avatarUrl(c, other), "high", other.height,
                    "age", String.valueOf(other.age()), "abode", other.abode, "annual_income", other.annualIncome,
                    "job", other.job, "create_time", o.updated, "member_grade", other.memberGrade,
                    "car_icon", Views.carIcon(c, other), "job_confirm", other.jobConfirm.status == 1 ? 1 : 0,
                    "video_confirm", other.videoAuth == 1 ? 1 : 0, "car_confirm", other.car.status == 1 ? 1 : 0,
                    "house_confirm", other.house.status == 1 ? 1 : 0)));
        }
        return c.paged(obj("gift", rows), p.hasMore);
    }

    private static Store.Order giftOrder(Api.Ctx c, boolean man) {
        Store.Order o = c.s.orders.get(c.need("约会礼物", "id", "p_id"));
        if (o == null || o.giftStatus == 0) {
            throw fail("约会礼物不存在");
        }
        if (!(man ? o.manUid : o.womanUid).equals(c.me.uid)) {
            throw fail("这不是你的约会礼物");
        }
        return o;
    }

    /** The man says she did not come: returned at once, or disputed if she said she went. */
    private static Object notMeet(Api.Ctx c) {
        Store.Order o = giftOrder(c, true);
        if (o.giftStatus != 1) {
            throw fail("该约会礼物已处理");
        }
        o.updated = Store.now();
        if (o.femaleWent == 1) {
            o.giftStatus = 3;
            c.s.addNews(o.womanUid, c.me.uid, 1, o.id, Dates.name(c.me) + "表示你未赴约，平台介入处理中");
            return ok(null, "对方已确认赴约，平台将介入处理");
        }
        o.giftStatus = 4;
        o.state = Store.ENDED;
        Dates.refund(c.s, o);
        c.s.addNews(o.womanUid, c.me.uid, 1, o.id, Dates.name(c.me) + "表示你未赴约，礼物已退回");
        return ok(null, "对方爽约，礼物已退回");
    }

    /** The man confirms she came: the held coins become her income, the gift counts as received. */
    private static Object confirmMeet(Api.Ctx c) {
        Store.Order o = giftOrder(c, true);
        if (o.giftStatus != 1 && o.giftStatus != 3) {
            throw fail("该约会礼物已处理");
        }
        Store.User woman = c.s.users.get(o.womanUid);
        woman.income += o.held;
        o.held = 0;
        o.giftStatus = 2;
        o.state = Store.ENDED;
        o.updated = Store.now();
        if (c.s.gift(o.giftId) != null) {
            Store.GiftSent s = new Store.GiftSent();
            s.id = c.s.nextId();
            s.fromUid = o.manUid;
            s.toUid = o.womanUid;
            s.giftId = o.giftId;
            s.source = "date";
            s.time = Store.now();
            c.s.giftsSent.add(s);
        }
        c.s.addNews(o.womanUid, c.me.uid, 1, o.id, Dates.name(c.me) + "确认了约会，礼物已送达");
        return ok(null, "约会完成，礼物已送给对方");
    }

    /** The woman says she went. */
    private static Object yesMeet(Api.Ctx c) {
        Store.Order o = giftOrder(c, false);
        if (o.giftStatus != 1) {
            throw fail("该约会礼物已处理");
        }
        if (o.femaleWent == 1) {
            throw fail("你已确认过赴约");
        }
        o.femaleWent = 1;
        o.updated = Store.now();
        c.s.addNews(o.manUid, c.me.uid, 1, o.id, Dates.name(c.me) + "已确认赴约，请确认");
        return ok(null, "已确认赴约，等待对方确认");
    }
}
