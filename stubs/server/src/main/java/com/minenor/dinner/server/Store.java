// Part of the stand-in for the app's server (stubs/server): everything it keeps, in memory.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's whole state: accounts and their tokens, SMS codes, photos, dates (a man's party or
 * a woman's flash order), orders between two users (invitations and sign-ups), dynamics, gifts,
 * coins, charges, notifications and uploaded files. Also the catalogues (gifts, aims, coin
 * packages, car brands, red packets, places) and the settings. All access is under the store's
 * own lock (DinnerServer takes it around every request).
 */
final class Store {

    // ---------------------------------------------------------------- settings

    /** Coins a new account starts with. */
    int startCoins = 0;
    /** Reviews (avatar, video, car/house/job) pass at once; otherwise they stay "under review". */
    boolean autoReview = true;
    int chatFee = 20;
    int phoneFee = 30;
    int photoFee = 10;
    int publishFee = 10;
    /** Invitations a woman may send free each month; each further one costs inviteFee. */
    int freeInvites = 5;
    int inviteFee = 10;
    /** Hours a speed ("bolt") date stays open. */
    int boltHours = 2;
    /** An SMS code is valid this many seconds. */
    int smsSeconds = 600;

    // ---------------------------------------------------------------- state

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Sms> codes = new HashMap<>();
    final Map<String, DateItem> dates = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Dynamic> dynamics = new LinkedHashMap<>();
    final List<News> news = new ArrayList<>();
    final List<DynNews> dynNews = new ArrayList<>();
    final List<Push> pushes = new ArrayList<>();
    final List<GiftSent> giftsSent = new ArrayList<>();
    final List<Charge> charges = new ArrayList<>();
    final List<JSONObject> reports = new ArrayList<>();
    final List<JSONObject> feedbacks = new ArrayList<>();
    final List<JSONObject> withdrawals = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();

    // ---------------------------------------------------------------- catalogues

    final List<Gift> gifts = new ArrayList<>();
    final List<String> aims = new ArrayList<>();
    final List<JSONObject> packages = new ArrayList<>();
    final List<String> brands = new ArrayList<>();
    /** The choices of a profile's most satisfied body part (most_part), sent as UserInfo.satisfactory. */
    final List<String> bodyParts = new ArrayList<>();
    final List<Integer> redOptions = new ArrayList<>();
    final List<Place> places = new ArrayList<>();
    final List<JSONObject> banners = new ArrayList<>();
    String openImage = "";
    String openUrl = "";

    private long seq = 1000;
    private long uidSeq = 100000;
    private final SecureRandom random = new SecureRandom();

    Store() {
        String[][] g = {
                {"1", "玫瑰", "10"}, {"2", "巧克力", "20"}, {"3", "口红", "100"}, {"4", "香水", "200"},
                {"5", "包包", "520"}, {"6", "钻戒", "1314"}};
        for (String[] x : g) {
            gifts.add(new Gift(x[0], x[1], Integer.parseInt(x[2]), "img/gift_" + x[0] + ".png"));
        }
        aims.addAll(List.of("吃饭", "看电影", "喝咖啡", "唱歌", "逛街", "旅行"));
        int[][] p = {{1, 6, 60, 0}, {2, 30, 300, 30}, {3, 98, 980, 120}, {4, 298, 2980, 500}};
        for (int[] x : p) {
            packages.add(Api.obj("id", x[0], "price_integer", x[1], "package_title", String.valueOf(x[2]),
                    "package_desc", x[3] > 0 ? "加送" + x[3] + "金币" : "", "give_gold_num", x[3],
                    "default", x[0] == 2 ? 1 : 0, "coins", x[2]));
        }
        bodyParts.addAll(List.of("眼睛", "眉毛", "鼻子", "嘴唇", "头发", "皮肤", "锁骨", "肩膀", "手", "腰", "腿", "背"));
        brands.addAll(List.of("奥迪", "宝马", "奔驰", "保时捷", "丰田", "本田", "大众", "特斯拉", "路虎", "雷克萨斯"));
        redOptions.addAll(List.of(0, 50, 100, 200, 520));
        Object[][] pl = {
                {"天安门广场", 39.9087, 116.3975}, {"三里屯太古里", 39.9338, 116.4547}, {"国贸商城", 39.9087, 116.4605},
                {"中关村", 39.9834, 116.3160}, {"望京SOHO", 39.9965, 116.4810}, {"王府井", 39.9146, 116.4103},
                {"外滩", 31.2400, 121.4900}, {"陆家嘴", 31.2397, 121.4998}, {"新天地", 31.2197, 121.4750},
                {"静安寺", 31.2235, 121.4453}, {"徐家汇", 31.1955, 121.4375}, {"天河城", 23.1321, 113.3229},
                {"珠江新城", 23.1190, 113.3245}, {"北京路", 23.1255, 113.2690}, {"深圳湾", 22.5195, 113.9480},
                {"华强北", 22.5455, 114.0880}, {"春熙路", 30.6546, 104.0806}, {"宽窄巷子", 30.6700, 104.0550},
                {"西湖", 30.2590, 120.1480}, {"湖滨银泰", 30.2583, 120.1637}, {"解放碑", 29.5575, 106.5770},
                {"新街口", 32.0417, 118.7840}, {"光谷广场", 30.5080, 114.3980}, {"钟楼", 34.2612, 108.9470}};
        for (Object[] x : pl) {
            places.add(new Place((String) x[0], (Double) x[1], (Double) x[2]));
        }
    }

    // ---------------------------------------------------------------- models

    static final class User {
        String uid;
        String phone = "";
        String countryCode = "86";
        String unionId = "";
        String wxContent = "";
        String token = "";
        String imToken = "";
        int gender;
        String nickname = "";
        String birthday = "";
        String abode = "";
        String job = "";
        String annualIncome = "";
        String height = "";
        String weight = "";
        String education = "";
        String emotionStatus = "";
        String drink = "";
        String acqierement = "";
        String loveDesc = "";
        String sexDesc = "";
        String halfDesc = "";
        String mostPart = "";
        String serviceDescription = "";
        String enrollPrompt = "";
        String redNum = "0";
        long createTime;
        long lastActive;
        double lat = Double.NaN;
        double lng = Double.NaN;
        PhotoRec avatar;
        int avatarVerify;
        final List<PhotoRec> publicPhotos = new ArrayList<>();
        final List<PhotoRec> privatePhotos = new ArrayList<>();
        PhotoRec video;
        int videoAuth;
        long videoAuthTime;
        final Confirm car = new Confirm();
        final Confirm house = new Confirm();
        final Confirm jobConfirm = new Confirm();
        int zhimaConfirm;
        int memberGrade;
        int feesStatus;
        int isNewReg;
        int skipPhone;
        int skipProfile;
        int skipFees;
        int balance;
        int income;
        String wdAccount = "";
        String wdName = "";
        /** When the user last loaded the first page of the dynamics feed. */
        long feedSeen;
        int seePhoneStatus = 1;
        int phoneSmsStatus = 1;
        final Map<String, Long> favorites = new LinkedHashMap<>();
        final Map<String, Long> blacklist = new LinkedHashMap<>();
        final Set<String> phonesSeen = new HashSet<>();
        final Set<String> chatUnlocked = new HashSet<>();
        final Set<Integer> photosSeen = new HashSet<>();

        boolean isMan() {
            return gender == 1;
        }

        boolean dataComplete() {
            return !nickname.isEmpty() && !birthday.isEmpty() && avatar != null && !avatar.url.isEmpty();
        }

        int age() {
            if (birthday.length() < 4) {
                return 0;
            }
            try {
                int y = Integer.parseInt(birthday.substring(0, 4));
                int m = 1;
                int d = 1;
                String[] parts = birthday.split("[-/.年月日 ]+");
                if (parts.length > 1) {
                    m = Integer.parseInt(parts[1]);
                }
                if (parts.length > 2) {
                    d = Integer.parseInt(parts[2]);
                }
                LocalDate b = LocalDate.of(y, Math.max(1, Math.min(12, m)), Math.max(1, Math.min(28, d)));
                return Math.max(0, java.time.Period.between(b, LocalDate.now(ZoneId.systemDefault())).getYears());
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    static final class PhotoRec {
        int id;
        String url;
        String imageUrl = "";
        int status;
        int size;

        PhotoRec(int id, String url) {
            this.id = id;
            this.url = url == null ? "" : url;
        }
    }

    /** A car, house or job verification: status -2 none, 0 under review, 1 passed, -1 rejected. */
    static final class Confirm {
        int status = -2;
        long time;
        final List<PhotoRec> pics = new ArrayList<>();
        String carBrand = "";
        String carType = "";
        String houseAddress = "";
        String houseNum = "";
        String job = "";
    }

    /** A date one user offers: a man's party (post_party) or a woman's flash order (start_order). */
    static final class DateItem {
        String id;
        String uid;
        boolean flash;
        String address = "";
        String partyTime = "";
        String partyAim = "";
        String giftId = "";
        /** Red packet the owner of a party offers ("" = the owner's own red_num). */
        String redNum = "";
        boolean bolt;
        long created;
        long expires;
        String toUid = "";
        boolean closed;
        boolean deleted;
        final Set<String> enrolled = new LinkedHashSet<>();

        boolean open(long now) {
            return !closed && !deleted && (expires == 0 || now < expires);
        }
    }

    static final int PENDING = 0;
    static final int ACCEPTED = 1;
    static final int REFUSED = 2;
    static final int CANCELLED = 3;
    static final int ENDED = 4;

    /**
     * A date between a man and a woman: one invited the other ("invite") or signed up to the
     * other's date ("signup"). The man pays when he commits; the coins are held here until the
     * date is met (they go to the woman) or falls through (they go back to him).
     */
    static final class Order {
        String id;
        String fromUid;
        String toUid;
        String manUid;
        String womanUid;
        String kind;
        String dateId = "";
        String address = "";
        String partyTime = "";
        String partyAim = "";
        String giftId = "";
        boolean bolt;
        /** Red packet part of what the man pays. */
        int red;
        int state;
        int held;
        String reason = "";
        long created;
        long updated;
        /** Date-gift record once accepted: 1 to be met, 2 met (gift delivered), 3 disputed, 4 returned. */
        int giftStatus;
        int femaleWent;

        String other(String uid) {
            return uid.equals(fromUid) ? toUid : fromUid;
        }
    }

    static final class Dynamic {
        String id;
        String uid;
        String content = "";
        String address = "";
        int tipToSee;
        final List<PhotoRec> photos = new ArrayList<>();
        PhotoRec video;
        long created;
        boolean deleted;
        final Set<String> praised = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        final Map<String, Integer> tips = new LinkedHashMap<>();
    }

    static final class Comment {
        String id;
        String uid;
        String toUid = "";
        String replyTo = "";
        String content;
        long created;
    }

    /** A notification of a visit (type 0) or of a date event (type 1) for the messages screens. */
    static final class News {
        String id;
        String toUid;
        String fromUid;
        int type;
        String orderId = "";
        String content;
        long time;
        boolean read;
    }

    /** A praise ("1") or comment ("0") on one's dynamic. */
    static final class DynNews {
        String id;
        String toUid;
        String fromUid;
        String dId;
        String newsType;
        String comment = "";
        long time;
        boolean read;
        boolean deleted;
    }

    /** A system push: type event, chat, user, info or fees; extend is the URL or uid it opens. */
    static final class Push {
        String id;
        String toUid;
        String type;
        String extend;
        String content;
        String avatarUrl = "";
        long time;
    }

    static final class GiftSent {
        String id;
        String fromUid;
        String toUid;
        String giftId;
        int count = 1;
        String source;
        long time;
    }

    static final class Charge {
        String orderNo;
        String uid;
        int packageId;
        int amount;
        int coins;
        String channel;
        String code = "";
        String eventId = "";
        long created;
        boolean paid;
    }

    static final class Gift {
        final String id;
        final String name;
        final int price;
        final String image;

        Gift(String id, String name, int price, String image) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.image = image;
        }
    }

    static final class Place {
        final String name;
        final double lat;
        final double lng;

        Place(String name, double lat, double lng) {
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    static final class Sms {
        String code;
        long expires;
    }

    static final class StoredFile {
        String name;
        String type;
        byte[] data;
    }

    // ---------------------------------------------------------------- helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    int nextInt() {
        return (int) ++seq;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String smsCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    User newUser() {
        User u = new User();
        String uid;
        do {
            uid = String.valueOf(++uidSeq);
        } while (users.containsKey(uid));
        u.uid = uid;
        u.createTime = now();
        u.lastActive = u.createTime;
        u.balance = startCoins;
        u.imToken = randomHex(16);
        users.put(uid, u);
        return u;
    }

    /** Gives the user a fresh login token; the one before stops working. */
    String login(User u) {
        if (!u.token.isEmpty()) {
            tokens.remove(u.token);
        }
        u.token = randomHex(16);
        tokens.put(u.token, u.uid);
        u.lastActive = now();
        return u.token;
    }

    User byToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (!phone.isEmpty() && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User byUnion(String unionId) {
        for (User u : users.values()) {
            if (!unionId.isEmpty() && unionId.equals(u.unionId)) {
                return u;
            }
        }
        return null;
    }

    /** Either has put the other on the blacklist. */
    boolean blocked(User a, User b) {
        return a.blacklist.containsKey(b.uid) || b.blacklist.containsKey(a.uid);
    }

    Gift gift(String id) {
        for (Gift g : gifts) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** The gift's name if the value is a gift id, else the value itself. */
    String giftName(String idOrName) {
        Gift g = gift(idOrName == null ? "" : idOrName);
        return g != null ? g.name : (idOrName == null ? "" : idOrName);
    }

    int giftPrice(String id) {
        Gift g = gift(id == null ? "" : id);
        return g == null ? 0 : g.price;
    }

    static int parseInt(String s, int def) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Coins a man pays to commit to a date with this woman: the gift and her red packet. */
    int dateCost(String giftId, User woman) {
        return giftPrice(giftId) + Math.max(0, parseInt(woman.redNum, 0));
    }

    void charge(User u, int coins) {
        if (coins <= 0) {
            return;
        }
        if (u.balance < coins) {
            throw Api.fail(Api.NO_COIN, "余额不足，需要" + coins + "金币，当前" + u.balance + "金币，请先充值");
        }
        u.balance -= coins;
    }

    void addNews(String toUid, String fromUid, int type, String orderId, String content) {
        News n = new News();
        n.id = nextId();
        n.toUid = toUid;
        n.fromUid = fromUid;
        n.type = type;
        n.orderId = orderId == null ? "" : orderId;
        n.content = content;
        n.time = now();
        news.add(n);
    }

    void addPush(String toUid, String type, String extend, String content, String avatarUrl) {
        Push p = new Push();
        p.id = nextId();
        p.toUid = toUid;
        p.type = type;
        p.extend = extend;
        p.content = content;
        p.avatarUrl = avatarUrl == null ? "" : avatarUrl;
        p.time = now();
        pushes.add(p);
    }

    /** The latest order between two users, or null. */
    Order orderBetween(String a, String b) {
        Order last = null;
        for (Order o : orders.values()) {
            if ((o.fromUid.equals(a) && o.toUid.equals(b)) || (o.fromUid.equals(b) && o.toUid.equals(a))) {
                if (last == null || o.updated >= last.updated) {
                    last = o;
                }
            }
        }
        return last;
    }

    /** The open date the user offers now (newest), or null. */
    DateItem openDateOf(String uid) {
        DateItem best = null;
        long now = now();
        for (DateItem d : dates.values()) {
            if (d.uid.equals(uid) && d.open(now) && (best == null || d.created >= best.created)) {
                best = d;
            }
        }
        return best;
    }

    static double distanceKm(User a, User b) {
        if (a == null || b == null || Double.isNaN(a.lat) || Double.isNaN(b.lat)) {
            return -1;
        }
        return distanceKm(a.lat, a.lng, b.lat, b.lng);
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    PhotoRec photo(String url) {
        return new PhotoRec(nextInt(), url);
    }

    // ---------------------------------------------------------------- seed

    /**
     * Loads a seed file: {"settings":{..}, "system":{open_image, open_url}, "banners":[{image,url}],
     * "gifts":[{id,name,price,image}], "users":[..], "dates":[..], "dynamics":[..]}; every part is
     * optional. See seed.json for the user, date and dynamic fields.
     */
    void loadSeed(String path) throws IOException {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        JSONObject st = seed.getJSONObject("settings");
        if (st != null) {
            startCoins = st.getIntValue("start_coins");
            if (st.containsKey("auto_review")) {
                autoReview = st.getBooleanValue("auto_review");
            }
            chatFee = st.containsKey("chat_fee") ? st.getIntValue("chat_fee") : chatFee;
            phoneFee = st.containsKey("phone_fee") ? st.getIntValue("phone_fee") : phoneFee;
            photoFee = st.containsKey("photo_fee") ? st.getIntValue("photo_fee") : photoFee;
            publishFee = st.containsKey("publish_fee") ? st.getIntValue("publish_fee") : publishFee;
            freeInvites = st.containsKey("free_invites") ? st.getIntValue("free_invites") : freeInvites;
            inviteFee = st.containsKey("invite_fee") ? st.getIntValue("invite_fee") : inviteFee;
            boltHours = st.containsKey("bolt_hours") ? st.getIntValue("bolt_hours") : boltHours;
        }
        JSONObject sys = seed.getJSONObject("system");
        if (sys != null) {
            openImage = sys.getString("open_image") == null ? "" : sys.getString("open_image");
            openUrl = sys.getString("open_url") == null ? "" : sys.getString("open_url");
        }
        JSONArray bs = seed.getJSONArray("banners");
        if (bs != null) {
            for (int i = 0; i < bs.size(); i++) {
                banners.add(bs.getJSONObject(i));
            }
        }
        JSONArray gs = seed.getJSONArray("gifts");
        if (gs != null && !gs.isEmpty()) {
            gifts.clear();
            for (int i = 0; i < gs.size(); i++) {
                JSONObject g = gs.getJSONObject(i);
                gifts.add(new Gift(g.getString("id"), g.getString("name"), g.getIntValue("price"),
                        g.getString("image") == null ? "img/gift_" + g.getString("id") + ".png" : g.getString("image")));
            }
        }
        JSONArray us = seed.getJSONArray("users");
        if (us != null) {
            for (int i = 0; i < us.size(); i++) {
                seedUser(us.getJSONObject(i));
            }
        }
        JSONArray ds = seed.getJSONArray("dates");
        if (ds != null) {
            for (int i = 0; i < ds.size(); i++) {
                JSONObject d = ds.getJSONObject(i);
                User owner = users.get(d.getString("uid"));
                if (owner == null) {
                    continue;
                }
                DateItem item = new DateItem();
                item.id = nextId();
                item.uid = owner.uid;
                item.flash = !owner.isMan();
                item.address = str(d, "address");
                item.partyTime = str(d, "party_time");
                item.partyAim = str(d, "party_aim");
                item.giftId = str(d, "party_gift");
                item.bolt = d.getBooleanValue("bolt");
                item.created = now() - d.getLongValue("age_minutes") * 60;
                if (item.bolt) {
                    item.expires = item.created + boltHours * 3600L;
                }
                dates.put(item.id, item);
            }
        }
        JSONArray dys = seed.getJSONArray("dynamics");
        if (dys != null) {
            for (int i = 0; i < dys.size(); i++) {
                JSONObject d = dys.getJSONObject(i);
                User owner = users.get(d.getString("uid"));
                if (owner == null) {
                    continue;
                }
                Dynamic dy = new Dynamic();
                dy.id = nextId();
                dy.uid = owner.uid;
                dy.content = str(d, "content");
                dy.address = str(d, "address");
                dy.created = now() - d.getLongValue("age_minutes") * 60;
                JSONArray ps = d.getJSONArray("photos");
                if (ps != null) {
                    for (int k = 0; k < ps.size(); k++) {
                        dy.photos.add(photo(ps.getString(k)));
                    }
                }
                dynamics.put(dy.id, dy);
            }
        }
    }

    private static String str(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null ? "" : v;
    }

    private void seedUser(JSONObject j) {
        User u = new User();
        u.uid = j.getString("uid");
        if (u.uid == null || users.containsKey(u.uid)) {
            User fresh = newUser();
            users.remove(fresh.uid);
            u.uid = fresh.uid;
        } else {
            uidSeq = Math.max(uidSeq, parseInt(u.uid, 0));
        }
        u.phone = str(j, "phone");
        u.unionId = str(j, "union_id");
        u.gender = j.getIntValue("gender");
        u.nickname = str(j, "nickname");
        u.birthday = str(j, "birthday");
        u.abode = str(j, "abode");
        u.job = str(j, "job");
        u.annualIncome = str(j, "annual_income");
        u.height = str(j, "high");
        u.weight = str(j, "weight");
        u.education = str(j, "education");
        u.emotionStatus = str(j, "emotion_status");
        u.drink = str(j, "drink");
        u.acqierement = str(j, "acqierement");
        u.loveDesc = str(j, "love_desc");
        u.sexDesc = str(j, "sex_desc");
        u.halfDesc = str(j, "half_desc");
        u.mostPart = str(j, "most_part");
        u.redNum = j.containsKey("red_num") ? str(j, "red_num") : "0";
        u.memberGrade = j.getIntValue("member_grade");
        u.feesStatus = u.memberGrade > 0 ? 1 : 0;
        u.balance = j.containsKey("balance") ? j.getIntValue("balance") : startCoins;
        u.income = j.getIntValue("income");
        if (j.containsKey("lat") && j.containsKey("lng")) {
            u.lat = j.getDoubleValue("lat");
            u.lng = j.getDoubleValue("lng");
        }
        u.createTime = now() - j.getLongValue("registered_days_ago") * 86400;
        u.lastActive = now() - j.getLongValue("active_minutes_ago") * 60;
        u.imToken = randomHex(16);
        if (j.getString("avatar") != null) {
            u.avatar = photo(j.getString("avatar"));
        }
        JSONArray ps = j.getJSONArray("photos");
        if (ps != null) {
            for (int k = 0; k < ps.size(); k++) {
                u.publicPhotos.add(photo(ps.getString(k)));
            }
        }
        ps = j.getJSONArray("private_photos");
        if (ps != null) {
            for (int k = 0; k < ps.size(); k++) {
                u.privatePhotos.add(photo(ps.getString(k)));
            }
        }
        JSONObject v = j.getJSONObject("video");
        if (v != null) {
            u.video = photo(v.getString("url"));
            u.video.imageUrl = str(v, "cover");
            u.video.size = v.getIntValue("seconds");
            u.videoAuth = 1;
            u.videoAuthTime = now();
        }
        JSONObject car = j.getJSONObject("car");
        if (car != null) {
            u.car.status = 1;
            u.car.time = now();
            u.car.carBrand = str(car, "brand");
            u.car.carType = str(car, "type");
        }
        JSONObject house = j.getJSONObject("house");
        if (house != null) {
            u.house.status = 1;
            u.house.time = now();
            u.house.houseAddress = str(house, "address");
            u.house.houseNum = str(house, "num");
        }
        if (j.getBooleanValue("job_confirmed")) {
            u.jobConfirm.status = 1;
            u.jobConfirm.time = now();
            u.jobConfirm.job = u.job;
        }
        u.zhimaConfirm = j.getIntValue("zhima_confirm");
        u.wdAccount = str(j, "withdrawal_account");
        u.wdName = str(j, "withdrawal_name");
        users.put(u.uid, u);
    }
}
