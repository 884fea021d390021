/*
 * Binds the splash layout's container and background image into the activity's fields, and clears
 * both again on unbind.
 */
package com.galvolia.onetap.gp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ironsource.sdk.mediation.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source, and castView checks the view
        // type; both name the field in their error.
        target.rlContainer = (RelativeLayout) Utils.castView(
                Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer'"),
                R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.ivBg = (ImageView) Utils.castView(
                Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg'"),
                R.id.iv_bg, "field 'ivBg'", ImageView.class);
    }

    @Override
    public final void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContainer = null;
        target.ivBg = null;
    }
}
