/*
 * Shows the push notification setting screen: a back button, title and hint text, and a switch
 * image whose touches go to a TouchDispatcher built with this activity. The switch's selected
 * state is read from FeatureFlags.isNotificationEnabled on every onResume, so returning to the
 * screen shows the current setting.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.TouchDispatcher;

import com.applovin.mediation.nativeAds.a_2;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.savedstate.BasePresenter;

import app.fee.WelcomePresenter;

import app.push.FeatureFlags;

import helper.ToastHelper;

public class NotificationPermissionActivity extends BaseActivity<WelcomePresenter> {

    /**
     * Assigned in initViews and read in onResume, so initViews must run before the first onResume.
     */
    public ImageView pushSwitchView;

    @Override
    public final BasePresenter createPresenter() {
        return new WelcomePresenter();
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public final void initData() {
        TextView textView = findViewById(R.id.tv_title);

    }

    @Override
    public final void initViews() {
        ToastHelper.setStatusBarColor(NotificationPermissionActivity.this, ResUtils.getColor(R.color.cuckoo_primary_bg));
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new a_2(this, 7));
        ((TextView) findViewById(R.id.tv_title)).setText(ResUtils.getString(R.string.cuckoo_push_setting));
        ((TextView) findViewById(R.id.tv_hint_msg)).setText(ResUtils.getString(R.string.cuckoo_message_system_notification));

        pushSwitchView = findViewById(R.id.iv_push_setting);
        pushSwitchView.setOnTouchListener(new TouchDispatcher(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on each resume rather than once in initViews, so a change made while the screen
        // was in the background shows when it comes back.
        pushSwitchView.setSelected(FeatureFlags.getInstance().isNotificationEnabled());
    }
}
