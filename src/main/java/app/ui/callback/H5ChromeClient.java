/*
 * Follows page load progress and title for an H5WebActivity. It hides the activity's loading
 * dialog once progress reaches 99 and copies each non-empty page title into the activity's title
 * text.
 */
package app.ui.callback;

import android.app.Dialog;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.privilin.cloud.mobile.sdk.ui.activity.H5WebActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.core.Coordinator;

public final class H5ChromeClient extends WebChromeClient {

    public final H5WebActivity activity;

    public H5ChromeClient(H5WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // A threshold of 99 rather than 100 hides the dialog just before the load completes.
        // H5WebViewClient.onPageFinished hides the same dialog too, so either path may close it
        // first.
        if (newProgress >= 99) {
            LogsAux.d("H5WebActivity", "onProgressChanged: newProgress = " + newProgress);
            Coordinator loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                ((Dialog) loadingDialog.second).hide();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        LogsAux.d("H5WebActivity", "onReceivedTitle: title = " + title);
        // A null or empty title leaves the previous text in place.
        if (!TextUtils.isEmpty(title)) {
            activity.titleText.setText(title);
        }
    }
}
