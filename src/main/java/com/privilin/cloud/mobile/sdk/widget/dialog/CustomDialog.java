/*
 * Generic full-screen, non-cancellable dialog inflated from cuckoo_dialog_custom; callers fill it
 * by looking up its views, as BigWaitDialog does for the exit prompt. When the owning activity is
 * a LifecycleOwner, it observes that activity and tears itself down on destroy. Its other
 * lifecycle hooks are empty.
 */
package com.privilin.cloud.mobile.sdk.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.privilin.cloud.mobile.sdk.R;

public class CustomDialog extends Dialog implements DefaultLifecycleObserver {

    /**
     * Registers with the activity's lifecycle before inflating. A plain Activity gets no observer,
     * so nothing dismisses the dialog automatically.
     */
    public CustomDialog(Activity activity) {
        super(activity, R.style.FullScreenDialog);
        setOwnerActivity(activity);
        setCancelable(false);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
        setContentView(R.layout.cuckoo_dialog_custom);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {

    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    /**
     * Unregisters first and then dismisses, so the destroyed owner's lifecycle no longer
     * references this dialog.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        dismiss();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }
}
