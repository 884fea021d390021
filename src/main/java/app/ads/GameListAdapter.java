package app.ads;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls the open-measurement script in a session's web view (the decompiler named this invoker
 * GameListAdapter): omidBridge.method(args...), each argument written as JSON. Nothing happens
 * without a web view.
 */
public final class GameListAdapter {
    public static final GameListAdapter INSTANCE = new GameListAdapter();

    private GameListAdapter() {
    }

    public void callJs(WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder call = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.")
                .append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            Object arg = args[i];
            if (arg == null) {
                call.append("null");
            } else if (arg instanceof JSONObject) {
                call.append(arg);
            } else {
                call.append(JSONObject.quote(String.valueOf(arg)));
            }
        }
        call.append(")}");
        String js = call.toString();
        webView.post(() -> webView.evaluateJavascript(js, null));
    }
}
