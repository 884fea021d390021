/*
 * Exposes h5Click to the loaded page's JavaScript so the page can ask the app to act. Code 1 sends
 * a user whose type is 0 to notifyLogin and any other user to the invitation-code screen with type
 * "3". Code 2 opens the given link in an outside browsable view. Any other code is only logged.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.privilin.cloud.mobile.sdk.ui.activity.H5WebActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.InvitationCodeActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.action.ActionHandler;
import app.data.UserCache;
import app.executor.CuckooImpl;

public final class H5JsBridge {
    public final H5WebActivity activity;
    public final Context context;

    public H5JsBridge(H5WebActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @JavascriptInterface
    public void h5Click(int code, String url) {
        LogsAux.e("H5ToClient = " + code + ",url=" + url);
        if (code == 1) {
            if (UserCache.instance.getUserType() == 0) {
                CuckooImpl.getInstance().notifyLogin(new ActionHandler(this, 18));
            } else {

                String type = String.valueOf(3);
                InvitationCodeActivity.startInvitationCode(activity, null, type);
            }
        } else if (code == 2) {
            // 打开其他第三方链接
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // This check runs after the intent is built; with an empty or null url nothing is
            // started.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // The link is started from the top activity rather than this bridge's context; if no
            // activity is on top, the click is dropped.
            Activity topActivity = AppUtils.getTopActivity();
            if (topActivity != null) {
                topActivity.startActivity(intent);
            }
        }

    }
}
