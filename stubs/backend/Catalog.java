// Stand-in for the app's backend: its catalogue (games, types, lists, fees, country nodes) read from data.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data file and what is derived from it: game entries as the app's GameData, image and page
 * URLs on this server, dates relative to today, the fee products and the country nodes.
 */
final class Catalog {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JSONObject data;
    final String base;

    Catalog(JSONObject data, String base) {
        this.data = data;
        this.base = base;
    }

    static JSONObject load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return JSON.parseObject(text, Feature.OrderedField);
    }

    // ---- time

    static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    static long startOfDay(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String dayTime(long millis) {
        return DAY_TIME.format(java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    static String weekAbbr(LocalDate day) {
        return day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    // ---- URLs on this server

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    String page(String name) {
        return base + "/page/" + name;
    }

    /** Base URL of a country node: this server with the node's prefix. */
    String nodeUrl(int nodeId) {
        return base + "/n/" + nodeId;
    }

    String pageHtml(String name, Map<String, String> query) {
        JSONObject pages = data.getJSONObject("pages");
        String title;
        String text;
        if (name.startsWith("share")) {
            String code = query.getOrDefault("code", "");
            title = "Join me on OneTap";
            text = "Enter my invitation code " + escape(code) + " in the app and we both get free play time.";
        } else {
            JSONObject page = pages == null ? null : pages.getJSONObject(name);
            if (page == null) {
                return null;
            }
            title = escape(page.getString("title"));
            text = escape(page.getString("text"));
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- country nodes

    List<JSONObject> enabledCountries() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : objects("countries")) {
            if (c.getIntValue("isEnable") == 1) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparingInt(c -> c.getIntValue("sort")));
        return out;
    }

    JSONObject country(String nodeId) {
        if (nodeId == null) {
            return null;
        }
        for (JSONObject c : objects("countries")) {
            if (nodeId.equals(c.getString("id"))) {
                return c;
            }
        }
        return null;
    }

    /** The app's CountryBean of a node, its URLs on this server. */
    JSONObject countryBean(JSONObject c) {
        JSONObject bean = new JSONObject(true);
        int id = c.getIntValue("id");
        bean.put("id", id);
        bean.put("nodeName", c.getString("nodeName"));
        bean.put("desc", c.getString("desc"));
        bean.put("sort", c.getIntValue("sort"));
        bean.put("isEnable", c.getIntValue("isEnable"));
        bean.put("statisticId", c.getString("statisticId"));
        bean.put("apiUrl", nodeUrl(id));
        bean.put("reportUrl", nodeUrl(id));
        bean.put("saasSdkUrl", nodeUrl(id) + "/s/rest/api");
        long created = startOfDay(today().minusDays(365));
        bean.put("createTime", created);
        bean.put("updateTime", created);
        return bean;
    }

    // ---- games

    List<JSONObject> objects(String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray array = data.getJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                out.add(array.getJSONObject(i));
            }
        }
        return out;
    }

    List<JSONObject> games() {
        return objects("games");
    }

    JSONObject game(int id) {
        for (JSONObject g : games()) {
            if (g.getIntValue("id") == id) {
                return g;
            }
        }
        return null;
    }

    JSONObject gameByCid(long cid) {
        for (JSONObject g : games()) {
            if (g.getLongValue("cid") == cid) {
                return g;
            }
        }
        return null;
    }

    JSONObject gameByName(String name) {
        for (JSONObject g : games()) {
            if (g.getString("name").equalsIgnoreCase(name.trim())) {
                return g;
            }
        }
        return null;
    }

    static boolean isPc(JSONObject g) {
        return g.getBooleanValue("x86");
    }

    static LocalDate onlineDate(JSONObject g) {
        return today().plusDays(g.getIntValue("onlineInDays"));
    }

    static boolean isOnline(JSONObject g) {
        return !onlineDate(g).isAfter(today());
    }

    /** Online games of one platform (pc true/false, null = both) in their sort order. */
    List<JSONObject> onlineGames(Boolean pc) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : games()) {
            if (isOnline(g) && (pc == null || pc == isPc(g))) {
                out.add(g);
            }
        }
        out.sort(Comparator.comparingInt(g -> g.getIntValue("sort")));
        return out;
    }

    List<JSONObject> gamesByIds(JSONArray ids, boolean onlineOnly) {
        List<JSONObject> out = new ArrayList<>();
        if (ids == null) {
            return out;
        }
        for (int i = 0; i < ids.size(); i++) {
            JSONObject g = game(ids.getIntValue(i));
            if (g != null && (!onlineOnly || isOnline(g))) {
                out.add(g);
            }
        }
        return out;
    }

    static boolean hasType(JSONObject g, int typeId) {
        JSONArray types = g.getJSONArray("types");
        return types != null && types.contains(typeId);
    }

    /** Sorted by a ranking's criterion, best first. */
    static List<JSONObject> ranked(List<JSONObject> games, String orderBy) {
        List<JSONObject> out = new ArrayList<>(games);
        Comparator<JSONObject> order;
        if ("onlineDate".equals(orderBy)) {
            order = Comparator.comparing(Catalog::onlineDate);
        } else {
            order = Comparator.comparingInt(g -> g.getIntValue(orderBy));
        }
        out.sort(order.reversed().thenComparingInt(g -> g.getIntValue("id")));
        return out;
    }

    JSONObject ranking(int listType) {
        for (JSONObject r : objects("rankings")) {
            if (r.getIntValue("listType") == listType) {
                return r;
            }
        }
        return null;
    }

    /** The ids of the joint-game titles (the "jo" games), comma separated. */
    String jointGameIds() {
        StringBuilder ids = new StringBuilder();
        for (JSONObject g : games()) {
            if (g.getBooleanValue("joint")) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(g.getIntValue("id"));
            }
        }
        return ids.toString();
    }

    JSONObject type(int id) {
        for (JSONObject t : objects("types")) {
            if (t.getIntValue("id") == id) {
                return t;
            }
        }
        return null;
    }

    /** A type as the app's GameTypeListBean / GameType. */
    JSONObject typeBean(JSONObject t) {
        JSONObject bean = new JSONObject(true);
        int id = t.getIntValue("id");
        bean.put("id", id);
        bean.put("productMainId", 1);
        bean.put("typeName", t.getString("typeName"));
        bean.put("icon", img("type/" + id));
        bean.put("colorValue", t.getString("colorValue"));
        bean.put("sort", t.getIntValue("sort"));
        String created = DAY_TIME.format(today().minusDays(365).atStartOfDay());
        bean.put("createTime", created);
        bean.put("updateTime", created);
        return bean;
    }

    private JSONObject picture(int id, int type, String url) {
        JSONObject p = new JSONObject(true);
        p.put("id", id);
        p.put("type", type);
        p.put("url", url);
        return p;
    }

    /**
     * A game as the app's GameData. user (may be null) fills the per-user fields; listType is
     * the list the game is shown in (0 when none).
     */
    JSONObject gameData(JSONObject g, Accounts.User user, int listType) {
        int id = g.getIntValue("id");
        JSONObject d = new JSONObject(true);
        d.put("id", id);
        d.put("cid", g.getLongValue("cid"));
        d.put("name", g.getString("name"));
        d.put("pkgName", g.getString("pkgName"));
        d.put("desc", g.getString("desc"));
        d.put("gameDescription", g.getString("desc"));
        d.put("recommendTitle", g.getString("name"));
        d.put("recommendContent", g.getString("desc"));
        d.put("recommendDescription", g.getString("desc"));
        d.put("recommendCover", img("cover/" + id));
        d.put("icon", picture(id * 10 + 1, 1, img("icon/" + id)));
        d.put("cover", picture(id * 10 + 2, 2, img("cover/" + id)));
        d.put("topCover", picture(id * 10 + 3, 3, img("top/" + id)));
        JSONArray shots = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            shots.add(picture(id * 10 + 3 + i, 4, img("shot/" + id + "-" + i)));
        }
        d.put("shotScreen", shots);
        d.put("fileList", shots);
        LocalDate online = onlineDate(g);
        d.put("onlineDate", DAY.format(online));
        d.put("isOnline", isOnline(g) ? 1 : 0);
        d.put("orientation", g.getIntValue("orientation"));
        d.put("isX86Game", isPc(g) ? 1 : 0);
        d.put("type", isPc(g) ? 2 : 1);
        d.put("sort", g.getIntValue("sort"));
        d.put("score", g.getIntValue("score"));
        d.put("likeCount", g.getIntValue("likeCount"));
        d.put("listType", listType);
        d.put("isVip", 0);
        d.put("archive", 1);
        d.put("isSinglePay", 0);
        d.put("appStorePrice", 0);
        d.put("childrenProtectSwitch", 2);
        d.put("maintainSwitch", g.getBooleanValue("maintenance") ? 1 : 0);
        d.put("isLianyun", g.getBooleanValue("joint"));
        d.put("velteFenTip", "Loading " + g.getString("name") + " in the cloud...");
        JSONObject switchConfig = data.getJSONObject("switchConfig");
        JSONObject speed = switchConfig == null ? null : switchConfig.getJSONObject("speedTest");
        d.put("speedTestSwitch", speed == null ? 2 : speed.getIntValue("speedTestSwitch"));
        d.put("speedValue", speed == null ? 0 : speed.getIntValue("speedValue"));
        JSONObject app = objects("sdkApps").isEmpty() ? null : objects("sdkApps").get(0);
        if (app != null) {
            d.put("androidBid", app.getString("bid"));
            d.put("androidAccessKey", app.getString("bidKey"));
            d.put("androidChannelId", app.getString("mainChannel"));
        }
        JSONArray types = new JSONArray();
        JSONArray typeIds = g.getJSONArray("types");
        if (typeIds != null) {
            for (int i = 0; i < typeIds.size(); i++) {
                JSONObject t = type(typeIds.getIntValue(i));
                if (t != null) {
                    types.add(typeBean(t));
                }
            }
        }
        d.put("gameTypeList", types);
        JSONArray labels = new JSONArray();
        JSONArray labelIds = g.getJSONArray("labels");
        for (JSONObject l : objects("labels")) {
            if (labelIds != null && labelIds.contains(l.getIntValue("id"))) {
                JSONObject label = new JSONObject(true);
                label.put("id", l.getIntValue("id"));
                label.put("productMainId", 1);
                label.put("labelName", l.getString("labelName"));
                label.put("icon", img("label/" + l.getIntValue("id")));
                label.put("sort", l.getIntValue("sort"));
                labels.add(label);
            }
        }
        d.put("gameLabel", labels);
        boolean liked = user != null && user.likedGames.contains(id);
        d.put("liked", liked);
        d.put("isUserLiked", liked ? 1 : 0);
        d.put("isUserSinglePaid", 0);
        d.put("isSinglePaidExpired", 0);
        return d;
    }

    JSONArray gameList(List<JSONObject> games, Accounts.User user, int listType) {
        JSONArray out = new JSONArray();
        for (JSONObject g : games) {
            out.add(gameData(g, user, listType));
        }
        return out;
    }

    // ---- fees

    List<JSONObject> fees() {
        return objects("fees");
    }

    JSONObject fee(int feeId) {
        for (JSONObject f : fees()) {
            if (f.getIntValue("feeId") == feeId) {
                return f;
            }
        }
        return null;
    }

    static boolean inScene(JSONObject fee, int scene) {
        JSONArray scenes = fee.getJSONArray("scenes");
        return scenes == null || scenes.contains(scene);
    }

    static String productType(JSONObject fee) {
        return fee.getIntValue("equityCycle") == 3 ? "subs" : "inapp";
    }

    /** A fee product as the app's FeeBean; isPay when the user has a paid order of it. */
    static JSONObject feeBean(JSONObject f, Accounts.User user) {
        JSONObject bean = new JSONObject(true);
        bean.put("feeId", f.getIntValue("feeId"));
        bean.put("googleProductId", f.getString("googleProductId"));
        bean.put("title", f.getString("title"));
        bean.put("description", f.getString("description"));
        bean.put("price", f.getIntValue("price"));
        bean.put("originalPrice", f.getIntValue("originalPrice"));
        bean.put("equityCycle", f.getIntValue("equityCycle"));
        bean.put("isX86Game", f.getIntValue("isX86Game"));
        bean.put("pricingPoint", f.getString("pricingPoint"));
        bean.put("subscript", f.getString("subscript"));
        bean.put("vipGrowthAdditionRatio", f.getIntValue("vipGrowthAdditionRatio"));
        bean.put("isPay", user != null && user.hasPaid(f.getIntValue("feeId")));
        return bean;
    }
}
