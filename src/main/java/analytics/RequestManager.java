package analytics;

import java.util.Map;

/** The SDK transport under the name the home and fee screens use. */
public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void request(String url, Map<String, ?> params, ApiCallback callback, int retries) {
        TaggedHolder.getInstance().request(url, params, callback, retries);
    }
}
