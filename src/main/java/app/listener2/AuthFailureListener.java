package app.listener2;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.R;
import com.galvolia.onetap.gp.ui.set.SwitchCountryActivity;

import helper.ToastHelper;

/**
 * Failure and cancel listener of the sign-out task that a country switch starts: the user is told
 * that the sign-out did not go through, and the text is logged under the activity's tag.
 */
public final class AuthFailureListener implements OnFailureListener, OnCanceledListener {

    public final SwitchCountryActivity activity;

    public AuthFailureListener(SwitchCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        String msg = JysApp.instance.getString(R.string.jys_sign_failed);
        ToastHelper.showErrorToast(msg);
        Log.d(activity.tag, msg, e);
    }

    @Override
    public final void onCanceled() {
        String msg = JysApp.instance.getString(R.string.jys_sign_cancel);
        ToastHelper.showErrorToast(msg);
        Log.d(activity.tag, msg);
    }
}
