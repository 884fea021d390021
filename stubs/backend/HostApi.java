// Stand-in for the app's backend: the center host, the host app API (/api), the joint-game API (/jo) and the reports.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer.ApiException;
import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

/**
 * Endpoints of the shell app (http.HttpClient posts a form; center/switch/info comes through
 * the SDK transport), the joint-game calls (a signed JSON envelope) and the report posts.
 * The country list, the assigned node and the splash page are AES-encrypted as the app's
 * AESUtils reads them.
 */
final class HostApi {
    /** Signed calls older or newer than this are refused. */
    private static final long SIGNATURE_WINDOW = 15 * 60_000L;

    private final Catalog catalog;
    private final Accounts accounts;

    HostApi(Catalog catalog, Accounts accounts) {
        this.catalog = catalog;
        this.accounts = accounts;
    }

    void register(Map<String, Handler> routes) {
        // center host (InitModel)
        routes.put("/center/country/node/get", this::countryNodeGet);
        routes.put("/center/country/node/list", this::countryNodeList);
        routes.put("/center/switch/info", this::switchInfo);
        // host API (http.ApiUrls)
        routes.put("/api/init", this::init);
        routes.put("/api/user/login", this::login);
        routes.put("/api/user/login/auto", this::loginAuto);
        routes.put("/api/user/logoff", this::logoff);
        routes.put("/api/user/update", this::userUpdate);
        routes.put("/api/agreement", this::agreement);
        routes.put("/api/screen/page", this::screenPage);
        routes.put("/api/oss/sts", this::sts);
        routes.put("/api/oss/sts/token", this::sts);
        // joint games (JoinGamePresenter)
        routes.put("/jo/user/login", this::jointLogin);
        routes.put("/jo/order/create", this::jointOrder);
        // reports (ReportUtil, CountlyUtil)
        routes.put("/report/event", this::report);
        routes.put("/report/exposure", this::report);
        routes.put("/report/countly", this::report);
        routes.put("/report/list", this::reportList);
    }

    // ---- AES as the app's AESUtils: AES/ECB/PKCS5Padding, Base64; a key that is not 16/24/32
    // bytes long is replaced by its MD5

    String encrypt(String plain) {
        try {
            byte[] key = catalog.data.getString("aesKey").getBytes(StandardCharsets.UTF_8);
            if (key.length != 16 && key.length != 24 && key.length != 32) {
                key = BackendServer.digest("MD5", key);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- center

    /** The node for this device: the one it asked for (param nodeId) if open, else the first open one. */
    private Object countryNodeGet(Request r) {
        List<JSONObject> nodes = catalog.enabledCountries();
        if (nodes.isEmpty()) {
            throw new ApiException(BackendServer.NOT_FOUND, "no country node is open");
        }
        JSONObject chosen = nodes.get(0);
        JSONObject asked = catalog.country(r.param("nodeId"));
        if (asked != null && asked.getIntValue("isEnable") == 1) {
            chosen = asked;
        }
        return encrypt(JSON.toJSONString(catalog.countryBean(chosen)));
    }

    private Object countryNodeList(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject c : catalog.enabledCountries()) {
            list.add(catalog.countryBean(c));
        }
        return encrypt(list.toJSONString());
    }

    private Object switchInfo(Request r) {
        JSONObject info = catalog.data.getJSONObject("switchInfo");
        JSONObject result = new JSONObject(true);
        result.put("dictionary", info == null ? new JSONObject() : info);
        return result;
    }

    // ---- init, agreement, splash page

    /** Code 10000, or 20000 with the same InitBean when the client's version is below the minimum. */
    private Object init(Request r) {
        JSONObject init = catalog.data.getJSONObject("init");
        JSONObject bean = new JSONObject(true);
        bean.put("openPageUrl", catalog.page("open"));
        bean.put("privacyPolicyUrl", catalog.page("privacy"));
        bean.put("serviceAgreementUrl", catalog.page("agreement"));
        JSONObject dictionary = new JSONObject(true);
        JSONObject configured = init.getJSONObject("dictionary");
        if (configured != null) {
            dictionary.putAll(configured);
        }
        dictionary.put("shareDownloadUrl", catalog.page("download"));
        dictionary.put("newVersionDownloadUrl", catalog.page("download"));
        bean.put("dictionary", dictionary);
        String version = r.header("version");
        String minVersion = init.getString("minVersion");
        if (!version.isEmpty() && minVersion != null && compareVersions(version, minVersion) < 0) {
            return new Reply(BackendServer.UPDATE_REQUIRED, "version " + version + " must be updated to "
                    + init.getString("latestVersion"), bean);
        }
        return bean;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private Object agreement(Request r) {
        JSONObject result = new JSONObject(true);
        result.put("url", catalog.page("agreement"));
        result.put("ysUrl", catalog.page("privacy"));
        return result;
    }

    private Object screenPage(Request r) {
        JSONObject splash = catalog.data.getJSONObject("splash");
        JSONObject node = catalog.country(r.nodeId);
        JSONObject page = new JSONObject(true);
        int id = splash.getIntValue("id");
        page.put("id", id);
        page.put("countryGroupId", node == null ? splash.getIntValue("countryGroupId") : node.getIntValue("id"));
        long day = Catalog.startOfDay(Catalog.today());
        page.put("createTime", day);
        page.put("updateTime", day);
        // one picture per node and day, so the app reloads it when it changes
        page.put("url", catalog.img("splash/" + page.getIntValue("countryGroupId") + "-" + Catalog.DAY.format(Catalog.today())));
        return encrypt(page.toJSONString());
    }

    // ---- users

    /** The shell's UserBean of a user. */
    JSONObject hostUser(Accounts.User u) {
        JSONObject bean = new JSONObject(true);
        bean.put("userId", u.userId);
        bean.put("account", u.userId);
        bean.put("token", u.token);
        bean.put("accountType", u.userType == 0 ? "0" : "4");
        bean.put("mobile", u.phone);
        bean.put("nickname", u.nickname);
        bean.put("headImgUrl", u.headImgUrl);
        bean.put("userType", u.userType);
        bean.put("isNewUser", u.isNew ? 1 : 0);
        bean.put("country", u.country);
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
        bean.put("pushSwitch", u.pushSwitch);
        return bean;
    }

    /**
     * Visitor (userType 0, unionId = device id) or signed-in user (userType 1, with the identity
     * provider's token). A new token is issued each time.
     */
    private Object login(Request r) {
        int userType = r.intParam("userType", 0);
        String unionId = r.param("unionId");
        if (userType == 0 && unionId.isEmpty()) {
            unionId = r.header("deviceId");
        }
        if (unionId.isEmpty()) {
            throw new ApiException(BackendServer.BAD_PARAMS, "unionId is required");
        }
        if (userType != 0 && userType != 1) {
            throw new ApiException(BackendServer.BAD_PARAMS, "unknown userType " + userType);
        }
        if (userType == 1 && r.param("unionToken").isEmpty()) {
            throw new ApiException(BackendServer.TOKEN_INVALID, "sign-in token missing");
        }
        Accounts.User user = accounts.login(userType, unionId, r.param("nickname"), r.param("headImgUrl"),
                r.param("email"), r.param("phoneNum"), r.header("deviceId"), r.intParam("illegalUser", 0),
                nodeOf(r));
        return hostUser(user);
    }

    private JSONObject nodeOf(Request r) {
        JSONObject node = catalog.country(r.nodeId);
        if (node == null) {
            List<JSONObject> nodes = catalog.enabledCountries();
            node = nodes.isEmpty() ? null : nodes.get(0);
        }
        return node;
    }

    /** Re-login of a saved user: the token it holds must be that user's. */
    private Object loginAuto(Request r) {
        Accounts.User user = accounts.requireUser(r);
        String userId = r.param("userId");
        if (!userId.isEmpty() && !userId.equals(user.userId)) {
            throw new ApiException(BackendServer.TOKEN_INVALID, "token does not belong to user " + userId);
        }
        user.isNew = false;
        return hostUser(user);
    }

    private Object logoff(Request r) {
        Accounts.User user = accounts.requireUser(r);
        accounts.logoff(user);
        return "account " + user.userId + " deleted";
    }

    /** nickname, headImgUrl, pushSwitch (with type = the user's id); only what is sent changes. */
    private Object userUpdate(Request r) {
        Accounts.User user = accounts.requireUser(r);
        if (r.params.containsKey("nickname")) {
            String nickname = r.param("nickname");
            if (nickname.isEmpty() || nickname.length() > 20) {
                throw new ApiException(BackendServer.NICKNAME_INVALID, "nickname must have 1 to 20 characters");
            }
            user.nickname = nickname;
        }
        if (r.params.containsKey("headImgUrl") && !r.param("headImgUrl").isEmpty()) {
            user.headImgUrl = accounts.servedAddress(r.param("headImgUrl"), catalog.base);
        }
        if (r.params.containsKey("pushSwitch")) {
            String type = r.param("type");
            if (!type.isEmpty() && !type.equals(user.userId)) {
                throw new ApiException(BackendServer.BAD_PARAMS, "type must be the user's id");
            }
            int pushSwitch = r.intParam("pushSwitch", 1);
            if (pushSwitch != 0 && pushSwitch != 1) {
                throw new ApiException(BackendServer.BAD_PARAMS, "pushSwitch must be 0 or 1");
            }
            user.pushSwitch = pushSwitch;
        }
        return hostUser(user);
    }

    /** Temporary upload credentials (an hour); the object store takes uploads that carry them. */
    private Object sts(Request r) {
        Accounts.User user = accounts.requireUser(r);
        Accounts.Sts sts = accounts.issueSts(user);
        JSONObject bean = new JSONObject(true);
        bean.put("accessKeyId", sts.accessKeyId);
        bean.put("accessKeySecret", sts.accessKeySecret);
        bean.put("securityToken", sts.securityToken);
        bean.put("expiration", Instant.ofEpochMilli(sts.expires).toString());
        return bean;
    }

    // ---- joint games

    /**
     * Checks a signed envelope (SHA-256 hex of its fields in name order, as TaggedHolder.sign)
     * and its time, and returns its parameters (the Base64 JSON in "encoded").
     */
    static Map<String, String> verifySigned(Request r) {
        JSONObject s = r.signed;
        if (s == null) {
            throw new ApiException(BackendServer.SIGNATURE_INVALID, "signed request expected");
        }
        String text = "appid=" + nz(s.getString("appid"))
                + "&clientType=" + nz(s.getString("clientType"))
                + "&deviceId=" + nz(s.getString("deviceId"))
                + "&encoded=" + nz(s.getString("encoded"))
                + "&model=" + nz(s.getString("model"))
                + "&nonce=" + nz(s.getString("nonce"))
                + "&pkgName=" + nz(s.getString("pkgName"))
                + "&system=" + nz(s.getString("system"))
                + "&timestamp=" + s.getLongValue("timestamp")
                + "&token=" + nz(s.getString("token"))
                + "&version=" + nz(s.getString("version"));
        if (!BackendServer.sha256Hex(text).equalsIgnoreCase(nz(s.getString("signature")))) {
            throw new ApiException(BackendServer.SIGNATURE_INVALID, "signature does not match");
        }
        if (Math.abs(System.currentTimeMillis() - s.getLongValue("timestamp")) > SIGNATURE_WINDOW) {
            throw new ApiException(BackendServer.SIGNATURE_INVALID, "signed request expired");
        }
        JSONObject params;
        try {
            params = JSON.parseObject(new String(Base64.getDecoder().decode(nz(s.getString("encoded"))), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new ApiException(BackendServer.BAD_PARAMS, "encoded is not Base64 JSON");
        }
        if (params != null) {
            r.putAll(params);
        }
        return r.params;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private JSONObject jointGame(Request r) {
        String appid = nz(r.signed.getString("appid"));
        JSONObject game = null;
        try {
            game = catalog.game(Integer.parseInt(appid));
        } catch (NumberFormatException ignored) {
            // not a game id
        }
        if (game == null || !game.getBooleanValue("joint")) {
            throw new ApiException(BackendServer.NOT_FOUND, "no joint game " + appid);
        }
        return game;
    }

    /** The game's own account of the user whose SDK account is "code" (and whose token is sent). */
    private Object jointLogin(Request r) {
        verifySigned(r);
        JSONObject game = jointGame(r);
        Accounts.User user = accounts.requireUser(r);
        if (!r.param("code").equals(user.userId)) {
            throw new ApiException(BackendServer.TOKEN_INVALID, "code does not match the signed-in user");
        }
        String key = game.getIntValue("id") + ":" + user.userId;
        JSONObject info = accounts.jointUsers.get(key);
        if (info == null) {
            info = new JSONObject(true);
            info.put("userId", "jo" + game.getIntValue("id") + "-" + user.userId);
            info.put("account", user.userId);
            accounts.jointUsers.put(key, info);
        }
        info.put("token", accounts.newToken());
        return info;
    }

    /** An in-game purchase: recorded unpaid; the store purchase is made for priceLevelId (= goodsId). */
    private Object jointOrder(Request r) {
        verifySigned(r);
        JSONObject game = jointGame(r);
        Accounts.User user = accounts.requireUser(r);
        String goodsId = r.param("goodsId");
        if (goodsId.isEmpty() || r.param("appOrderId").isEmpty()) {
            throw new ApiException(BackendServer.BAD_PARAMS, "goodsId and appOrderId are required");
        }
        Accounts.Order order = accounts.createOrder(user, null, 4);
        order.productId = goodsId;
        order.joint = new JSONObject(true);
        order.joint.putAll(r.params);
        order.joint.put("gameId", game.getIntValue("id"));
        JSONObject result = new JSONObject(true);
        result.put("orderId", order.orderId);
        result.put("priceLevelId", goodsId);
        result.put("appOrderId", r.param("appOrderId"));
        result.put("orderStatus", order.orderStatus);
        return result;
    }

    // ---- reports

    private Object report(Request r) {
        accounts.report(r.path, r);
        JSONObject result = new JSONObject(true);
        result.put("received", accounts.reports.size());
        return result;
    }

    /** The reports kept so far, optionally of one path (?path=/report/event). */
    private Object reportList(Request r) {
        String path = r.param("path");
        JSONArray out = new JSONArray();
        for (JSONObject e : accounts.reports) {
            if (path.isEmpty() || path.equals(e.getString("path"))) {
                out.add(e);
            }
        }
        return out;
    }
}
