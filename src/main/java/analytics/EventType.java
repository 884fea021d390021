package analytics;

import android.text.TextUtils;

import http.ApiUrls;

/**
 * Paths of the SDK API (the content side) and its two base URLs. TaggedHolder resolves a path
 * against {@link #apiUrl}; reports go to {@link #reportUrl}. Both come from the chosen country
 * through setUrls (until then the ApiUrls defaults).
 */
public final class EventType {
    public static String apiUrl = ApiUrls.DEFAULT_API_URL;
    public static String reportUrl = ApiUrls.DEFAULT_REPORT_URL;

    // authorisation, login and gift config of the SDK
    public static final String authUrl = "/sdk/auth";
    public static final String loginUrl = "/sdk/user/login";
    public static final String configUrl = "/sdk/gift/config";
    public static final String SWITCH_CONFIG = "/sdk/switch/config";

    // user, time and pay
    public static final String REMAIN_TIME = "/sdk/user/remain-time";
    public static final String CLOUD_SECRET = "/sdk/user/cloud-secret";
    /** The account's heartbeat: does the server still accept the user's token. */
    public static final String HEARTBEAT = "/sdk/user/heartbeat";
    public static final String PAY_INFO = "/sdk/pay/info";
    public static final String FEE_SCENE = "/sdk/fee/scene";
    public static final String FEE_INFO = "/sdk/fee/info";
    public static final String BILL_LIST = "/sdk/bill/list";

    // rewarded ads
    public static final String USER_AD_NUMBER = "/sdk/ad/number";
    public static final String AD_STATUS = "/sdk/ad/status";
    /** Whether the user may watch a rewarded ad now. */
    public static final String U = "/sdk/ad/allow";
    public static final String AD_REWARD = "/sdk/ad/reward";

    // home and lists
    public static final String BANNER_LIST = "/sdk/home/banners";
    public static final String HOME_GAME = "/sdk/home/games";
    public static final String HOME_SECTION = "/sdk/home/sections";
    public static final String ACTIVITY_LIST = "/sdk/home/activities";
    public static final String SIGNIN_ACTIVITY = "/sdk/signin/activity";
    public static final String PC_GAME_LIST = "/sdk/game/pc/list";
    public static final String LAUNCH_SCHEDULE = "/sdk/game/launch-schedule";
    public static final String ONLINE_DATE = "/sdk/game/online-date";
    public static final String gameRecommend = "/sdk/game/recommend";
    public static final String RECOMMEND_GAMES = "/sdk/game/recommend/all";
    public static final String FEATURE_TYPES = "/sdk/game/types";
    public static final String typeGames = "/sdk/game/type/games";
    public static final String TYPE_LIST = "/sdk/game/list";
    public static final String TYPE_SPECIAL_LIST = "/sdk/game/list/special";
    public static final String TOPIC_PAGE = "/sdk/topic/page";
    public static final String TOPIC_GAMES = "/sdk/topic/games";
    public static final String SEARCH = "/sdk/game/search";

    // one game
    public static final String GAME_INFO = "/sdk/game/info";
    public static final String GAME_DETAIL = "/sdk/game/detail";
    public static final String GAME_BY_CID = "/sdk/game/by-cid";
    public static final String GAME_PLAY = "/sdk/game/play";

    // tasks, draw, invitations
    public static final String CHECK_IN = "/sdk/task/check-in";
    /** The user's check-in days (CheckinBean list) that the daily-task screen shows. */
    public static final String CHECK_IN_LIST = "/sdk/task/check-in-list";
    public static final String DAILY_SHARE = "/sdk/task/share";
    public static final String DRAW_INFO = "/sdk/draw/info";
    /** The raffle draw itself (its reply is logged under this name). */
    public static final String TAG = "/sdk/draw/raffle";
    public static final String shareCode = "/sdk/invite/share-code";
    public static final String SHARE_CODE = shareCode;
    public static final String inviteRecords = "/sdk/invite/records";
    public static final String INVITATION_CODE = "/sdk/invite/exchange";

    // messages and feedback
    public static final String ANNOUNCEMENTS = "/sdk/announcements";
    public static final String QUESTION_TYPES = "/sdk/feedback/question-types";
    public static final String SUBMIT_FEEDBACK = "/sdk/feedback/submit";

    private EventType() {
    }

    /** Takes the country's URLs; an empty value keeps the current one. */
    public static void setUrls(String api, String report) {
        if (!TextUtils.isEmpty(api)) {
            apiUrl = api;
        }
        if (!TextUtils.isEmpty(report)) {
            reportUrl = report;
        }
    }
}
