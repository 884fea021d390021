/*
 * Creates a WebView that fills its parent and installs a BrowserWebViewClient built with the same
 * activity.
 */
package app.browser

import android.view.ViewGroup
import android.webkit.WebView

import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

class WebViewFactory(val activity: EmbeddedBrowserActivity) : () -> WebView {
    override fun invoke(): WebView =
        WebView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            webViewClient = BrowserWebViewClient(activity)
        }
}
