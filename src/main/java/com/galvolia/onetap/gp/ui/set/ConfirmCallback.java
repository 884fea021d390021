/*
 * Reacts to the settings screen's action sheets and to the sign-out task, with the mode picking
 * the action. In onCancel, mode 0 empties the internal cache, and also the external cache when
 * that storage is mounted, then shows the zero-size label. Other modes hide the logout row,
 * release playback and sign out through the auth client. The sign-out task reports back to new
 * instances of this class, and their onFailure and onCanceled show an error toast and log it under
 * the activity's tag whatever their mode.
 */
package com.galvolia.onetap.gp.ui.set;

import com.galvolia.onetap.gp.R;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.ui.base.BaseActivity;

import app.veltefen.VelteFenManager;

import app.listener2.AuthCompleteListener;

import app.ui.listener.ActionCallback;

import java.util.Set;

import app.auth.AuthProvider;

import app.helper.FirebaseProvider;

import helper.ToastHelper;

import files.AdEvent;

public final class ConfirmCallback implements ActionCallback, OnCanceledListener, OnFailureListener {
    public final int mode;
    public final SystemSetActivity activity;

    public ConfirmCallback(SystemSetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        switch (this.mode) {
            case 0:
                AdEvent.clearDirectory(activity.getCacheDir());
                // getExternalCacheDir returns null when external storage is not in the "mounted"
                // state, so it is cleared only in that state.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    AdEvent.clearDirectory(activity.getExternalCacheDir());
                }
                activity.tvCache.setText(JysApp.instance.getString(R.string.cache_0m));
                return;
            default:
                // The logout row is hidden at once, before the sign-out task has completed or
                // failed.
                activity.tvLogout.setVisibility(View.GONE);
                VelteFenManager.instance.releasePlay();
                Set scopes = AuthProvider.scopes;
                // Completion goes to AuthCompleteListener mode 3. Failure comes back to a
                // ConfirmCallback in mode 3, and cancellation to one in mode 2.
                AuthProvider.getClient(FirebaseProvider.getAuthInstance()).signOut(activity).addOnCompleteListener(new AuthCompleteListener(activity, 3)).addOnFailureListener(new ConfirmCallback(activity, 3)).addOnCanceledListener(new ConfirmCallback(activity, 2));
                return;
        }
    }


    @Override
    public void onFailure(Exception e) {
        String string = JysApp.instance.getString(R.string.jys_sign_failed);
        BaseActivity<?> tEXT = this.activity;
        ToastHelper.showErrorToast(string);
        Log.d(tEXT.tag, string);
    }


    @Override
    public void onCanceled() {
        String string = JysApp.instance.getString(R.string.jys_sign_cancel);
        BaseActivity<?> tEXT = this.activity;
        ToastHelper.showErrorToast(string);
        Log.d(tEXT.tag, string);
    }

    /**
     * Does nothing; every action in this class runs from onCancel, onFailure or onCanceled.
     */
    @Override
    public void onConfirm() {
    }
}
