/*
 * A themed dialog that dismisses itself and stops observing when a lifecycle it observes is
 * destroyed. All other lifecycle hooks are empty.
 */
package com.privilin.cloud.mobile.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public class CustomSingDialog extends Dialog implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    /**
     * Runs only after the dialog has been added as an observer to some lifecycle. Unlike
     * CustomDialog, the constructor here does not register it.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        dismiss();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    /**
     * Passes the theme straight to Dialog without setting a layout or registering any observer.
     */
    public CustomSingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
