// Stand-in for the app's backend: the SDK API (/sdk) of the content and play side.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.ApiException;
import backend.BackendServer.Handler;
import backend.BackendServer.Request;

/**
 * The SDK endpoints (analytics.EventType and the other path constants of the app). Requests
 * come as JSON (postJson) or as a form (request), with the SDK user's token in the "token"
 * header; replies are the envelope with code 10000, the result as the app's beans name it.
 */
final class SdkApi {
    private static final int PAGE_SIZE = 10;
    /** Below this many ms of play time the app treats the time as over. */
    private static final long MIN_PLAY_MS = 59_000L;

    private final Catalog catalog;
    private final Accounts accounts;

    SdkApi(Catalog catalog, Accounts accounts) {
        this.catalog = catalog;
        this.accounts = accounts;
    }

    void register(Map<String, Handler> routes) {
        // authorisation, login, gift config, switches
        routes.put("/sdk/auth", this::auth);
        routes.put("/sdk/user/login", this::login);
        routes.put("/sdk/gift/config", this::giftConfig);
        routes.put("/sdk/switch/config", this::switchConfig);
        // user, time and pay
        routes.put("/sdk/user/remain-time", r -> accounts.remainTime(accounts.requireUser(r)));
        routes.put("/sdk/pay/info", r -> accounts.remainTime(accounts.requireUser(r)));
        routes.put("/sdk/user/cloud-secret", this::cloudSecret);
        routes.put("/sdk/user/heartbeat", this::heartbeat);
        routes.put("/sdk/fee/scene", this::feeScene);
        routes.put("/sdk/fee/info", this::feeScene);
        routes.put("/sdk/gift/goods", this::giftGoods);
        routes.put("/sdk/fee/first-purchase-discount", this::firstPurchase);
        routes.put("/sdk/pay/order/create", this::createOrder);
        routes.put("/sdk/order/verify", this::verifyOrder);
        routes.put("/sdk/bill/list", this::billList);
        // rewarded ads
        routes.put("/sdk/ad/number", r -> adNumber(accounts.requireUser(r)));
        routes.put("/sdk/ad/allow", this::adAllow);
        routes.put("/sdk/ad/status", this::adStatus);
        routes.put("/sdk/ad/reward", this::adReward);
        // home and lists
        routes.put("/sdk/home/banners", this::banners);
        routes.put("/sdk/home/games", this::homeGames);
        // the home's rewarded-ad entry (a banner of link type 8) asks for the user's ad count
        routes.put("/sdk/home/sections", r -> adNumber(accounts.requireUser(r)));
        routes.put("/sdk/home/activities", this::activities);
        routes.put("/sdk/home/zone", this::homeZone);
        routes.put("/sdk/signin/activity", this::signinActivity);
        routes.put("/sdk/ranking/list", this::rankingList);
        routes.put("/sdk/game/pc/list", this::pcGames);
        routes.put("/sdk/game/launch-schedule", this::launchSchedule);
        routes.put("/sdk/game/online-date", this::onlineDate);
        routes.put("/sdk/game/recommend", this::gameRecommend);
        routes.put("/sdk/game/recommend/all", this::recommendAll);
        routes.put("/sdk/game/types", this::featureTypes);
        routes.put("/sdk/game/type/games", this::typeGames);
        routes.put("/sdk/game/list", this::typeList);
        routes.put("/sdk/game/list/special", this::typeList);
        routes.put("/sdk/topic/page", this::topicPage);
        routes.put("/sdk/topic/games", this::topicGames);
        routes.put("/sdk/game/search", this::search);
        // one game, play
        routes.put("/sdk/game/info", this::gameInfo);
        routes.put("/sdk/game/detail", this::gameDetail);
        routes.put("/sdk/game/by-cid", this::gameByCid);
        routes.put("/sdk/game/by-name", this::gameByName);
        routes.put("/sdk/game/play", this::gamePlay);
        routes.put("/sdk/game/play/time-up", this::playTimeUp);
        // tasks, draw, invitations, codes
        routes.put("/sdk/task/check-in", this::checkIn);
        routes.put("/sdk/task/check-in-list", r -> checkInWeek(accounts.requireUser(r)));
        routes.put("/sdk/task/share", this::dailyShare);
        routes.put("/sdk/draw/info", r -> drawInfo(accounts.requireUser(r)));
        routes.put("/sdk/draw/raffle", this::raffle);
        routes.put("/sdk/invite/share-code", this::shareCode);
        routes.put("/sdk/invite/records", this::inviteRecords);
        routes.put("/sdk/invite/exchange", this::exchangeInvitation);
        routes.put("/sdk/redeem/exchange", this::redeem);
        // messages, feedback, push
        routes.put("/sdk/announcements", this::announcements);
        routes.put("/sdk/message/remind/list", this::remindMessages);
        routes.put("/sdk/feedback/question-types", this::questionTypes);
        routes.put("/sdk/feedback/submit", this::submitFeedback);
        routes.put("/sdk/push/token", this::pushToken);
    }

    private Accounts.User optionalUser(Request r) {
        return accounts.byToken(r.header("token"));
    }

    // ---- authorisation and login

    /** The app key's play configuration (ConfigBean); an unknown app id is refused. */
    private Object auth(Request r) {
        String appId = r.param("appId");
        if (appId.isEmpty()) {
            appId = r.header("appId");
        }
        for (JSONObject app : catalog.objects("sdkApps")) {
            if (app.getString("appId").equals(appId)) {
                JSONObject config = new JSONObject(true);
                config.put("appId", appId);
                config.put("bid", app.getString("bid"));
                config.put("bidKey", app.getString("bidKey"));
                config.put("mainChannel", app.getString("mainChannel"));
                config.put("subChannel", app.getString("subChannel"));
                return config;
            }
        }
        throw new ApiException(BackendServer.APP_NOT_AUTHORISED, "app " + appId + " is not authorised");
    }

    private JSONObject sdkUser(Accounts.User u) {
        JSONObject bean = new JSONObject(true);
        bean.put("account", u.userId);
        bean.put("token", u.token);
        bean.put("nick", u.nickname);
        bean.put("avatarUrl", u.headImgUrl);
        bean.put("userType", u.userType);
        bean.put("isVip", accounts.isVip(u) ? 1 : 0);
        bean.put("userStatus", accounts.userStatus(u));
        bean.put("residuePlayFreeTime", accounts.remaining(u, false));
        bean.put("invitationCodeExchanged", u.invitedBy == null ? 0 : 1);
        bean.put("rewardedAdEntry", adsLeftToday(u) > 0 ? 0 : 1);
        bean.put("isNewUser", u.isNew ? 1 : 0);
        bean.put("country", u.country);
        bean.put("countryId", u.countryId);
        JSONObject node = catalog.country(u.countryId);
        if (node != null) {
            JSONObject c = catalog.countryBean(node);
            bean.put("nodeName", c.getString("nodeName"));
            bean.put("apiUrl", c.getString("apiUrl"));
            bean.put("reportUrl", c.getString("reportUrl"));
            bean.put("saasSdkUrl", c.getString("saasSdkUrl"));
        }
        JSONObject switchInfo = catalog.data.getJSONObject("switchInfo");
        bean.put("discordLink", switchInfo == null ? "" : switchInfo.getString("discordLink"));
        JSONArray give = new JSONArray();
        int minutes = accounts.registrationMinutes();
        if (u.isNew && minutes > 0) {
            JSONObject equity = new JSONObject(true);
            equity.put("number", minutes);
            equity.put("scene", 1);
            equity.put("type", 1);
            give.add(equity);
        }
        bean.put("giveEquityList", give);
        return bean;
    }

    /** SDK login of the account the shell signed in: the token sent must be that account's. */
    private Object login(Request r) {
        Accounts.User user = accounts.requireUser(r);
        String account = r.param("account");
        if (!account.isEmpty() && !account.equals(user.userId)) {
            throw new ApiException(BackendServer.TOKEN_INVALID, "token does not belong to account " + account);
        }
        return sdkUser(user);
    }

    /** The new-player offer (GiftDataBean): its group of fees, open for some hours after sign-up. */
    private Object giftConfig(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONObject gift = catalog.data.getJSONObject("gift");
        JSONObject bean = new JSONObject(true);
        bean.put("feePackageGroupId", gift.getIntValue("feePackageGroupId"));
        JSONArray paid = new JSONArray();
        for (JSONObject f : catalog.fees()) {
            if (f.getIntValue("groupId") == gift.getIntValue("feePackageGroupId") && user.hasPaid(f.getIntValue("feeId"))) {
                paid.add(f.getIntValue("feeId"));
            }
        }
        bean.put("paidFeePackageIds", paid);
        long end = user.createTime + gift.getLongValue("hours") * 3_600_000L;
        bean.put("remainSeconds", Math.max(0, (end - System.currentTimeMillis()) / 1000));
        bean.put("title", gift.getString("title"));
        bean.put("userType", user.userType);
        return bean;
    }

    /** The global switches (SwitchBean) with what the server derives: time, joint games, share domain. */
    private Object switchConfig(Request r) {
        JSONObject config = new JSONObject(true);
        config.putAll(catalog.data.getJSONObject("switchConfig"));
        config.put("serverTimestamp", System.currentTimeMillis());
        config.put("myPageImageUrl", catalog.img("banner/mine"));
        JSONArray copy = new JSONArray();
        for (JSONObject f : catalog.fees()) {
            int cycle = f.getIntValue("equityCycle");
            if (cycle == Accounts.CYCLE_MEMBER || cycle == Accounts.CYCLE_SUBSCRIPTION) {
                JSONObject line = new JSONObject(true);
                line.put("title", f.getString("description"));
                line.put("imageUrl", catalog.img("icon/fee-" + f.getIntValue("feeId")));
                copy.add(line);
            }
        }
        config.put("equityCopyWriteList", copy);
        JSONObject scriptTip = new JSONObject(true);
        JSONObject configuredTip = config.getJSONObject("scriptTip");
        if (configuredTip != null) {
            scriptTip.putAll(configuredTip);
        }
        scriptTip.put("gameLoadImageUrlHorizontal", catalog.img("splash/load-horizontal"));
        scriptTip.put("gameLoadImageUrlVertical", catalog.img("splash/load-vertical"));
        config.put("scriptTip", scriptTip);
        JSONArray points = new JSONArray();
        for (JSONObject day : catalog.objects("checkIn")) {
            JSONObject p = new JSONObject(true);
            p.put("id", day.getIntValue("day"));
            p.put("productMainId", 1);
            p.put("isPower", day.getIntValue("day") == 7 ? 1 : 0);
            p.put("consecutiveDays", day.getIntValue("day"));
            p.put("getPoints", day.getIntValue("awardValue"));
            points.add(p);
        }
        config.put("signInPointsConfigList", points);
        JSONObject dictionary = new JSONObject(true);
        JSONObject configured = config.getJSONObject("dictionary");
        if (configured != null) {
            dictionary.putAll(configured);
        }
        dictionary.put("joGameIds", catalog.jointGameIds());
        dictionary.put("invitationCodeExchangeTime", String.valueOf(invite().getIntValue("inviteeMinutes")));
        dictionary.put("shareUrlDomain", catalog.base + "/page/share/");
        dictionary.put("shareDownloadUrl", catalog.page("download"));
        JSONObject signIn = catalog.data.getJSONObject("signInActivity");
        if (signIn != null) {
            dictionary.put("signInActivityDayStart", Catalog.DAY.format(Catalog.today().plusDays(signIn.getIntValue("beginInDays"))));
            dictionary.put("signInActivityDayEnd", Catalog.DAY.format(Catalog.today().plusDays(signIn.getIntValue("endInDays"))));
        }
        config.put("dictionary", dictionary);
        return config;
    }

    /** The account's heartbeat: the token must still be the user's (a later sign-in replaces it). */
    private Object heartbeat(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONObject state = new JSONObject(true);
        state.put("account", user.userId);
        state.put("serverTimestamp", System.currentTimeMillis());
        return state;
    }

    private Object cloudSecret(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONObject result = new JSONObject(true);
        result.put("userId", user.userId);
        result.put("cloudSecret", BackendServer.sha256Hex(user.userId + ":" + user.token).substring(0, 32));
        return result;
    }

    // ---- fees and orders

    /** Fees of a pay scene and platform (feeScene, isX86Game); a scene no fee names gets them all. */
    private Object feeScene(Request r) {
        Accounts.User user = optionalUser(r);
        int scene = r.intParam("feeScene", 0);
        int x86 = r.intParam("isX86Game", 0);
        List<JSONObject> platform = new ArrayList<>();
        for (JSONObject f : catalog.fees()) {
            if (f.getIntValue("isX86Game") == x86 && (!f.getBooleanValue("firstPurchase") || user == null || user.paidFees.isEmpty())) {
                platform.add(f);
            }
        }
        List<JSONObject> inScene = new ArrayList<>();
        for (JSONObject f : platform) {
            if (Catalog.inScene(f, scene)) {
                inScene.add(f);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject f : inScene.isEmpty() ? platform : inScene) {
            out.add(Catalog.feeBean(f, user));
        }
        return out;
    }

    private Object giftGoods(Request r) {
        Accounts.User user = optionalUser(r);
        int group = r.requiredInt("feePackageGroupId");
        JSONArray out = new JSONArray();
        for (JSONObject f : catalog.fees()) {
            if (f.getIntValue("groupId") == group) {
                out.add(Catalog.feeBean(f, user));
            }
        }
        return out;
    }

    /** The first-purchase offers, only for a user who has never paid. */
    private Object firstPurchase(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONArray out = new JSONArray();
        if (user.paidFees.isEmpty()) {
            for (JSONObject f : catalog.fees()) {
                if (f.getBooleanValue("firstPurchase")) {
                    out.add(Catalog.feeBean(f, user));
                }
            }
        }
        return out;
    }

    /** Records an unpaid order of the fee; the store purchase is then made for its product. */
    private Object createOrder(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONObject fee = catalog.fee(r.requiredInt("feeId"));
        if (fee == null) {
            throw new ApiException(BackendServer.NOT_FOUND, "no fee " + r.param("feeId"));
        }
        if (Catalog.productType(fee).equals("subs") && accounts.userStatus(user) == 3) {
            throw new ApiException(BackendServer.ALREADY_DONE, "already subscribed");
        }
        Accounts.Order order = accounts.createOrder(user, fee, r.intParam("feeScene", 0));
        return orderBean(order);
    }

    private static JSONObject orderBean(Accounts.Order order) {
        JSONObject bean = new JSONObject(true);
        bean.put("orderId", order.orderId);
        bean.put("userId", order.userId);
        bean.put("productId", order.productId);
        bean.put("productType", order.productType);
        bean.put("orderStatus", order.orderStatus);
        return bean;
    }

    /**
     * The state of an order of this user. Nothing here can confirm a store payment, so an order
     * stays unpaid (orderStatus "0"); the purchase token is only recorded.
     */
    private Object verifyOrder(Request r) {
        Accounts.User user = accounts.requireUser(r);
        Accounts.Order order = accounts.orders.get(r.param("orderId"));
        if (order == null || !order.userId.equals(user.userId)) {
            throw new ApiException(BackendServer.NOT_FOUND, "no order " + r.param("orderId"));
        }
        if (!r.param("purchaseToken").isEmpty()) {
            order.purchaseToken = r.param("purchaseToken");
            order.googleOrderId = r.param("googleOrderId");
        }
        order.verifyCount++;
        JSONObject bean = new JSONObject(true);
        bean.put("orderId", order.orderId);
        bean.put("status", order.orderStatus);
        bean.put("orderStatus", String.valueOf(order.orderStatus));
        return bean;
    }

    /** BillListData of one tab (tabType 1 VIP, 2 time, 3 PC), paged. */
    private Object billList(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONArray all = accounts.billRecords(user, r.intParam("tabType", 0));
        int pageSize = r.intParam("pageSize", PAGE_SIZE);
        if (pageSize <= 0) {
            pageSize = PAGE_SIZE;
        }
        int pageNumber = Math.max(1, r.intParam("pageNumber", 1));
        JSONObject bean = new JSONObject(true);
        bean.put("pageSize", pageSize);
        bean.put("pageNumber", pageNumber);
        bean.put("totalRecord", all.size());
        bean.put("totalPageNumber", (all.size() + pageSize - 1) / pageSize);
        bean.put("recordList", BackendServer.array(BackendServer.page(all, r, PAGE_SIZE)));
        return bean;
    }

    // ---- rewarded ads

    private JSONObject adsConfig() {
        return catalog.data.getJSONObject("ads");
    }

    private int adsLeftToday(Accounts.User u) {
        int count = Catalog.today().equals(u.adDay) ? u.adCount : 0;
        return Math.max(0, adsConfig().getIntValue("dailyShowLimit") - count);
    }

    private JSONObject adNumber(Accounts.User u) {
        JSONObject bean = new JSONObject(true);
        bean.put("id", Integer.parseInt(u.userId));
        bean.put("userId", Integer.parseInt(u.userId));
        bean.put("viewCount", Catalog.today().equals(u.adDay) ? u.adCount : 0);
        bean.put("dailyShowLimit", adsConfig().getIntValue("dailyShowLimit"));
        // the data file gives minutes, the app reads milliseconds
        bean.put("awardTimeAd", adsConfig().getIntValue("awardTimeAd") * 60_000);
        bean.put("currentDateTime", Catalog.dayTime(System.currentTimeMillis()));
        return bean;
    }

    /** Seconds until the next rewarded ad may be watched (0 = now); -1 when none is left today. */
    private long adWait(Accounts.User u) {
        if (adsLeftToday(u) == 0) {
            return -1;
        }
        long next = u.lastAdTime + adsConfig().getLongValue("intervalSeconds") * 1000L;
        return Math.max(0, (next - System.currentTimeMillis() + 999) / 1000);
    }

    private Object adAllow(Request r) {
        Accounts.User user = accounts.requireUser(r);
        long wait = adWait(user);
        JSONObject bean = new JSONObject(true);
        bean.put("isAllow", wait == 0);
        bean.put("waitTime", wait < 0 ? secondsToMidnight() : wait);
        return bean;
    }

    private static long secondsToMidnight() {
        return (Catalog.startOfDay(Catalog.today().plusDays(1)) - System.currentTimeMillis()) / 1000;
    }

    private Object adStatus(Request r) {
        Accounts.User user = optionalUser(r);
        JSONObject entry = new JSONObject(true);
        entry.put("userId", user == null ? "" : user.userId);
        entry.put("deviceId", r.header("deviceId"));
        entry.put("status", r.intParam("status", 1));
        entry.put("adPosition", r.param("adPosition"));
        entry.put("time", System.currentTimeMillis());
        accounts.adStatus.add(entry);
        JSONObject result = new JSONObject(true);
        result.put("status", entry.getIntValue("status"));
        result.put("recorded", accounts.adStatus.size());
        return result;
    }

    /** A watched rewarded ad: adds its minutes while today's limit and the interval allow. */
    private Object adReward(Request r) {
        Accounts.User user = accounts.requireUser(r);
        long wait = adWait(user);
        if (wait < 0) {
            throw new ApiException(BackendServer.LIMIT_REACHED, "no more rewarded ads today");
        }
        if (wait > 0) {
            throw new ApiException(BackendServer.LIMIT_REACHED, "next rewarded ad in " + wait + " s");
        }
        LocalDate today = Catalog.today();
        if (!today.equals(user.adDay)) {
            user.adDay = today;
            user.adCount = 0;
        }
        user.adCount++;
        user.lastAdTime = System.currentTimeMillis();
        accounts.addMinutes(user, false, true, adsConfig().getIntValue("awardTimeAd"), Accounts.EQUITY_MOBILE_ADS, "Rewarded ad");
        return adNumber(user);
    }

    // ---- home

    private Object banners(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject b : catalog.objects("banners")) {
            int gameId = b.getIntValue("gameId");
            JSONObject game = gameId == 0 ? null : catalog.game(gameId);
            if (gameId != 0 && (game == null || !Catalog.isOnline(game))) {
                continue;
            }
            JSONObject bean = new JSONObject(true);
            bean.put("id", b.getIntValue("id"));
            bean.put("bannerUrl", catalog.img("banner/" + b.getIntValue("id")));
            bean.put("linkType", b.getIntValue("linkType"));
            bean.put("linkUrl", b.containsKey("page") ? catalog.page(b.getString("page")) : "");
            JSONObject extra = new JSONObject(true);
            extra.put("gameId", gameId);
            bean.put("extra", extra);
            bean.put("title", b.getString("title"));
            out.add(bean);
        }
        return out;
    }

    /** The home games; the last played game (gameId) and games of its types come first. */
    private Object homeGames(Request r) {
        List<JSONObject> home = new ArrayList<>();
        for (JSONObject g : catalog.onlineGames(false)) {
            if (g.getBooleanValue("home")) {
                home.add(g);
            }
        }
        JSONObject last = r.param("gameId").isEmpty() ? null : catalog.game(r.intParam("gameId", 0));
        if (last != null && Catalog.isOnline(last)) {
            List<JSONObject> ordered = new ArrayList<>();
            ordered.add(last);
            for (JSONObject g : home) {
                if (g != last && sharesType(g, last)) {
                    ordered.add(g);
                }
            }
            for (JSONObject g : home) {
                if (!ordered.contains(g)) {
                    ordered.add(g);
                }
            }
            home = ordered;
        }
        return catalog.gameList(home, optionalUser(r), 0);
    }

    private static boolean sharesType(JSONObject a, JSONObject b) {
        JSONArray types = b.getJSONArray("types");
        if (types == null) {
            return false;
        }
        for (int i = 0; i < types.size(); i++) {
            if (Catalog.hasType(a, types.getIntValue(i))) {
                return true;
            }
        }
        return false;
    }

    /** The activities running today. */
    private Object activities(Request r) {
        LocalDate today = Catalog.today();
        JSONArray out = new JSONArray();
        for (JSONObject a : catalog.objects("activities")) {
            LocalDate begin = today.plusDays(a.getIntValue("beginInDays"));
            LocalDate end = today.plusDays(a.getIntValue("endInDays"));
            if (today.isBefore(begin) || today.isAfter(end)) {
                continue;
            }
            JSONObject bean = new JSONObject(true);
            bean.put("id", a.getIntValue("id"));
            bean.put("title", a.getString("title"));
            bean.put("imageUrl", catalog.img("activity/" + a.getIntValue("id")));
            bean.put("linkUrl", catalog.page(a.getString("page")));
            bean.put("beginTime", Catalog.DAY.format(begin));
            bean.put("endTime", Catalog.DAY.format(end));
            out.add(bean);
        }
        return out;
    }

    /** The editors' zone as the home list shows it: a title row (listType 7), then the zones' games (8). */
    private Object homeZone(Request r) {
        Accounts.User user = optionalUser(r);
        JSONArray out = new JSONArray();
        for (JSONObject z : catalog.objects("zones")) {
            out.addAll(catalog.gameList(catalog.gamesByIds(z.getJSONArray("gameIds"), true), user, 8));
        }
        if (!out.isEmpty()) {
            JSONObject title = new JSONObject(true);
            title.put("listType", 7);
            out.add(0, title);
        }
        return out;
    }

    private Object signinActivity(Request r) {
        JSONObject window = catalog.data.getJSONObject("signInActivity");
        LocalDate today = Catalog.today();
        boolean on = window != null && !today.isBefore(today.plusDays(window.getIntValue("beginInDays")))
                && !today.isAfter(today.plusDays(window.getIntValue("endInDays")));
        JSONObject bean = new JSONObject(true);
        bean.put("date", Catalog.DAY.format(today));
        bean.put("isActivity", on ? 1 : 0);
        return bean;
    }

    /** RankingListBean per ranking of the data file, the mobile games ordered by its criterion. */
    private Object rankingList(Request r) {
        Accounts.User user = optionalUser(r);
        int size = catalog.data.getIntValue("rankingSize");
        JSONArray out = new JSONArray();
        for (JSONObject ranking : catalog.objects("rankings")) {
            List<JSONObject> games = Catalog.ranked(catalog.onlineGames(false), ranking.getString("orderBy"));
            if (size > 0 && games.size() > size) {
                games = games.subList(0, size);
            }
            JSONObject bean = new JSONObject(true);
            bean.put("listType", ranking.getIntValue("listType"));
            bean.put("name", ranking.getString("name"));
            bean.put("gameList", catalog.gameList(games, user, ranking.getIntValue("listType")));
            out.add(bean);
        }
        return out;
    }

    private Object pcGames(Request r) {
        return catalog.gameList(BackendServer.page(catalog.onlineGames(true), r, PAGE_SIZE), optionalUser(r), 0);
    }

    /** The coming week: which days have a game launch (HomeTimeLineBean). */
    private Object launchSchedule(Request r) {
        LocalDate today = Catalog.today();
        JSONArray out = new JSONArray();
        boolean shown = false;
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            boolean hasGame = false;
            for (JSONObject g : catalog.games()) {
                if (Catalog.onlineDate(g).equals(day)) {
                    hasGame = true;
                    break;
                }
            }
            JSONObject bean = new JSONObject(true);
            bean.put("onlineDate", Catalog.DAY.format(day));
            bean.put("weekAbbr", Catalog.weekAbbr(day));
            bean.put("hasGame", hasGame);
            bean.put("defaultDisplay", hasGame && !shown ? 1 : 0);
            shown |= hasGame;
            out.add(bean);
        }
        return out;
    }

    private Object onlineDate(Request r) {
        LocalDate day;
        try {
            day = LocalDate.parse(r.param("onlineDate").length() > 10 ? r.param("onlineDate").substring(0, 10) : r.param("onlineDate"));
        } catch (DateTimeParseException e) {
            throw new ApiException(BackendServer.BAD_PARAMS, "onlineDate must be yyyy-MM-dd");
        }
        List<JSONObject> games = new ArrayList<>();
        for (JSONObject g : catalog.games()) {
            if (Catalog.onlineDate(g).equals(day)) {
                games.add(g);
            }
        }
        games.sort(Comparator.comparingInt(g -> g.getIntValue("sort")));
        return catalog.gameList(games, optionalUser(r), 0);
    }

    /** "Maybe you like" (MaybeUlikeBean): games sharing a type with gameId, and the topics. */
    private Object gameRecommend(Request r) {
        Accounts.User user = optionalUser(r);
        JSONObject of = r.param("gameId").isEmpty() ? null : catalog.game(r.intParam("gameId", 0));
        List<JSONObject> games = new ArrayList<>();
        for (JSONObject g : Catalog.ranked(catalog.onlineGames(of == null ? false : Catalog.isPc(of)), "score")) {
            if (g != of && (of == null || sharesType(g, of))) {
                games.add(g);
            }
        }
        if (games.size() > 6) {
            games = games.subList(0, 6);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("gameList", catalog.gameList(games, user, 0));
        JSONArray topics = new JSONArray();
        for (JSONObject t : catalog.objects("topics")) {
            topics.add(topicBean(t, catalog.gamesByIds(t.getJSONArray("gameIds"), true), user));
        }
        bean.put("topicList", topics);
        return bean;
    }

    /** RecommendGameBean list: the best rated mobile games with their store page (the app looks them up by name). */
    private Object recommendAll(Request r) {
        JSONArray out = new JSONArray();
        List<JSONObject> games = Catalog.ranked(catalog.onlineGames(false), "score");
        for (JSONObject g : games.subList(0, Math.min(6, games.size()))) {
            JSONObject bean = new JSONObject(true);
            bean.put("name", g.getString("name"));
            bean.put("icon", catalog.img("icon/" + g.getIntValue("id")));
            bean.put("linkUrl", "https://play.google.com/store/apps/details?id=" + g.getString("pkgName"));
            out.add(bean);
        }
        return out;
    }

    private Object featureTypes(Request r) {
        List<JSONObject> types = catalog.objects("types");
        types.sort(Comparator.comparingInt(t -> t.getIntValue("sort")));
        JSONArray out = new JSONArray();
        for (JSONObject t : types) {
            out.add(catalog.typeBean(t));
        }
        return out;
    }

    private Object typeGames(Request r) {
        int typeId = r.requiredInt("typeId");
        // Type 0 is the discover tab's "All" page.
        if (typeId != 0 && catalog.type(typeId) == null) {
            throw new ApiException(BackendServer.NOT_FOUND, "no type " + typeId);
        }
        List<JSONObject> games = new ArrayList<>();
        for (JSONObject g : catalog.onlineGames(null)) {
            if (typeId == 0 || Catalog.hasType(g, typeId)) {
                games.add(g);
            }
        }
        return catalog.gameList(BackendServer.page(games, r, PAGE_SIZE), optionalUser(r), 0);
    }

    /**
     * A list page by type: a ranking's listType orders the mobile games by its criterion, 8 is
     * the special selection, any other number a game type.
     */
    private Object typeList(Request r) {
        int type = r.requiredInt("type");
        List<JSONObject> games;
        JSONObject ranking = catalog.ranking(type);
        if (type == 8) {
            games = new ArrayList<>();
            for (JSONObject g : catalog.onlineGames(false)) {
                if (g.getBooleanValue("special")) {
                    games.add(g);
                }
            }
        } else if (ranking != null) {
            games = Catalog.ranked(catalog.onlineGames(false), ranking.getString("orderBy"));
        } else {
            games = new ArrayList<>();
            for (JSONObject g : catalog.onlineGames(false)) {
                if (Catalog.hasType(g, type)) {
                    games.add(g);
                }
            }
        }
        return catalog.gameList(BackendServer.page(games, r, PAGE_SIZE), optionalUser(r), type);
    }

    private JSONObject topic(Request r) {
        int id = r.requiredInt("topicId");
        for (JSONObject t : catalog.objects("topics")) {
            if (t.getIntValue("id") == id) {
                return t;
            }
        }
        throw new ApiException(BackendServer.NOT_FOUND, "no topic " + id);
    }

    private JSONObject topicBean(JSONObject t, List<JSONObject> games, Accounts.User user) {
        int id = t.getIntValue("id");
        JSONObject bean = new JSONObject(true);
        bean.put("id", id);
        bean.put("title", t.getString("title"));
        bean.put("coverA", catalog.img("topic/" + id + "-a"));
        bean.put("coverB", catalog.img("topic/" + id + "-b"));
        bean.put("coverC", catalog.img("topic/" + id + "-c"));
        bean.put("topicType", t.getIntValue("topicType"));
        bean.put("description", t.getString("description"));
        bean.put("gameList", catalog.gameList(games, user, 0));
        return bean;
    }

    private Object topicPage(Request r) {
        JSONObject t = topic(r);
        List<JSONObject> games = catalog.gamesByIds(t.getJSONArray("gameIds"), true);
        return topicBean(t, BackendServer.page(games, r, PAGE_SIZE), optionalUser(r));
    }

    private Object topicGames(Request r) {
        JSONObject t = topic(r);
        List<JSONObject> games = catalog.gamesByIds(t.getJSONArray("gameIds"), true);
        JSONObject bean = new JSONObject(true);
        bean.put("id", t.getIntValue("id"));
        bean.put("title", t.getString("title"));
        bean.put("description", t.getString("description"));
        bean.put("coverUrl", catalog.img("topic/" + t.getIntValue("id") + "-a"));
        JSONArray page = catalog.gameList(BackendServer.page(games, r, PAGE_SIZE), optionalUser(r), 0);
        // FeatureDetailData keeps its games in "games" but its setter is setList
        bean.put("games", page);
        bean.put("list", page);
        return bean;
    }

    /**
     * Games whose name (or a type name) contains the words of searchValue (URL-encoded by the
     * app), names that start with it first; a value that finds nothing (or an empty one) is a
     * failure with its message, which the app shows as its "no games" view.
     */
    private Object search(Request r) {
        String raw = r.param("searchValue");
        String value;
        try {
            value = URLDecoder.decode(raw, StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
        } catch (IllegalArgumentException e) {
            value = raw.trim().toLowerCase(Locale.ROOT);
        }
        String[] words = value.split("\\s+");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : catalog.games()) {
            String name = g.getString("name").toLowerCase(Locale.ROOT);
            StringBuilder haystack = new StringBuilder(name);
            JSONArray types = g.getJSONArray("types");
            for (int i = 0; types != null && i < types.size(); i++) {
                JSONObject t = catalog.type(types.getIntValue(i));
                if (t != null) {
                    haystack.append(' ').append(t.getString("typeName").toLowerCase(Locale.ROOT));
                }
            }
            boolean all = !value.isEmpty();
            for (String w : words) {
                all &= haystack.indexOf(w) >= 0;
            }
            if (all) {
                found.add(g);
            }
        }
        if (found.isEmpty()) {
            throw new ApiException(BackendServer.NOT_FOUND, "No games found for \"" + value + "\"");
        }
        final String first = value;
        found.sort(Comparator.comparing((JSONObject g) -> !g.getString("name").toLowerCase(Locale.ROOT).startsWith(first))
                .thenComparing(g -> !g.getString("name").toLowerCase(Locale.ROOT).contains(first))
                .thenComparing(Comparator.comparingInt((JSONObject g) -> g.getIntValue("score")).reversed()));
        return catalog.gameList(BackendServer.page(found, r, 20), optionalUser(r), 0);
    }

    // ---- one game

    private JSONObject gameById(Request r, String name) {
        JSONObject g = catalog.game(r.requiredInt(name));
        if (g == null) {
            throw new ApiException(BackendServer.NOT_FOUND, "no game " + r.param(name));
        }
        return g;
    }

    private Object gameInfo(Request r) {
        return catalog.gameData(gameById(r, "gameId"), optionalUser(r), 0);
    }

    /** A game by its cloud id or id (the join flow sends the cloud id as gameId, the app id as cid). */
    private JSONObject gameByAnyId(String... ids) {
        for (String id : ids) {
            if (id == null || id.isEmpty()) {
                continue;
            }
            try {
                long n = Long.parseLong(id);
                JSONObject g = catalog.gameByCid(n);
                if (g == null && n < Integer.MAX_VALUE) {
                    g = catalog.game((int) n);
                }
                if (g != null) {
                    return g;
                }
            } catch (NumberFormatException ignored) {
                JSONObject g = catalog.gameByName(id);
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }

    private Object gameDetail(Request r) {
        JSONObject g = gameByAnyId(r.param("gameId"), r.param("cid"));
        if (g == null) {
            throw new ApiException(BackendServer.NOT_FOUND, "no game " + r.param("gameId"));
        }
        return catalog.gameData(g, optionalUser(r), 0);
    }

    private Object gameByCid(Request r) {
        JSONObject g = gameByAnyId(r.param("cid"), r.param("gameName"));
        if (g == null) {
            throw new ApiException(BackendServer.NOT_FOUND, "no game with cid " + r.param("cid"));
        }
        return catalog.gameData(g, optionalUser(r), 0);
    }

    private Object gameByName(Request r) {
        String name = r.param("gameName");
        JSONObject g = name.isEmpty() ? null : catalog.gameByName(name);
        if (g == null) {
            throw new ApiException(BackendServer.NOT_FOUND, "no game named " + name);
        }
        return catalog.gameData(g, optionalUser(r), 0);
    }

    /**
     * Starting a game (GamePlayBean): settles the previous session, then answers the time this
     * user has for the game's platform. A VIP plays mobile games unmetered; a joint game is not
     * metered either; otherwise the app starts only above 59 s, and the server then counts the
     * session until the next play, time-up or remaining-time settle.
     */
    private Object gamePlay(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONObject game = gameById(r, "gameId");
        if (!Catalog.isOnline(game)) {
            throw new ApiException(BackendServer.NOT_FOUND, game.getString("name") + " is not online yet");
        }
        if (game.getBooleanValue("maintenance")) {
            throw new ApiException(BackendServer.GAME_MAINTENANCE, game.getString("name") + " is under maintenance");
        }
        accounts.settle(user);
        boolean pc = Catalog.isPc(game);
        boolean vip = accounts.isVip(user);
        long mobile = accounts.remaining(user, false);
        long x86 = accounts.remaining(user, true);
        boolean unmetered = (vip && !pc) || game.getBooleanValue("joint");
        long left = pc ? x86 : mobile;
        JSONObject app = catalog.objects("sdkApps").get(0);
        JSONObject bean = new JSONObject(true);
        bean.put("bid", app.getString("bid"));
        bean.put("channelId", app.getString("mainChannel"));
        String clientToken = null;
        if (unmetered || left > MIN_PLAY_MS) {
            Accounts.Session s = new Accounts.Session();
            s.gameId = game.getIntValue("id");
            s.pc = pc;
            s.unmetered = unmetered;
            s.start = System.currentTimeMillis();
            s.clientToken = accounts.newToken();
            user.session = s;
            clientToken = s.clientToken;
        }
        bean.put("clientToken", clientToken == null ? "" : clientToken);
        bean.put("playTime", mobile);
        bean.put("x86PlayTime", x86);
        bean.put("isVip", vip ? 1 : 0);
        bean.put("userStatus", accounts.userStatus(user));
        bean.put("serverCurrentDate", System.currentTimeMillis());
        bean.put("priority", vip ? 1 : 0);
        return bean;
    }

    /**
     * The play screen's time is up, or the cloud-game service reports that the client stopped
     * the session of clientToken: the session is settled. A session that a later play replaced
     * is not the one being played.
     */
    private Object playTimeUp(Request r) {
        Accounts.User user = accounts.requireUser(r);
        Accounts.Session s = user.session;
        if (s != null && !r.param("gameId").isEmpty() && s.gameId != r.intParam("gameId", 0)) {
            throw new ApiException(BackendServer.BAD_PARAMS, "game " + r.param("gameId") + " is not being played");
        }
        if (!r.param("clientToken").isEmpty() && (s == null || !r.param("clientToken").equals(s.clientToken))) {
            throw new ApiException(BackendServer.BAD_PARAMS, "session " + r.param("clientToken") + " is not being played");
        }
        long used = accounts.settle(user);
        JSONObject result = new JSONObject(true);
        result.put("usedTime", used);
        result.put("playTime", accounts.remaining(user, false));
        result.put("x86PlayTime", accounts.remaining(user, true));
        result.put("isVip", accounts.isVip(user) ? 1 : 0);
        return result;
    }

    // ---- daily tasks

    /** Position of today in the user's 7-day check-in cycle, and the cycle's first day. */
    private LocalDate cycleStart(Accounts.User u) {
        LocalDate today = Catalog.today();
        boolean checkedToday = u.checkIns.contains(today);
        LocalDate d = checkedToday ? today : today.minusDays(1);
        int run = 0;
        while (u.checkIns.contains(d)) {
            run++;
            d = d.minusDays(1);
        }
        int position = checkedToday ? (run - 1) % 7 : run % 7;
        return today.minusDays(position);
    }

    private JSONArray checkInWeek(Accounts.User u) {
        List<JSONObject> awards = catalog.objects("checkIn");
        LocalDate start = cycleStart(u);
        LocalDate today = Catalog.today();
        int signed = 0;
        for (int i = 0; i < awards.size(); i++) {
            if (u.checkIns.contains(start.plusDays(i))) {
                signed++;
            }
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < awards.size(); i++) {
            LocalDate day = start.plusDays(i);
            JSONObject bean = new JSONObject(true);
            bean.put("awardType", awards.get(i).getIntValue("awardType"));
            bean.put("awardValue", awards.get(i).getLongValue("awardValue"));
            bean.put("isToday", day.equals(today) ? 1 : 0);
            bean.put("signDate", Catalog.DAY.format(day));
            bean.put("signInCount", signed);
            bean.put("signed", u.checkIns.contains(day) ? 1 : 0);
            out.add(bean);
        }
        return out;
    }

    /** Today's check-in (once a day): the day's award is added; answers the week (CheckinBean). */
    private Object checkIn(Request r) {
        Accounts.User user = accounts.requireUser(r);
        LocalDate today = Catalog.today();
        if (user.checkIns.contains(today)) {
            throw new ApiException(BackendServer.ALREADY_DONE, "already checked in today");
        }
        int position = (int) (today.toEpochDay() - cycleStart(user).toEpochDay());
        JSONObject award = catalog.objects("checkIn").get(position);
        user.checkIns.add(today);
        boolean pc = award.getIntValue("awardType") == 2;
        accounts.addMinutes(user, pc, true, award.getIntValue("awardValue"),
                pc ? Accounts.EQUITY_PC_FREE : Accounts.EQUITY_MOBILE_LOGIN, "Daily check-in day " + (position + 1));
        return checkInWeek(user);
    }

    private Object dailyShare(Request r) {
        Accounts.User user = accounts.requireUser(r);
        LocalDate today = Catalog.today();
        if (today.equals(user.lastShare)) {
            throw new ApiException(BackendServer.ALREADY_DONE, "already shared today");
        }
        user.lastShare = today;
        int minutes = catalog.data.getJSONObject("share").getIntValue("awardMinutes");
        accounts.addMinutes(user, false, true, minutes, Accounts.EQUITY_SHARE_CODE, "Daily share");
        JSONObject bean = new JSONObject(true);
        bean.put("invitationCode", Accounts.inviteCode(user));
        bean.put("awardTime", String.valueOf(minutes));
        return bean;
    }

    private JSONObject drawConfig() {
        return catalog.data.getJSONObject("draw");
    }

    private int drawsLeft(Accounts.User u) {
        int used = Catalog.today().equals(u.drawDay) ? u.drawCount : 0;
        return Math.max(0, drawConfig().getIntValue("dailyRaffleLimit") - used);
    }

    private JSONObject prize(JSONObject p) {
        JSONObject bean = new JSONObject(true);
        bean.put("id", p.getIntValue("id"));
        bean.put("type", p.getIntValue("type"));
        bean.put("equityValue", p.getIntValue("equityValue"));
        return bean;
    }

    private Object drawInfo(Accounts.User user) {
        JSONObject draw = drawConfig();
        JSONObject bean = new JSONObject(true);
        JSONArray pool = new JSONArray();
        JSONObject big = null;
        JSONArray prizes = draw.getJSONArray("prizes");
        for (int i = 0; i < prizes.size(); i++) {
            JSONObject p = prizes.getJSONObject(i);
            pool.add(prize(p));
            if (p.getBooleanValue("bigPrize")) {
                big = p;
            }
        }
        bean.put("prizePool", pool);
        bean.put("dailyRaffleLimit", draw.getIntValue("dailyRaffleLimit"));
        // the user's draws so far, towards the big prize after bigPrizeWinNum draws
        bean.put("raffleTimesTotal", drawsMade(user));
        bean.put("raffleTimesRemain", drawsLeft(user));
        bean.put("isShow", 1);
        bean.put("ruleText", draw.getString("ruleText"));
        bean.put("bigPrizeType", big == null ? 0 : big.getIntValue("type"));
        bean.put("bigPrizeEquityValue", big == null ? 0 : big.getIntValue("equityValue"));
        bean.put("bigPrizeWinNum", draw.getIntValue("bigPrizeDraws"));
        return bean;
    }

    private int drawsMade(Accounts.User u) {
        int draws = 0;
        for (Accounts.Bill b : u.bills) {
            if (b.subTitle != null && b.subTitle.startsWith("Lucky draw prize ")) {
                draws++;
            }
        }
        return draws;
    }

    /** One draw (DrawResultBean): a prize by weight, added at once; a few draws a day. */
    private Object raffle(Request r) {
        Accounts.User user = accounts.requireUser(r);
        if (drawsLeft(user) == 0) {
            throw new ApiException(BackendServer.LIMIT_REACHED, "no draws left today");
        }
        LocalDate today = Catalog.today();
        if (!today.equals(user.drawDay)) {
            user.drawDay = today;
            user.drawCount = 0;
        }
        user.drawCount++;
        JSONArray prizes = drawConfig().getJSONArray("prizes");
        int total = 0;
        for (int i = 0; i < prizes.size(); i++) {
            total += prizes.getJSONObject(i).getIntValue("weight");
        }
        int pick = accounts.random.nextInt(Math.max(1, total));
        JSONObject won = prizes.getJSONObject(prizes.size() - 1);
        for (int i = 0; i < prizes.size(); i++) {
            pick -= prizes.getJSONObject(i).getIntValue("weight");
            if (pick < 0) {
                won = prizes.getJSONObject(i);
                break;
            }
        }
        String source = "Lucky draw prize " + won.getIntValue("id");
        int value = won.getIntValue("equityValue");
        switch (won.getIntValue("type")) {
            case 3:
                accounts.addVipDays(user, value, Accounts.EQUITY_SUBSCRIPTION, source);
                break;
            case 2:
                accounts.addMinutes(user, true, true, value, Accounts.EQUITY_PC_FREE, source);
                break;
            default:
                accounts.addMinutes(user, false, true, value, Accounts.EQUITY_MOBILE_ADS, source);
        }
        return prize(won);
    }

    // ---- invitations and codes

    private JSONObject invite() {
        return catalog.data.getJSONObject("invite");
    }

    private Object shareCode(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONObject bean = new JSONObject(true);
        bean.put("invitationCode", Accounts.inviteCode(user));
        bean.put("awardTime", String.valueOf(invite().getIntValue("inviterMinutes")));
        bean.put("shareUrl", catalog.base + "/page/share?code=" + Accounts.inviteCode(user));
        return bean;
    }

    private Object inviteRecords(Request r) {
        Accounts.User user = accounts.requireUser(r);
        JSONArray out = new JSONArray();
        for (String id : user.invitees) {
            Accounts.User u = accounts.usersById.get(id);
            if (u != null) {
                JSONObject bean = new JSONObject(true);
                bean.put("headImgUrl", u.headImgUrl);
                bean.put("nickname", u.nickname);
                out.add(bean);
            }
        }
        return out;
    }

    /**
     * Entering another user's invitation code: once per account, not one's own, within the
     * validity days after sign-up; both users get minutes.
     */
    private Object exchangeInvitation(Request r) {
        Accounts.User user = accounts.requireUser(r);
        String code = r.param("invitationCode").toUpperCase(Locale.ROOT);
        if (code.length() < 6) {
            throw new ApiException(BackendServer.BAD_PARAMS, "invitation code must have at least 6 characters");
        }
        if (user.invitedBy != null) {
            throw new ApiException(BackendServer.CODE_REFUSED, "an invitation code was already entered");
        }
        Accounts.User inviter = accounts.byInviteCode(code);
        if (inviter == null) {
            throw new ApiException(BackendServer.CODE_REFUSED, "invitation code not found");
        }
        if (inviter == user) {
            throw new ApiException(BackendServer.CODE_REFUSED, "this is your own invitation code");
        }
        int days = parseInt(catalog.data.getJSONObject("init").getJSONObject("dictionary").getString("invitationCodeValidityDay"), 30);
        if (System.currentTimeMillis() - user.createTime > days * Accounts.DAY_MS) {
            throw new ApiException(BackendServer.CODE_REFUSED, "invitation codes can only be entered in the first " + days + " days");
        }
        user.invitedBy = inviter.userId;
        inviter.invitees.add(user.userId);
        accounts.addMinutes(user, false, false, invite().getIntValue("inviteeMinutes"), Accounts.EQUITY_INVITE_CODE,
                "Invitation code " + code);
        accounts.addMinutes(inviter, false, false, invite().getIntValue("inviterMinutes"), Accounts.EQUITY_INVITE_CODE,
                "Invited " + user.nickname);
        JSONObject result = new JSONObject(true);
        result.put("awardTime", invite().getIntValue("inviteeMinutes"));
        result.put("inviter", inviter.nickname);
        return result;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A redemption code of the data file (RedemptionBean): once per user, up to its limit overall. */
    private Object redeem(Request r) {
        Accounts.User user = accounts.requireUser(r);
        String code = r.param("redemptionCode").toUpperCase(Locale.ROOT);
        JSONObject found = null;
        for (JSONObject c : catalog.objects("redemptionCodes")) {
            if (c.getString("code").equalsIgnoreCase(code)) {
                found = c;
            }
        }
        if (found == null) {
            throw new ApiException(BackendServer.CODE_REFUSED, "redemption code not found");
        }
        if (user.redeemed.contains(code)) {
            throw new ApiException(BackendServer.CODE_REFUSED, "you have already used this code");
        }
        int uses = accounts.redemptionUses.getOrDefault(code, 0);
        if (uses >= found.getIntValue("limit")) {
            throw new ApiException(BackendServer.CODE_REFUSED, "this code has been used up");
        }
        accounts.redemptionUses.put(code, uses + 1);
        user.redeemed.add(code);
        int value = found.getIntValue("awardValue");
        // award types as the app reads them: 1 VIP days, 3 PC minutes, any other mobile minutes
        switch (found.getIntValue("awardType")) {
            case 1:
                accounts.addVipDays(user, value, Accounts.EQUITY_SUBSCRIPTION, "Redemption code " + code);
                break;
            case 3:
                accounts.addMinutes(user, true, false, value, Accounts.EQUITY_PC_FREE, "Redemption code " + code);
                break;
            default:
                accounts.addMinutes(user, false, false, value, Accounts.EQUITY_MOBILE_RECHARGE, "Redemption code " + code);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("awardTitle", found.getString("awardTitle"));
        bean.put("awardTipText", found.getString("awardTipText"));
        bean.put("awardType", found.getIntValue("awardType"));
        bean.put("awardValue", (long) value);
        return bean;
    }

    // ---- messages, feedback, push

    private Object announcements(Request r) {
        JSONArray out = new JSONArray();
        long now = System.currentTimeMillis();
        List<JSONObject> items = catalog.objects("announcements");
        items.sort(Comparator.comparingInt(a -> a.getIntValue("publishDaysAgo")));
        for (JSONObject a : items) {
            JSONObject bean = new JSONObject(true);
            bean.put("title", a.getString("title"));
            bean.put("content", a.getString("content"));
            bean.put("imageUrl", catalog.img("cover/announcement-" + a.getIntValue("id")));
            bean.put("publishTime", now - a.getLongValue("publishDaysAgo") * Accounts.DAY_MS);
            out.add(bean);
        }
        return out;
    }

    /** The user's own messages: one per equity the user received and per order, newest first. */
    private Object remindMessages(Request r) {
        Accounts.User user = accounts.requireUser(r);
        List<JSONObject> items = new ArrayList<>();
        for (Accounts.Bill b : user.bills) {
            JSONObject bean = new JSONObject(true);
            boolean days = b.equityUnit == Accounts.UNIT_DAY;
            bean.put("title", days ? "VIP extended" : b.tabType == Accounts.TAB_PC ? "PC time added" : "Play time added");
            bean.put("content", b.subTitle + ": +" + b.equityValue + (days ? " day(s) of VIP" : " minutes"));
            bean.put("imageUrl", "");
            bean.put("publishTime", b.createTime);
            items.add(bean);
        }
        for (Accounts.Order o : accounts.orders.values()) {
            if (o.userId.equals(user.userId)) {
                JSONObject bean = new JSONObject(true);
                bean.put("title", "Order " + o.orderId);
                bean.put("content", "Order for " + o.productId + " is " + (o.orderStatus == 1 ? "paid" : "not paid"));
                bean.put("imageUrl", "");
                bean.put("publishTime", o.createTime);
                items.add(bean);
            }
        }
        items.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("publishTime")).reversed());
        return BackendServer.array(items);
    }

    private Object questionTypes(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject q : catalog.objects("questionTypes")) {
            JSONObject bean = new JSONObject(true);
            bean.put("id", q.getIntValue("id"));
            bean.put("description", q.getString("description"));
            out.add(bean);
        }
        return out;
    }

    /**
     * Feedback: known question types and/or a text, optional game and uploaded image URLs (each at
     * the address this server serves its upload at); kept.
     */
    private Object submitFeedback(Request r) {
        Accounts.User user = accounts.requireUser(r);
        Set<Integer> known = new LinkedHashSet<>();
        for (JSONObject q : catalog.objects("questionTypes")) {
            known.add(q.getIntValue("id"));
        }
        JSONArray types = new JSONArray();
        for (String id : r.param("questionTypeIdList").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            int n = parseInt(id, -1);
            if (!known.contains(n)) {
                throw new ApiException(BackendServer.BAD_PARAMS, "unknown question type " + id.trim());
            }
            types.add(n);
        }
        String text = r.param("userDefinedText");
        try {
            text = URLDecoder.decode(text, StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException ignored) {
            // kept as sent
        }
        if (types.isEmpty() && text.isEmpty()) {
            throw new ApiException(BackendServer.BAD_PARAMS, "choose a question type or describe the problem");
        }
        if (!r.param("gameId").isEmpty() && catalog.game(r.intParam("gameId", 0)) == null) {
            throw new ApiException(BackendServer.NOT_FOUND, "no game " + r.param("gameId"));
        }
        JSONObject entry = new JSONObject(true);
        entry.put("id", accounts.feedback.size() + 1);
        entry.put("userId", user.userId);
        entry.put("gameId", r.param("gameId"));
        entry.put("feedbackPath", r.param("feedbackPath"));
        entry.put("questionTypeIdList", types);
        entry.put("userDefinedText", text);
        JSONArray images = new JSONArray();
        for (String url : r.param("images").split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(accounts.servedAddress(url.trim(), catalog.base));
            }
        }
        entry.put("images", images);
        entry.put("time", System.currentTimeMillis());
        accounts.feedback.add(entry);
        JSONObject result = new JSONObject(true);
        result.put("id", entry.getIntValue("id"));
        return result;
    }

    private Object pushToken(Request r) {
        String token = r.param("token");
        if (token.isEmpty()) {
            throw new ApiException(BackendServer.BAD_PARAMS, "token is required");
        }
        Accounts.User user = optionalUser(r);
        JSONObject entry = new JSONObject(true);
        entry.put("deviceId", r.header("deviceId"));
        entry.put("userId", user == null ? "" : user.userId);
        entry.put("type", r.intParam("type", 0));
        entry.put("token", token);
        entry.put("isHasPermission", "1".equals(r.param("isHasPermission")));
        entry.put("updateTokenTime", System.currentTimeMillis());
        String key = r.header("deviceId").isEmpty() ? token : r.header("deviceId");
        accounts.pushTokens.put(key, entry);
        return entry;
    }
}
