/*
 * Keeps one shared instance whose request call passes the URL, parameters, callback and retry
 * count unchanged to the TaggedHolder singleton.
 */
package network;

import java.util.Map;

import analytics.ApiCallback;
import analytics.TaggedHolder;

/** The SDK transport under the name the message screen uses. */
public final class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();

    /**
     * Private, so getInstance hands out the only instance.
     */
    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void request(String url, Map<String, ?> params, ApiCallback callback, int retries) {
        TaggedHolder.getInstance().request(url, params, callback, retries);
    }
}
