/*
 * Login listener that fastStart gives to requestLogin for a guest login. When onUserLogin fires,
 * it ignores the four strings and opens a FastEnterDialog bound to the saved activity, mode and
 * game id.
 */
package app.executor;

import android.app.Activity;

import app.callback.OrderVerifyListener;
import app.ui.dialog.FastEnterDialog;

public final class ShowDialogCallback implements OrderVerifyListener {
    public final Activity activity;
    public final int mode;
    public final String gameId;

    public ShowDialogCallback(Activity activity, int mode, String gameId) {
        this.activity = activity;
        this.mode = mode;
        this.gameId = gameId;
    }

    @Override
    public final void onUserLogin(String str, String str2, String str3, String str4) {
        Activity activity = this.activity;
        FastEnterDialog fastEnterDialog = new FastEnterDialog(activity);
        fastEnterDialog.setOwnerActivity(activity);
        fastEnterDialog.fastEnterMode = this.mode;
        fastEnterDialog.gameId = this.gameId;
        fastEnterDialog.activity = activity;
        fastEnterDialog.show();
    }
}
