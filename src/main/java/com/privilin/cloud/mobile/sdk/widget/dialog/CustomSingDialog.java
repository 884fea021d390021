package com.privilin.cloud.mobile.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d_2;

/**
 * Unlike CustomDialog, the constructor never passes this dialog to a lifecycle, so j() has effect
 * only if a caller registers it.
 */
public class CustomSingDialog extends Dialog implements d_2 {
    @Override
    public final void a(LifecycleOwner owner) {

    }

    @Override
    public final void e(LifecycleOwner owner) {

    }

    @Override
    public final void f(LifecycleOwner owner) {

    }

    @Override
    public final void i(LifecycleOwner owner) {

    }

    @Override
    public final void j(LifecycleOwner owner) {
        // This unregisters from the owner's lifecycle before dismissing.
        owner.getLifecycle().b(this);
        dismiss();
    }

    @Override
    public final void k(LifecycleOwner owner) {

    }

    public CustomSingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
