package analytics;

import java.util.Map;

/** The SDK transport under the name the ranking and game-lookup screens use. */
public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void request(String url, Map<String, ?> params, ApiCallback callback, int retries) {
        TaggedHolder.getInstance().request(url, params, callback, retries);
    }
}
