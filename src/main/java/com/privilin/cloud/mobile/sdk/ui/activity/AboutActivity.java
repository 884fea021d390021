/*
 * Shows the about screen. initViews looks up the root layout and the version label. initData then
 * builds a title bar into that root and fills the label with the formatted version name. initData
 * reads both views, so it depends on initViews having run first. No presenter is created.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.savedstate.BasePresenter;

import app.data.UserCache;

import app.ui.callback.ActivityFinishTask;

import app.widget.TitleBarBuilder;
import app.view.LoadingView;

public class AboutActivity extends BaseActivity {

    public RelativeLayout rootView;
    public TextView versionText;
    /**
     * Holds the built title bar. initData builds a bar only while this is null, so calling
     * initData again keeps the first bar instead of adding a second one to rootView.
     */
    public LoadingView titleBar;

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_about;
    }

    @Override
    public final void initData() {
        if (null == titleBar) {
            TitleBarBuilder builder = new TitleBarBuilder(this, rootView, 1);
            // The cached theme picks the icon: when isDark() is true the light icon is used,
            // otherwise the dark one.
            builder.leftIcon = UserCache.instance.isDark() ?
                    R.mipmap.cuckoo_icon_title_left_light :
                    R.mipmap.cuckoo_icon_title_left_dark;
            builder.title = ResUtils.getString(R.string.cuckoo_about);
            builder.titleColor = R.color.cuckoo_black;
            builder.listener = new ActivityFinishTask(this, 0);
            titleBar = builder.build();
        }

        // The version resource is a format pattern, and the string from
        // DeviceUtil.getVersionName() fills its placeholder.
        versionText.setText(String.format(ResUtils.getString(R.string.cuckoo_about_version), DeviceUtil.getVersionName()));
    }

    @Override
    public final void initViews() {
        rootView = (RelativeLayout) findViewById(R.id.about_root_view);
        versionText = (TextView) findViewById(R.id.tv_sdk_version);
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

}
