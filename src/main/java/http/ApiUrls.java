package http;

/**
 * The app server's paths and the two base URLs of the chosen country. A path is resolved
 * against {@link #API_URL} by the transport that sends it: HttpClient for the host paths
 * (/api/...), TaggedHolder and its wrappers for the SDK paths (/sdk/..., resolved against
 * EventType's base, which the country sets to the same URL).
 */
public final class ApiUrls {
    /** Base URLs used until a country node has been applied. */
    public static final String DEFAULT_API_URL = "https://api.service.example";
    public static final String DEFAULT_REPORT_URL = "https://report.service.example";

    public static String API_URL = DEFAULT_API_URL;
    public static String REPORT_URL = DEFAULT_REPORT_URL;

    // host app API (HttpClient.post, envelope {code, msg, result})
    public static final String INIT = "/api/init";
    public static final String LOGIN = "/api/user/login";
    public static final String LOGIN_AUTO = "/api/user/login/auto";
    public static final String LOGOFF = "/api/user/logoff";
    public static final String USER_UPDATE = "/api/user/update";
    public static final String AGREEMENT = "/api/agreement";
    public static final String SCREEN_PAGE = "/api/screen/page";
    public static final String ALI_STS = "/api/oss/sts";
    public static final String ALI_STS_TOKEN = "/api/oss/sts/token";

    // SDK API paths that callers name through ApiUrls
    public static final String RANKING_LIST = "/sdk/ranking/list";
    public static final String REMIND_MSG_LIST = "/sdk/message/remind/list";
    public static final String GAME_BY_NAME = "/sdk/game/by-name";

    private ApiUrls() {
    }

    /** Takes the country's URLs; an empty value keeps the current one. */
    public static void apply(String apiUrl, String reportUrl) {
        if (apiUrl != null && !apiUrl.isEmpty()) {
            API_URL = apiUrl;
        }
        if (reportUrl != null && !reportUrl.isEmpty()) {
            REPORT_URL = reportUrl;
        }
    }

    /** The country screen's name for {@link #apply}. */
    public static void set(String apiUrl, String reportUrl) {
        apply(apiUrl, reportUrl);
    }

    /** A full URL stays as it is; a path is appended to the base without doubling the slash. */
    public static String resolve(String base, String urlOrPath) {
        if (urlOrPath == null) {
            return base;
        }
        if (urlOrPath.startsWith("http://") || urlOrPath.startsWith("https://")) {
            return urlOrPath;
        }
        String b = base == null ? "" : base;
        if (b.endsWith("/") && urlOrPath.startsWith("/")) {
            return b + urlOrPath.substring(1);
        }
        if (!b.endsWith("/") && !urlOrPath.startsWith("/")) {
            return b + "/" + urlOrPath;
        }
        return b + urlOrPath;
    }
}
