// Stand-in for the app's backend: the state it keeps (users, tokens, play time, orders, bills, codes, reports, uploads).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Everything the server remembers, in memory: users (by id, by sign-in identity, by token),
 * their equities (VIP days and play minutes, as the app's equity cycles), the play session it
 * counts, bills, orders, invitation and redemption codes, upload tokens and uploads, reports.
 * Callers hold the lock of this object.
 */
final class Accounts {
    static final long MINUTE = 60_000L;
    static final long DAY_MS = 86_400_000L;

    // equity cycles, as the remaining-time screens read them
    static final int CYCLE_MEMBER = 2;
    static final int CYCLE_SUBSCRIPTION = 3;
    static final int CYCLE_MOBILE_TIMED = 6;
    static final int CYCLE_MOBILE = 7;
    static final int CYCLE_PC_TIMED = 11;
    static final int CYCLE_PC = 12;

    // bill equity types (the app's BillConstants)
    static final int EQUITY_SUBSCRIPTION = 1;
    static final int EQUITY_MOBILE_RECHARGE = 3;
    static final int EQUITY_MOBILE_LOGIN = 4;
    static final int EQUITY_MOBILE_ADS = 5;
    static final int EQUITY_MOBILE_REGISTER = 6;
    static final int EQUITY_INVITE_CODE = 7;
    static final int EQUITY_SHARE_CODE = 8;
    static final int EQUITY_PC_FREE = 10;

    // bill tabs and units
    static final int TAB_VIP = 1;
    static final int TAB_DURATION = 2;
    static final int TAB_PC = 3;
    static final int UNIT_MIN = 2;
    static final int UNIT_DAY = 4;

    /** Timed (free) minutes expire after this many days. */
    static final int TIMED_DAYS = 7;
    static final int MAX_REPORTS = 10_000;

    final Catalog catalog;
    final SecureRandom random = new SecureRandom();

    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByIdentity = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Sts> stsTokens = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, JSONObject> jointUsers = new HashMap<>();
    final Map<String, Integer> redemptionUses = new HashMap<>();
    final List<JSONObject> reports = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final Map<String, JSONObject> pushTokens = new LinkedHashMap<>();
    final List<JSONObject> adStatus = new ArrayList<>();

    private long nextUserId = 100001;
    private long nextOrderId = 3000001;
    private int nextBillId = 1;

    Accounts(Catalog catalog) {
        this.catalog = catalog;
    }

    // ---- users and tokens

    static final class User {
        String userId;
        int userType;
        String identity;
        String token;
        String nickname;
        String headImgUrl;
        String email = "";
        String phone = "";
        String deviceId = "";
        String country = "";
        String countryId = "";
        int pushSwitch = 1;
        int illegalUser;
        long createTime;
        /** The last host login created this account. */
        boolean isNew;
        String invitedBy;
        final List<String> invitees = new ArrayList<>();
        final List<Grant> grants = new ArrayList<>();
        final List<Bill> bills = new ArrayList<>();
        final Set<Integer> paidFees = new HashSet<>();
        final Set<Integer> likedGames = new HashSet<>();
        final TreeSet<LocalDate> checkIns = new TreeSet<>();
        LocalDate lastShare;
        LocalDate adDay;
        int adCount;
        long lastAdTime;
        LocalDate drawDay;
        int drawCount;
        final Set<String> redeemed = new HashSet<>();
        Session session;

        boolean hasPaid(int feeId) {
            return paidFees.contains(feeId);
        }
    }

    /** Equity: VIP days (start..end) or minutes (value ms left, end 0 = never expires). */
    static final class Grant {
        int cycle;
        long value;
        long start;
        long end;
    }

    static final class Bill {
        int id;
        long orderId;
        long createTime;
        long endTime;
        int equityValue;
        int equityUnit;
        int equityType;
        int tabType;
        int payType;
        String subTitle;
    }

    static final class Order {
        String orderId;
        String userId;
        int feeId;
        int feeScene;
        String productId;
        String productType;
        /** 0 unpaid (nothing confirms a payment here), as VerifyOrderBean reads it. */
        int orderStatus;
        long createTime;
        String purchaseToken;
        String googleOrderId;
        int verifyCount;
        JSONObject joint;
    }

    /** The game a user is playing, counted from start until it is settled. */
    static final class Session {
        int gameId;
        boolean pc;
        boolean unmetered;
        long start;
        String clientToken;
    }

    static final class Sts {
        String userId;
        String accessKeyId;
        String accessKeySecret;
        String securityToken;
        long expires;
    }

    static final class Upload {
        byte[] bytes;
        String contentType;
        String userId;
        long time;
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return BackendServer.hex(bytes);
    }

    /**
     * Sign-in: finds or creates the account of (userType, unionId) and issues a new token; the
     * token it replaces stops working. A new account gets the registration award.
     */
    User login(int userType, String unionId, String nickname, String headImgUrl, String email, String phone,
               String deviceId, int illegalUser, JSONObject node) {
        String identity = userType + ":" + unionId;
        User user = usersByIdentity.get(identity);
        long now = System.currentTimeMillis();
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(nextUserId++);
            user.userType = userType;
            user.identity = identity;
            user.createTime = now;
            user.nickname = "Player" + user.userId.substring(user.userId.length() - 4);
            user.headImgUrl = catalog.img("avatar/" + user.userId);
            usersById.put(user.userId, user);
            usersByIdentity.put(identity, user);
            user.isNew = true;
            int minutes = registrationMinutes();
            if (minutes > 0) {
                addMinutes(user, false, false, minutes, EQUITY_MOBILE_REGISTER, "Welcome award");
            }
        } else {
            user.isNew = false;
        }
        if (nickname != null && !nickname.trim().isEmpty()) {
            user.nickname = nickname.trim();
        }
        if (headImgUrl != null && !headImgUrl.trim().isEmpty()) {
            user.headImgUrl = headImgUrl.trim();
        }
        if (email != null && !email.isEmpty()) {
            user.email = email;
        }
        if (phone != null && !phone.isEmpty()) {
            user.phone = phone;
        }
        user.deviceId = deviceId == null ? "" : deviceId;
        user.illegalUser = illegalUser;
        if (node != null) {
            user.country = node.getString("nodeName");
            user.countryId = node.getString("id");
        }
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = newToken();
        usersByToken.put(user.token, user);
        return user;
    }

    int registrationMinutes() {
        JSONObject registration = catalog.data.getJSONObject("registration");
        return registration == null ? 0 : registration.getIntValue("mobileMinutes");
    }

    User byToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    /** The user whose token the request carries; a missing or unknown token is refused. */
    User requireUser(BackendServer.Request request) {
        User user = byToken(request.header("token"));
        if (user == null) {
            throw new BackendServer.ApiException(BackendServer.TOKEN_INVALID,
                    request.header("token").isEmpty() ? "not logged in" : "token invalid, please log in again");
        }
        return user;
    }

    /** Deletes the account: its token stops working and its sign-in identity is free again. */
    void logoff(User user) {
        settle(user);
        usersById.remove(user.userId);
        usersByIdentity.remove(user.identity);
        usersByToken.remove(user.token);
        user.token = null;
    }

    // ---- equities

    void addMinutes(User user, boolean pc, boolean timed, int minutes, int equityType, String source) {
        long now = System.currentTimeMillis();
        Grant grant = new Grant();
        grant.cycle = pc ? (timed ? CYCLE_PC_TIMED : CYCLE_PC) : (timed ? CYCLE_MOBILE_TIMED : CYCLE_MOBILE);
        grant.value = minutes * MINUTE;
        grant.start = now;
        grant.end = timed ? Catalog.startOfDay(Catalog.today().plusDays(TIMED_DAYS + 1)) : 0;
        user.grants.add(grant);
        bill(user, 0, minutes, UNIT_MIN, pc && equityType != EQUITY_PC_FREE ? EQUITY_PC_FREE : equityType,
                pc ? TAB_PC : TAB_DURATION, grant.end, source);
    }

    /** Adds VIP days after the end of the VIP the user already has. */
    void addVipDays(User user, int days, int equityType, String source) {
        long now = System.currentTimeMillis();
        long from = Math.max(now, vipEnd(user));
        Grant grant = new Grant();
        grant.cycle = CYCLE_MEMBER;
        grant.start = from;
        grant.end = from + days * DAY_MS;
        user.grants.add(grant);
        bill(user, 0, days, UNIT_DAY, equityType, TAB_VIP, grant.end, source);
    }

    private void bill(User user, long orderId, int value, int unit, int equityType, int tab, long end, String source) {
        Bill bill = new Bill();
        bill.id = nextBillId++;
        bill.orderId = orderId;
        bill.createTime = System.currentTimeMillis();
        bill.endTime = end;
        bill.equityValue = value;
        bill.equityUnit = unit;
        bill.equityType = equityType;
        bill.tabType = tab;
        bill.subTitle = source;
        user.bills.add(bill);
    }

    long vipEnd(User user) {
        long end = 0;
        for (Grant g : user.grants) {
            if (g.cycle == CYCLE_MEMBER || g.cycle == CYCLE_SUBSCRIPTION) {
                end = Math.max(end, g.end);
            }
        }
        return end;
    }

    boolean isVip(User user) {
        return vipEnd(user) > System.currentTimeMillis();
    }

    /** 1 ordinary user, 2 VIP member, 3 subscribed (the pay screens refuse a second subscription). */
    int userStatus(User user) {
        long now = System.currentTimeMillis();
        for (Grant g : user.grants) {
            if (g.cycle == CYCLE_SUBSCRIPTION && g.end > now) {
                return 3;
            }
        }
        return isVip(user) ? 2 : 1;
    }

    /** Minutes left of one platform (ms), less what the running session has used. */
    long remaining(User user, boolean pc) {
        long total = stored(user, pc);
        Session s = user.session;
        if (s != null && s.pc == pc && !s.unmetered) {
            total -= System.currentTimeMillis() - s.start;
        }
        return Math.max(0, total);
    }

    private long stored(User user, boolean pc) {
        long now = System.currentTimeMillis();
        long total = 0;
        for (Grant g : user.grants) {
            if (isMinutes(g, pc) && (g.end == 0 || g.end > now)) {
                total += g.value;
            }
        }
        return total;
    }

    private static boolean isMinutes(Grant g, boolean pc) {
        return pc ? g.cycle == CYCLE_PC_TIMED || g.cycle == CYCLE_PC : g.cycle == CYCLE_MOBILE_TIMED || g.cycle == CYCLE_MOBILE;
    }

    /** Ends the running session: its time is taken from the minutes, expiring ones first. */
    long settle(User user) {
        Session s = user.session;
        if (s == null) {
            return 0;
        }
        user.session = null;
        long used = Math.max(0, System.currentTimeMillis() - s.start);
        if (!s.unmetered) {
            consume(user, s.pc, used);
        }
        return used;
    }

    private void consume(User user, boolean pc, long ms) {
        long now = System.currentTimeMillis();
        List<Grant> usable = new ArrayList<>();
        for (Grant g : user.grants) {
            if (isMinutes(g, pc) && g.value > 0 && (g.end == 0 || g.end > now)) {
                usable.add(g);
            }
        }
        usable.sort(Comparator.comparingLong((Grant g) -> g.end == 0 ? Long.MAX_VALUE : g.end));
        long left = ms;
        for (Grant g : usable) {
            long take = Math.min(left, g.value);
            g.value -= take;
            left -= take;
            if (left == 0) {
                break;
            }
        }
    }

    /** The app's RemainTimeBean: one entry per equity cycle the user has. */
    JSONObject remainTime(User user) {
        long now = System.currentTimeMillis();
        Map<Integer, JSONObject> byCycle = new LinkedHashMap<>();
        for (Grant g : user.grants) {
            if (g.end != 0 && g.end <= now) {
                continue;
            }
            JSONObject e = byCycle.get(g.cycle);
            if (e == null) {
                e = new JSONObject(true);
                e.put("equityCycle", g.cycle);
                e.put("equityType", g.cycle == CYCLE_MEMBER || g.cycle == CYCLE_SUBSCRIPTION ? 1 : 2);
                e.put("surplusEquityValue", 0L);
                e.put("effectiveTime", g.start);
                e.put("effectiveEndTime", g.end);
                byCycle.put(g.cycle, e);
            }
            e.put("effectiveTime", Math.min(e.getLongValue("effectiveTime"), g.start));
            e.put("effectiveEndTime", g.end == 0 ? 0 : Math.max(e.getLongValue("effectiveEndTime"), g.end));
        }
        for (Map.Entry<Integer, JSONObject> e : byCycle.entrySet()) {
            int cycle = e.getKey();
            long value;
            if (cycle == CYCLE_MEMBER || cycle == CYCLE_SUBSCRIPTION) {
                value = Math.max(0, e.getValue().getLongValue("effectiveEndTime") - now);
            } else {
                boolean pc = cycle == CYCLE_PC_TIMED || cycle == CYCLE_PC;
                value = cycleMinutes(user, cycle);
                Session s = user.session;
                if (s != null && s.pc == pc && !s.unmetered) {
                    // the running session is shown as used from the cycle that pays first
                    long used = System.currentTimeMillis() - s.start;
                    long timed = cycleMinutes(user, pc ? CYCLE_PC_TIMED : CYCLE_MOBILE_TIMED);
                    long fromThis = cycle == (pc ? CYCLE_PC_TIMED : CYCLE_MOBILE_TIMED)
                            ? Math.min(used, timed) : Math.max(0, used - timed);
                    value = Math.max(0, value - fromThis);
                }
            }
            e.getValue().put("surplusEquityValue", value);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("dataList", BackendServer.array(new ArrayList<>(byCycle.values())));
        bean.put("isVip", isVip(user) ? 1 : 0);
        bean.put("userStatus", userStatus(user));
        bean.put("isIdleDay", 0);
        return bean;
    }

    private long cycleMinutes(User user, int cycle) {
        long now = System.currentTimeMillis();
        long total = 0;
        for (Grant g : user.grants) {
            if (g.cycle == cycle && (g.end == 0 || g.end > now)) {
                total += g.value;
            }
        }
        return total;
    }

    // ---- invitation codes

    /** A user's own invitation code, derived from the id (6 or more letters and digits). */
    static String inviteCode(User user) {
        long n = Long.parseLong(user.userId) * 7919L + 104729L;
        String code = Long.toString(n, 36).toUpperCase(Locale.ROOT);
        while (code.length() < 6) {
            code = "0" + code;
        }
        return code;
    }

    User byInviteCode(String code) {
        for (User u : usersById.values()) {
            if (inviteCode(u).equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    // ---- orders

    Order createOrder(User user, JSONObject fee, int scene) {
        Order order = new Order();
        order.orderId = String.valueOf(nextOrderId++);
        order.userId = user.userId;
        order.feeId = fee == null ? 0 : fee.getIntValue("feeId");
        order.feeScene = scene;
        order.productId = fee == null ? "" : fee.getString("googleProductId");
        order.productType = fee == null ? "inapp" : Catalog.productType(fee);
        order.orderStatus = 0;
        order.createTime = System.currentTimeMillis();
        orders.put(order.orderId, order);
        return order;
    }

    // ---- upload tokens and uploads

    Sts issueSts(User user) {
        Sts sts = new Sts();
        sts.userId = user.userId;
        sts.accessKeyId = "STS." + newToken().substring(0, 16).toUpperCase(Locale.ROOT);
        sts.accessKeySecret = newToken();
        sts.securityToken = newToken() + newToken();
        sts.expires = System.currentTimeMillis() + 3_600_000L;
        stsTokens.put(sts.securityToken, sts);
        return sts;
    }

    boolean storeUpload(String securityToken, String path, String contentType, byte[] body) {
        Sts sts = securityToken == null ? null : stsTokens.get(securityToken);
        if (sts == null || sts.expires < System.currentTimeMillis()) {
            return false;
        }
        Upload upload = new Upload();
        upload.bytes = body == null ? new byte[0] : body;
        upload.contentType = contentType == null || contentType.isEmpty() ? guessType(upload.bytes) : contentType;
        upload.userId = sts.userId;
        upload.time = System.currentTimeMillis();
        uploads.put(path, upload);
        return true;
    }

    /**
     * An object's public address as the app builds it from the bucket it uploaded to
     * (https://bucket.domain/key), as this server serves that upload (base/bucket/key); an
     * address of no upload held here stays as it is.
     */
    String servedAddress(String address, String base) {
        int hostStart = address.indexOf("://") + 3;
        int bucketEnd = address.indexOf('.', hostStart);
        int pathStart = address.indexOf('/', hostStart);
        if (hostStart < 3 || bucketEnd < 0 || pathStart < bucketEnd) {
            return address;
        }
        String path = "/" + address.substring(hostStart, bucketEnd) + address.substring(pathStart);
        return uploads.containsKey(path) ? base + path : address;
    }

    private static String guessType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            return "image/png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    // ---- reports

    void report(String path, BackendServer.Request request) {
        JSONObject entry = new JSONObject(true);
        entry.put("path", path);
        entry.put("receivedAt", System.currentTimeMillis());
        entry.put("deviceId", request.header("deviceId"));
        JSONObject body = new JSONObject(true);
        body.putAll(request.params);
        entry.put("body", body);
        reports.add(entry);
        if (reports.size() > MAX_REPORTS) {
            reports.remove(0);
        }
    }

    // ---- bills as the app reads them

    JSONArray billRecords(User user, int tabType) {
        List<Bill> bills = new ArrayList<>();
        for (Bill b : user.bills) {
            if (tabType == 0 || b.tabType == tabType) {
                bills.add(b);
            }
        }
        bills.sort(Comparator.comparingLong((Bill b) -> b.createTime).reversed().thenComparing(b -> -b.id));
        JSONArray out = new JSONArray();
        for (Bill b : bills) {
            JSONObject r = new JSONObject(true);
            r.put("id", b.id);
            r.put("orderId", b.orderId);
            r.put("userId", Long.parseLong(user.userId));
            r.put("payType", b.payType);
            r.put("paidTime", b.createTime);
            r.put("createTime", b.createTime);
            r.put("updateTime", b.createTime);
            r.put("endTime", b.endTime);
            r.put("equityValue", b.equityValue);
            r.put("equityUnit", b.equityUnit);
            r.put("equityType", b.equityType);
            r.put("equityStatus", 0);
            r.put("clientType", 1);
            r.put("tabType", b.tabType);
            r.put("subTitle", b.subTitle);
            r.put("display_type", 0);
            out.add(r);
        }
        return out;
    }
}
