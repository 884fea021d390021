/*
 * Drives the loading dialog and navigation for an H5WebActivity's WebView. A page start creates
 * the activity's loading dialog on first use and shows it, and a page finish hides it. That dialog
 * is shared state with H5ChromeClient, which also hides it. Errors are only logged, and http and
 * https links stay inside the same WebView.
 */
package app.ui.callback;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privilin.cloud.mobile.sdk.ui.activity.H5WebActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.core.Coordinator;
import debug.DebugLog;

public final class H5WebViewClient extends WebViewClient {
    public final H5WebActivity activity;

    public H5WebViewClient(H5WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        DebugLog.log("onPageFinished: url = ", url, "H5WebActivity");
        Coordinator loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            ((Dialog) loadingDialog.second).hide();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        DebugLog.log("onPageStarted: url = ", url, "H5WebActivity");
        // The dialog is created once and reused, so later page starts show the same one.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new Coordinator(activity);
        }
        activity.loadingDialog.show();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LogsAux.d("H5WebActivity", "onReceivedError: error = " + error.toString());
        } else if (request.isForMainFrame()) {
            LogsAux.d("H5WebActivity", "onReceivedError: error = " + error.getDescription().toString());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogsAux.d("shouldOverrideUrlLoading: url = " + url);
        // startsWith("http") matches both http and https; any other scheme returns false and is
        // left to the WebView's default handling.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }
}
