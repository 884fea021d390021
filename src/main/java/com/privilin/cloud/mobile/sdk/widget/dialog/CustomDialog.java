package com.privilin.cloud.mobile.sdk.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d_2;

import com.privilin.cloud.mobile.sdk.R;

/**
 * A full-screen, non-cancellable dialog shell; callers fill tv_title, tv_msg, tv_cancel and
 * tv_conform after construction.
 */
public class CustomDialog extends Dialog implements d_2 {

    public CustomDialog(Activity activity) {
        super(activity, R.style.FullScreenDialog);
        setOwnerActivity(activity);
        setCancelable(false);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().a(this);
        }
        // The content is set last, so views can be looked up only after the constructor returns.
        setContentView(R.layout.cuckoo_dialog_custom);
    }

    @Override // androidx.lifecycle.d_2
    public final void e(LifecycleOwner owner) {

    }

    @Override // androidx.lifecycle.d_2
    public final void f(LifecycleOwner owner) {

    }

    @Override
    public final void a(LifecycleOwner owner) {

    }

    @Override
    public final void k(LifecycleOwner owner) {

    }

    @Override
    public final void j(LifecycleOwner owner) {
        // This unregisters before dismissing, the reverse of BigWaitDialog.
        owner.getLifecycle().b(this);
        dismiss();
    }

    @Override
    public final void i(LifecycleOwner owner) {

    }
}
