package analytics;

import http.ApiUrls;

/** SDK paths of the home screen's recommend tab. */
public final class ApiEndpoints {
    public static final String RANKING_LIST = ApiUrls.RANKING_LIST;
    public static final String HOME_ZONE = "/sdk/home/zone";
    public static final String GIFT_GOODS = "/sdk/gift/goods";

    private ApiEndpoints() {
    }
}
