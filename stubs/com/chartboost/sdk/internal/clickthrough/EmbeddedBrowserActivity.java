// Stand-in for the Chartboost SDK's EmbeddedBrowserActivity (no registry here serves the SDK): the
// ad click-through browser. No ad is ever shown (no fill), so nothing opens it; given a URL in
// "KEY_INTENT_URL" it shows the page in a WebView, without one it closes.
package com.chartboost.sdk.internal.clickthrough;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public class EmbeddedBrowserActivity extends Activity {
    /** The page's container. */
    public final Lazy<FrameLayout> d = LazyKt.lazy(() -> {
        FrameLayout container = new FrameLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    });

    /** The page. */
    public final Lazy<WebView> f = LazyKt.lazy(() -> {
        WebView webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient());
        return webView;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent() != null ? getIntent().getStringExtra("KEY_INTENT_URL") : null;
        if (url == null) {
            finish();
            return;
        }
        FrameLayout container = d.getValue();
        container.addView(f.getValue());
        setContentView(container);
        f.getValue().loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (f.isInitialized()) {
            f.getValue().destroy();
        }
        super.onDestroy();
    }
}
