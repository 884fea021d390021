package app.browser;

import android.webkit.WebViewClient;

import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity;

/**
 * The web view client of the ad click-through browser (WebViewFactory sets it on the page it
 * makes): pages load inside the browser's own web view.
 */
public class BrowserWebViewClient extends WebViewClient {
    public final EmbeddedBrowserActivity activity;

    public BrowserWebViewClient(EmbeddedBrowserActivity activity) {
        this.activity = activity;
    }
}
