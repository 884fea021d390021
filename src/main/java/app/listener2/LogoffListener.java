/*
 * Handles account deletion started from LogoffActivity and reports its outcome. onCancel, from
 * ActionCallback, checks the network and then deletes the account through AuthProvider. It
 * attaches AuthCompleteListener type 0 for completion and two new instances of this class for
 * failure and cancellation. onConfirm only closes the activity. Failure and cancellation each show
 * a toast and log the same text under the activity's tag.
 */
package app.listener2;

import com.privilin.cloud.mobile.sdk.R;
import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.galvolia.onetap.gp.ui.set.LogoffActivity;

import app.auth.AuthProvider;
import app.helper.FirebaseProvider;
import helper.ToastHelper;
import app.ui.listener.ActionCallback;

public final class LogoffListener implements ActionCallback, OnCanceledListener, OnFailureListener {

    public final LogoffActivity activity;

    public LogoffListener(LogoffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.finish();
    }

    @Override
    public final void onCanceled() {
        // The toast text doubles as the log message.
        BaseActivity baseActivity = activity;
        final String msg = JysApp.instance.getString(R.string.jys_canceled);

        ToastHelper.showToast(msg);
        Log.d(baseActivity.tag, msg);
    }

    @Override
    public final void onFailure(Exception e) {
        BaseActivity activity = this.activity;
        String msg = JysApp.instance.getString(R.string.jys_cancel_failed);

        ToastHelper.showToast(msg);
        Log.d(activity.tag, msg);
    }

    /**
     * Loading is turned on first and turned off only in the offline branch; on the network path it
     * stays on while the delete task runs.
     */
    @Override
    public final void onCancel() {
        final LogoffActivity logoff = activity;
        logoff.setLoading(true);
        if (!MethodUtils.isNetWorkAvailable()) {

            logoff.setLoading(false);
            ToastHelper.showMessage(logoff, JysApp.instance.getString(R.string.cuckoo_no_network));
        } else {
            AuthProvider.getInstance(FirebaseProvider.getApp())
                .delete(logoff)
                .addOnCompleteListener(new AuthCompleteListener(logoff, 0))
                .addOnFailureListener(new LogoffListener(logoff))
                .addOnCanceledListener(new LogoffListener(logoff));
        }
    }
}
