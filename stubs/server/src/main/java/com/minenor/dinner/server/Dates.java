// Part of the stand-in for the app's server (stubs/server): dates (parties and flash orders), sign-ups, invitations and their answers.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.minenor.dinner.server.Api.fail;
import static com.minenor.dinner.server.Api.obj;
import static com.minenor.dinner.server.Api.ok;

/**
 * Dates a user offers (a man's party via post_party, a woman's flash order via start_order) and
 * the orders between two users: a sign-up to a date (enroll_order / enroll_party) or an
 * invitation (invitation_order from a woman, invitation_party from a man), which the other side
 * accepts or refuses, the initiator may renew after a refusal, and either side may cancel.
 *
 * <p>Coins: the man pays the date's cost (gift price + red packet) when he commits (invites,
 * signs up, or accepts); the coins are held by the order, returned if it is refused, cancelled or
 * not met, and go to the woman when the man confirms the date took place (see Messages).
 */
final class Dates {

    private Dates() {
    }

    static void register(Map<String, Api.Handler> r) {
        r.put("user/post_basic_info", Dates::basicInfo);
        r.put("user/get_red_num", Dates::redNum);
        r.put("user/post_party", Dates::publish);
        r.put("user/start_order", Dates::startOrder);
        r.put("user/end_order", Dates::endOrder);
        r.put("user/party_list", Dates::partyList);
        r.put("user/edit_party", Dates::edit);
        r.put("user/del_party", Dates::delete);
        r.put("user/enroll_order", Dates::enroll);
        r.put("user/enroll_party", Dates::enroll);
        r.put("user/get_post_content", Dates::postContent);
        r.put("user/invitation_order", c -> invite(c, false));
        r.put("user/invitation_party", c -> invite(c, true));
        r.put("user/appointment_list", Dates::appointments);
        // answers to invitations and sign-ups (message module; see PATHS.md)
        r.put("user/agree_enroll_man", c -> agree(c, true));
        r.put("user/agree_enroll_girl", c -> agree(c, false));
        r.put("user/agree_invitation_man", c -> agree(c, true));
        r.put("user/agree_invitation_girl", c -> agree(c, false));
        r.put("user/refuse_enroll_man", c -> refuse(c, true));
        r.put("user/refuse_enroll_girl", c -> refuse(c, false));
        r.put("user/refuse_invitation_man", c -> refuse(c, true));
        r.put("user/refuse_invitation_girl", c -> refuse(c, false));
        r.put("user/invitation_again_man", c -> again(c, true));
        r.put("user/invitation_again_girl", c -> again(c, false));
        r.put("user/cancel_order_man", c -> cancel(c, true));
        r.put("user/cancel_order_girl", c -> cancel(c, false));
    }

    // ---------------------------------------------------------------- catalogues

    private static Object basicInfo(Api.Ctx c) {
        JSONArray gifts = new JSONArray();
        for (Store.Gift g : c.s.gifts) {
            gifts.add(obj("id", Store.parseInt(g.id, 0), "gift_name", g.name, "gift_money", String.valueOf(g.price),
                    "image", c.abs(g.image)));
        }
        JSONArray aims = new JSONArray();
        for (int i = 0; i < c.s.aims.size(); i++) {
            aims.add(obj("id", i + 1, "party_aim", c.s.aims.get(i)));
        }
        return ok(obj("data", obj("gift", gifts, "aim", aims)));
    }

    /** Red-packet choices, the caller's free invitations left this month, the price of a further one, the caller's red_num. */
    private static Object redNum(Api.Ctx c) {
        JSONArray red = new JSONArray();
        for (int n : c.s.redOptions) {
            red.add(obj("red_num", String.valueOf(n), "red_desc", Views.redDesc(n), "accept_num", n));
        }
        int left = Math.max(0, c.s.freeInvites - Users.invitesThisMonth(c.s, c.me));
        return ok(obj("red", red, "invitation_num", left, "payment_num", String.valueOf(c.s.inviteFee),
                "red_num", c.me.redNum));
    }

    // ---------------------------------------------------------------- dates

    static Store.DateItem date(Api.Ctx c) {
        String id = c.need("约会", "t_id", "p_id", "id");
        Store.DateItem d = c.s.dates.get(id);
        if (d == null || d.deleted) {
            throw fail("约会不存在");
        }
        return d;
    }

    private static Store.DateItem newDate(Api.Ctx c, boolean flash) {
        Store.DateItem d = new Store.DateItem();
        d.id = c.s.nextId();
        d.uid = c.me.uid;
        d.flash = flash;
        d.address = c.str("address");
        d.partyTime = c.str("party_time");
        d.partyAim = c.str("party_aim");
        d.giftId = c.str("party_gift");
        d.created = Store.now();
        c.s.dates.put(d.id, d);
        return d;
    }

    /**
     * A man publishes a date: party_aim, address, party_time, party_gift, red_num, is_bolt (speed
     * date, open boltHours), to_uid (meant for one woman). With is_charge_fees 1 and a fee the
     * reply is 10000 (confirm), then the app publishes again with 0 and the fee is paid.
     */
    private static Object publish(Api.Ctx c) {
        Store.User me = c.me;
        if (me.gender == 0) {
            throw fail("请先选择性别");
        }
        if (!me.dataComplete()) {
            throw fail(Api.PROFILE, "请先完善个人资料（昵称、生日、头像）");
        }
        if (c.str("party_aim").isEmpty()) {
            throw fail("约会目的不能为空");
        }
        Store.User to = c.str("to_uid").isEmpty() ? null : c.target("to_uid");
        if (to != null && (to.gender == me.gender || c.s.blocked(me, to))) {
            throw fail("无法向该用户发布约会");
        }
        int fee = c.s.publishFee;
        if (fee > 0 && c.intv("is_charge_fees", 0) == 1) {
            return Api.code(Api.CONFIRM, "发布约会需支付" + fee + "金币，确定发布吗？");
        }
        c.s.charge(me, fee);
        Store.DateItem d = newDate(c, !me.isMan());
        d.redNum = c.str("red_num");
        d.bolt = c.intv("is_bolt", 0) == 1;
        if (d.bolt) {
            d.expires = d.created + c.s.boltHours * 3600L;
        }
        if (to != null) {
            d.toUid = to.uid;
            c.s.addNews(to.uid, me.uid, 1, "", name(me) + "发布了约会并邀请你报名：" + d.partyAim);
        }
        Api.Reply r = ok(obj("t_id", d.id), "发布成功");
        r.extra = obj("dateId", d.id);
        return r;
    }

    /** A woman starts a flash order (replacing an open one): address, party_time, party_aim, party_gift. */
    private static Object startOrder(Api.Ctx c) {
        if (c.me.gender != 2) {
            throw fail("只有女士可以开启闪约");
        }
        if (c.me.avatar == null || c.me.avatar.url.isEmpty()) {
            throw fail("请先上传头像");
        }
        if (c.str("party_aim").isEmpty()) {
            throw fail("约会目的不能为空");
        }
        for (Store.DateItem d : c.s.dates.values()) {
            if (d.uid.equals(c.me.uid) && d.flash && d.open(Store.now())) {
                d.closed = true;
            }
        }
        Store.DateItem d = newDate(c, true);
        Api.Reply r = ok(obj("t_id", d.id), "发布成功");
        r.extra = obj("dateId", d.id);
        return r;
    }

    private static Object endOrder(Api.Ctx c) {
        int n = 0;
        for (Store.DateItem d : c.s.dates.values()) {
            if (d.uid.equals(c.me.uid) && d.flash && d.open(Store.now())) {
                d.closed = true;
                n++;
            }
        }
        if (n == 0) {
            throw fail("没有进行中的闪约");
        }
        return ok(null, "闪约已结束");
    }

    /** The dates of to_uid (open ones) or one's own (all but deleted), newest first. */
    private static Object partyList(Api.Ctx c) {
        String uid = c.str("to_uid", "uid");
        boolean own = uid.isEmpty() || uid.equals(c.me.uid);
        if (!own && !c.s.users.containsKey(uid)) {
            throw fail("用户不存在");
        }
        String owner = own ? c.me.uid : uid;
        List<Store.DateItem> list = new ArrayList<>();
        long now = Store.now();
        for (Store.DateItem d : c.s.dates.values()) {
            if (d.uid.equals(owner) && !d.deleted && (own || d.open(now))) {
                list.add(0, d);
            }
        }
        Api.Page<Store.DateItem> p = c.page(list);
        JSONArray a = new JSONArray();
        for (Store.DateItem d : p.rows) {
            a.add(Views.date(c, d, c.me));
        }
        return c.paged(obj("engagement", a), p.hasMore);
    }

    private static Object edit(Api.Ctx c) {
        Store.DateItem d = date(c);
        if (!d.uid.equals(c.me.uid)) {
            throw fail("只能修改自己的约会");
        }
        if (c.has("address")) {
            d.address = c.str("address");
        }
        if (c.has("party_time")) {
            d.partyTime = c.str("party_time");
        }
        if (c.has("party_aim") && !c.str("party_aim").isEmpty()) {
            d.partyAim = c.str("party_aim");
        }
        if (c.has("party_gift")) {
            d.giftId = c.str("party_gift");
        }
        return ok(null, "修改成功");
    }

    private static Object delete(Api.Ctx c) {
        Store.DateItem d = date(c);
        if (!d.uid.equals(c.me.uid)) {
            throw fail("只能删除自己的约会");
        }
        d.deleted = true;
        for (Store.Order o : c.s.orders.values()) {
            if (o.dateId.equals(d.id) && o.state == Store.PENDING) {
                close(c, o, Store.REFUSED, "约会已被删除");
            }
        }
        return ok(null, "删除约会成功");
    }

    // ---------------------------------------------------------------- sign-ups and invitations

    static String name(Store.User u) {
        return u.nickname.isEmpty() ? "用户" + u.uid : u.nickname;
    }

    static int cost(Store s, Store.Order o) {
        return s.giftPrice(o.giftId) + o.red;
    }

    private static void checkPair(Api.Ctx c, Store.User other) {
        if (other == c.me) {
            throw fail("不能和自己约会");
        }
        if (c.me.gender == 0) {
            throw fail("请先选择性别");
        }
        if (other.gender == c.me.gender) {
            throw fail("无法与同性用户约会");
        }
        if (other.blacklist.containsKey(c.me.uid)) {
            throw fail("对方已将你拉黑");
        }
        if (c.me.blacklist.containsKey(other.uid)) {
            throw fail("你已将对方拉黑");
        }
        Store.Order o = c.s.orderBetween(c.me.uid, other.uid);
        if (o != null && (o.state == Store.PENDING || o.state == Store.ACCEPTED)) {
            throw fail("你们之间已有进行中的约会");
        }
    }

    private static Store.Order newOrder(Api.Ctx c, Store.User to, String kind) {
        Store.Order o = new Store.Order();
        o.id = c.s.nextId();
        o.fromUid = c.me.uid;
        o.toUid = to.uid;
        o.manUid = c.me.isMan() ? c.me.uid : to.uid;
        o.womanUid = c.me.isMan() ? to.uid : c.me.uid;
        o.kind = kind;
        o.created = Store.now();
        o.updated = o.created;
        c.s.orders.put(o.id, o);
        return o;
    }

    /** Signs the caller up to date t_id (enroll_order and enroll_party alike). */
    private static Object enroll(Api.Ctx c) {
        Store.DateItem d = date(c);
        if (!d.open(Store.now())) {
            throw fail("该约会已结束");
        }
        Store.User owner = c.s.users.get(d.uid);
        if (d.enrolled.contains(c.me.uid)) {
            throw fail("你已报名该约会");
        }
        checkPair(c, owner);
        Store.User woman = c.me.isMan() ? owner : c.me;
        int red = owner.isMan() && !d.redNum.isEmpty() ? Store.parseInt(d.redNum, 0) : Store.parseInt(woman.redNum, 0);
        int price = c.s.giftPrice(d.giftId) + red;
        if (c.me.isMan()) {
            c.s.charge(c.me, price);
        }
        Store.Order o = newOrder(c, owner, "signup");
        o.dateId = d.id;
        o.address = d.address;
        o.partyTime = d.partyTime;
        o.partyAim = d.partyAim;
        o.giftId = d.giftId;
        o.bolt = d.bolt;
        o.red = red;
        o.held = c.me.isMan() ? price : 0;
        d.enrolled.add(c.me.uid);
        c.s.addNews(owner.uid, c.me.uid, 1, o.id, name(c.me) + "报名了你的约会：" + d.partyAim);
        Api.Reply r = ok(obj("dateId", d.id, "p_id", o.id), c.me.isMan() && price > 0
                ? "报名成功，已支付" + price + "金币，等待对方同意" : "报名成功，等待对方同意");
        r.extra = obj("dateId", d.id);
        return r;
    }

    /** What the sign-up dialog shows for date t_id: aim, gift, cost, red packet, drink. */
    private static Object postContent(Api.Ctx c) {
        Store.DateItem d = date(c);
        Store.User owner = c.s.users.get(d.uid);
        Store.User woman = c.me.isMan() ? owner : c.me;
        int red = owner.isMan() && !d.redNum.isEmpty() ? Store.parseInt(d.redNum, 0) : Store.parseInt(woman.redNum, 0);
        Store.Gift g = c.s.gift(d.giftId);
        int price = (g == null ? 0 : g.price) + red;
        String content;
        if (d.uid.equals(c.me.uid)) {
            content = "这是你自己发布的约会";
        } else if (c.me.isMan()) {
            content = price > 0 ? "报名需支付" + price + "金币（对方拒绝或爽约将退回），对方同意后约会成立" : "报名后等待对方同意";
        } else {
            content = "报名后等待对方同意" + (g == null ? "" : "，约会礼物：" + g.name);
        }
        return ok(obj("party_aim", d.partyAim, "gift_desc", g == null ? "" : g.name + "（" + g.price + "金币）",
                "content", content, "red_desc", Views.redDesc(red), "drink", owner.drink));
    }

    /** invitation_party (a man invites a woman, pays at once) or invitation_order (a woman invites a man). */
    private static Object invite(Api.Ctx c, boolean byMan) {
        Store.User to = c.target("to_uid");
        if (byMan != c.me.isMan()) {
            throw fail(byMan ? "该接口仅限男士" : "该接口仅限女士");
        }
        checkPair(c, to);
        Store.User woman = byMan ? to : c.me;
        String gift = c.str("party_gift");
        int red = Store.parseInt(woman.redNum, 0);
        int price = c.s.giftPrice(gift) + red;
        if (byMan) {
            c.s.charge(c.me, price);
        } else if (Users.invitesThisMonth(c.s, c.me) >= c.s.freeInvites) {
            c.s.charge(c.me, c.s.inviteFee);
        }
        Store.Order o = newOrder(c, to, "invite");
        o.address = c.str("address");
        o.partyTime = c.str("party_time");
        o.partyAim = c.str("party_aim");
        o.giftId = gift;
        o.bolt = c.intv("is_bolt", 0) == 1;
        o.red = red;
        o.held = byMan ? price : 0;
        c.s.addNews(to.uid, c.me.uid, 1, o.id, name(c.me) + "邀请您约会" + (o.partyAim.isEmpty() ? "" : "：" + o.partyAim));
        return ok(obj("p_id", o.id), "邀约已发出，等待对方回应");
    }

    // ---------------------------------------------------------------- answers

    static Store.Order order(Api.Ctx c, boolean asMan) {
        String id = c.need("约会", "p_id", "id", "t_id");
        Store.Order o = c.s.orders.get(id);
        if (o == null) {
            throw fail("约会不存在");
        }
        if (c.me.isMan() != asMan) {
            throw fail(asMan ? "该操作仅限男士" : "该操作仅限女士");
        }
        if (!o.fromUid.equals(c.me.uid) && !o.toUid.equals(c.me.uid)) {
            throw fail("这不是你的约会");
        }
        return o;
    }

    static void refund(Store s, Store.Order o) {
        if (o.held > 0) {
            Store.User man = s.users.get(o.manUid);
            man.balance += o.held;
            o.held = 0;
        }
    }

    private static void close(Api.Ctx c, Store.Order o, int state, String reason) {
        o.state = state;
        o.reason = reason == null ? "" : reason;
        o.updated = Store.now();
        refund(c.s, o);
        if (o.giftStatus == 1) {
            o.giftStatus = 4;
        }
        if (o.kind.equals("signup")) {
            Store.DateItem d = c.s.dates.get(o.dateId);
            if (d != null) {
                d.enrolled.remove(o.fromUid);
            }
        }
    }

    private static Object agree(Api.Ctx c, boolean asMan) {
        Store.Order o = order(c, asMan);
        if (!o.toUid.equals(c.me.uid)) {
            throw fail("只有被邀约的一方可以接受");
        }
        if (o.state != Store.PENDING) {
            throw fail("该约会已处理过了");
        }
        if (asMan && o.held == 0) {
            int price = cost(c.s, o);
            c.s.charge(c.me, price);
            o.held = price;
        }
        o.state = Store.ACCEPTED;
        o.giftStatus = 1;
        o.updated = Store.now();
        if (o.kind.equals("signup")) {
            Store.DateItem d = c.s.dates.get(o.dateId);
            if (d != null) {
                d.closed = true;
                for (Store.Order other : c.s.orders.values()) {
                    if (other != o && other.dateId.equals(d.id) && other.state == Store.PENDING) {
                        close(c, other, Store.REFUSED, "对方已选择了其他人");
                        c.s.addNews(other.fromUid, c.me.uid, 1, other.id, name(c.me) + "的约会已选择了其他人");
                    }
                }
            }
        }
        c.s.addNews(o.fromUid, c.me.uid, 1, o.id, name(c.me) + "接受了你的约会");
        return ok(null, "已接受约会");
    }

    private static Object refuse(Api.Ctx c, boolean asMan) {
        Store.Order o = order(c, asMan);
        if (!o.toUid.equals(c.me.uid)) {
            throw fail("只有被邀约的一方可以拒绝");
        }
        if (o.state != Store.PENDING) {
            throw fail("该约会已处理过了");
        }
        String reason = c.str("content");
        close(c, o, Store.REFUSED, reason);
        c.s.addNews(o.fromUid, c.me.uid, 1, o.id, name(c.me) + "拒绝了你的约会" + (reason.isEmpty() ? "" : "：" + reason));
        return ok(null, "成功拒绝约会");
    }

    private static Object again(Api.Ctx c, boolean asMan) {
        Store.Order o = order(c, asMan);
        if (!o.fromUid.equals(c.me.uid)) {
            throw fail("只有发起邀约的一方可以再次邀请");
        }
        if (o.state != Store.REFUSED && o.state != Store.CANCELLED) {
            throw fail("该约会无需再次邀请");
        }
        Store.User other = c.s.users.get(o.toUid);
        if (other.blacklist.containsKey(c.me.uid)) {
            throw fail("对方已将你拉黑");
        }
        if (o.kind.equals("signup")) {
            Store.DateItem d = c.s.dates.get(o.dateId);
            if (d == null || !d.open(Store.now())) {
                throw fail("该约会已结束，无法再次报名");
            }
            d.enrolled.add(c.me.uid);
        }
        if (asMan) {
            int price = cost(c.s, o);
            c.s.charge(c.me, price);
            o.held = price;
        }
        o.state = Store.PENDING;
        o.giftStatus = 0;
        o.femaleWent = 0;
        o.reason = "";
        o.updated = Store.now();
        c.s.addNews(o.toUid, c.me.uid, 1, o.id, name(c.me) + "再次邀请您约会");
        return ok(null, "已再次邀请");
    }

    private static Object cancel(Api.Ctx c, boolean asMan) {
        Store.Order o = order(c, asMan);
        boolean mine = o.fromUid.equals(c.me.uid);
        if (!(o.state == Store.ACCEPTED && o.giftStatus == 1 || o.state == Store.PENDING && mine)) {
            throw fail("该约会无法取消");
        }
        close(c, o, Store.CANCELLED, c.str("content"));
        c.s.addNews(o.other(c.me.uid), c.me.uid, 1, o.id, name(c.me) + "取消了约会");
        return ok(null, "成功取消约会");
    }

    // ---------------------------------------------------------------- flash list

    /**
     * Open dates as the flash list shows them (LoveUserInfo rows): those of query_uid, or of every
     * user of the other gender; speed dates first, then newest.
     */
    private static Object appointments(Api.Ctx c) {
        String uid = c.str("query_uid", "to_uid");
        long now = Store.now();
        List<Store.DateItem> list = new ArrayList<>();
        for (Store.DateItem d : c.s.dates.values()) {
            Store.User owner = c.s.users.get(d.uid);
            if (!d.open(now) || owner == null || c.s.blocked(c.me, owner)) {
                continue;
            }
            if (uid.isEmpty() ? owner.gender != Users.otherGender(c.me) : !owner.uid.equals(uid)) {
                continue;
            }
            list.add(d);
        }
        list.sort((a, b) -> a.bolt != b.bolt ? (a.bolt ? -1 : 1)
                : a.created != b.created ? Long.compare(b.created, a.created) : Long.compare(Long.parseLong(b.id), Long.parseLong(a.id)));
        Api.Page<Store.DateItem> p = c.page(list);
        JSONArray rows = new JSONArray();
        for (Store.DateItem d : p.rows) {
            rows.add(dateRow(c, d));
        }
        return c.paged(Dynamics.feed(c, rows), p.hasMore);
    }

    static JSONObject dateRow(Api.Ctx c, Store.DateItem d) {
        Store.User u = c.s.users.get(d.uid);
        Store.Gift g = c.s.gift(d.giftId);
        JSONObject basic = Dynamics.userBasic(c, u);
        basic.put("id", d.id);
        basic.put("d_id", d.id);
        basic.put("party_gift", c.s.giftName(d.giftId));
        basic.put("party_aim", d.partyAim);
        basic.put("party_address", d.address);
        basic.put("party_time", d.partyTime);
        basic.put("address", d.address);
        basic.put("gift_pic", g == null ? "" : c.abs(g.image));
        basic.put("gift_value", g == null ? "" : String.valueOf(g.price));
        basic.put("red_num", d.redNum.isEmpty() ? u.redNum : d.redNum);
        basic.put("create_time", d.created);
        basic.put("content", d.partyAim);
        basic.put("is_enroll", d.enrolled.contains(c.me.uid) ? 1 : 0);
        basic.put("bolt_left_time", d.expires > 0 ? Math.max(0, d.expires - Store.now()) : 0);
        JSONObject status = Dynamics.status(c, u, null);
        return obj("basic", basic, "status", status);
    }
}
