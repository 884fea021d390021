package app.ads;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The link between an open-measurement session and its measurement script: the session's id and
 * the web view the script runs in (null for a native session, which then publishes nothing).
 */
public final class SessionBridge {
    public final String sessionId;
    private final WebView webView;

    public SessionBridge(String sessionId, WebView webView) {
        this.sessionId = sessionId;
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    /** Publishes a media event (name and its data, which may be null) of this session. */
    public void publishMediaEvent(String name, JSONObject data) {
        GameListAdapter.INSTANCE.callJs(webView, "publishMediaEvent", name, data, sessionId);
    }
}
