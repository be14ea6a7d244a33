// Part of the stand-in for the app's server (stubs/server): coins, charges (never paid), gifts, withdrawal.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSON;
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
 * Coins and gifts. The balance changes only through what the app spends (and refunds); a charge
 * order is created but stays unpaid, as no payment channel is connected. Gifts sent in chat or as
 * a tip on a dynamic cost the sender their price and add it to the receiver's withdrawable
 * income (1 coin = 1 yuan); income is withdrawn in whole hundreds of yuan, 200 at least.
 */
final class Coins {

    private Coins() {
    }

    static final int MIN_WITHDRAW = 200;
    static final int WITHDRAW_STEP = 100;

    static void register(Map<String, Api.Handler> r) {
        r.put("user/gold_reset", c -> ok(obj("balance_currency_num", c.me.balance, "package", Api.arr(c.s.packages))));
        r.put("user/get_charge", Coins::getCharge);
        r.put("user/get_order_info", Coins::orderInfo);
        r.put("user/my_gifts", Coins::myGifts);
        r.put("user/others_all_gifts", Coins::othersGifts);
        r.put("user/gift_list", Coins::giftCatalogue);
        r.put("user/send_gift", Coins::sendGift);
        r.put("user/get_account", Coins::account);
        r.put("user/bind_account", Coins::bindAccount);
        r.put("user/withdraw", Coins::withdraw);
    }

    /** The sender pays the gift; the receiver gets it and its value as income. */
    static void give(Api.Ctx c, Store.User to, Store.Gift g, String source) {
        if (to == null) {
            throw fail("用户不存在");
        }
        if (to == c.me) {
            throw fail("不能给自己送礼物");
        }
        if (c.s.blocked(c.me, to)) {
            throw fail("你们之间有黑名单关系，无法送礼");
        }
        c.s.charge(c.me, g.price);
        to.income += g.price;
        Store.GiftSent s = new Store.GiftSent();
        s.id = c.s.nextId();
        s.fromUid = c.me.uid;
        s.toUid = to.uid;
        s.giftId = g.id;
        s.source = source;
        s.time = Store.now();
        c.s.giftsSent.add(s);
        c.s.addPush(to.uid, "chat", c.me.uid, Dates.name(c.me) + "送给你一个" + g.name, Views.avatarUrl(c, c.me));
    }

    private static Object getCharge(Api.Ctx c) {
        int id = Store.parseInt(c.need("充值套餐", "id"), -1);
        JSONObject pkg = null;
        for (JSONObject p : c.s.packages) {
            if (p.getIntValue("id") == id) {
                pkg = p;
            }
        }
        if (pkg == null) {
            throw fail("充值套餐不存在");
        }
        String channel = c.str("payment_channel");
        if (!channel.equals("alipay") && !channel.equals("wx")) {
            throw fail("请选择支付方式（alipay或wx）");
        }
        Store.Charge ch = new Store.Charge();
        ch.orderNo = "DN" + Store.now() + c.s.nextId();
        ch.uid = c.me.uid;
        ch.packageId = id;
        ch.amount = pkg.getIntValue("price_integer");
        ch.coins = pkg.getIntValue("coins") + pkg.getIntValue("give_gold_num");
        ch.channel = channel;
        ch.code = c.str("code");
        ch.eventId = c.str("event_id");
        ch.created = Store.now();
        c.s.charges.add(ch);
        c.s.addPush(c.me.uid, "fees", "", "您有一笔" + ch.amount + "元的充值订单待支付", "");
        JSONObject charge = obj("id", "ch_" + ch.orderNo, "object", "charge", "order_no", ch.orderNo, "amount", ch.amount * 100,
                "currency", "cny", "channel", channel, "subject", pkg.getString("package_title") + "金币", "body", "充值" + ch.coins + "金币",
                "paid", false, "livemode", false, "created", ch.created, "credential", obj());
        return ok(obj("charge", JSON.toJSONString(charge), "order_no", ch.orderNo), "下单成功，等待支付");
    }

    private static Object orderInfo(Api.Ctx c) {
        String no = c.str("order_no", "id");
        Store.Charge found = null;
        for (Store.Charge ch : c.s.charges) {
            if (ch.uid.equals(c.me.uid) && (no.isEmpty() || no.equals(ch.orderNo))) {
                found = ch;
            }
        }
        if (found == null) {
            throw fail("没有找到订单");
        }
        return ok(obj("order_no", found.orderNo, "package_id", found.packageId, "amount", found.amount, "coins", found.coins,
                "channel", found.channel, "paid", found.paid ? 1 : 0, "status", found.paid ? "paid" : "unpaid",
                "created", found.created, "balance_currency_num", c.me.balance));
    }

    /** Gifts received: counted per gift (gift_list) and a page of single records newest first (my_gifts). */
    private static Object myGifts(Api.Ctx c) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<Store.GiftSent> mine = new ArrayList<>();
        for (Store.GiftSent g : c.s.giftsSent) {
            if (g.toUid.equals(c.me.uid)) {
                counts.merge(g.giftId, g.count, Integer::sum);
                mine.add(0, g);
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Store.Gift g = c.s.gift(e.getKey());
            list.add(obj("gift_pic", g == null ? "" : c.abs(g.image), "gift_name", g == null ? e.getKey() : g.name,
                    "count", e.getValue()));
        }
        Api.Page<Store.GiftSent> p = c.page(mine);
        JSONArray records = new JSONArray();
        for (Store.GiftSent s : p.rows) {
            Store.Gift g = c.s.gift(s.giftId);
            Store.User u = c.s.users.get(s.fromUid);
            records.add(obj("gift", obj("gift_money", g == null ? "0" : String.valueOf(g.price), "gift_name", g == null ? s.giftId : g.name,
                    "count", s.count, "img", g == null ? "" : c.abs(g.image), "receive_time", s.time),
                    "user", u == null ? obj() : giftUser(c, u)));
        }
        return c.paged(obj("gift_list", list, "my_gifts", records), p.hasMore);
    }

    static JSONObject giftUser(Api.Ctx c, Store.User u) {
        return obj("uid", u.uid, "nickname", u.nickname, "member_grade", u.memberGrade, "age", String.valueOf(u.age()),
                "annual_income", u.annualIncome, "zhima_confirm", u.zhimaConfirm, "house_confirm", u.house.status == 1 ? 1 : 0,
                "car_confirm", u.car.status == 1 ? 1 : 0, "avatar", Views.avatarUrl(c, u), "job", u.job, "abode", u.abode,
                "car_icon", Views.carIcon(c, u));
    }

    private static Object othersGifts(Api.Ctx c) {
        Store.User u = c.target("uid", "to_uid");
        return ok(obj("gifts_count", Views.receivedGiftCount(c.s, u), "gifts", Views.receivedGifts(c, u)));
    }

    /** The gifts one can send (type "1" on a dynamic, "2" in chat) and the caller's balance. */
    private static Object giftCatalogue(Api.Ctx c) {
        JSONArray a = new JSONArray();
        for (Store.Gift g : c.s.gifts) {
            a.add(obj("gift_id", g.id, "gift_name", g.name, "gift_money", String.valueOf(g.price),
                    "image", obj("img", Views.photo(c, new Store.PhotoRec(Store.parseInt(g.id, 0), g.image)).get("img")),
                    "gift_type", "send"));
        }
        return ok(obj("gifts", a, "balance_currency_num", c.me.balance));
    }

    private static Object sendGift(Api.Ctx c) {
        Store.Gift g = c.s.gift(c.need("礼物", "gift_id"));
        if (g == null) {
            throw fail("礼物不存在");
        }
        give(c, c.target("to_uid", "uid"), g, "chat");
        return ok(obj("balance_currency_num", c.me.balance), "赠送成功");
    }

    static JSONObject accountInfo(Store.User u) {
        int cash = u.income;
        JSONArray amounts = new JSONArray();
        for (int a = MIN_WITHDRAW; a <= cash; a += WITHDRAW_STEP) {
            amounts.add(String.valueOf(a));
        }
        return obj("withdrawal_name", u.wdName, "withdrawal_account", u.wdAccount, "gift_currency_num", String.valueOf(u.income),
                "gift_currency_cash", String.valueOf(cash), "cash_num", amounts);
    }

    private static Object account(Api.Ctx c) {
        return ok(accountInfo(c.me));
    }

    private static Object bindAccount(Api.Ctx c) {
        String account = c.need("支付宝账号", "withdrawal_account");
        String name = c.need("真实姓名", "withdrawal_name");
        c.me.wdAccount = account;
        c.me.wdName = name;
        return ok(accountInfo(c.me), "账号绑定成功");
    }

    private static Object withdraw(Api.Ctx c) {
        int amount = Store.parseInt(c.need("提现金额", "corn_rmb"), -1);
        if (c.me.wdAccount.isEmpty()) {
            throw fail("请先绑定提现账号");
        }
        if (amount < MIN_WITHDRAW || amount % WITHDRAW_STEP != 0) {
            throw fail("提现金额须为" + WITHDRAW_STEP + "的整数倍且不少于" + MIN_WITHDRAW + "元");
        }
        if (amount > c.me.income) {
            throw fail("可提现金额不足");
        }
        c.me.income -= amount;
        c.s.withdrawals.add(obj("uid", c.me.uid, "amount", amount, "account", c.me.wdAccount, "name", c.me.wdName,
                "time", Store.now()));
        return ok(accountInfo(c.me), "提现成功，请留意支付宝通知");
    }
}
