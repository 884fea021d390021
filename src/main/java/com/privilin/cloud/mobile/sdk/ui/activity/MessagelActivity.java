/*
 * Shows a MessageFragment in the cuckoo_content container, passing the launching intent's extras
 * through as the fragment's arguments, and tints the status bar with the primary background
 * colour.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.fee.StatusPresenter;

import app.savedstate.BasePresenter;

import app.callback5.MessageFragment;

import helper.ToastHelper;

public class MessagelActivity extends BaseActivity<StatusPresenter> {

    @Override
    public final BasePresenter createPresenter() {
        return new StatusPresenter();
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_fillin_code;
    }

    @Override
    public final void initData() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Intent intent = getIntent();
        // A null intent gives a null bundle, which setArguments accepts, so the fragment then
        // starts with no arguments.
        Bundle bundle = intent == null ? null : intent.getExtras();
        Fragment fragment = new MessageFragment();
        fragment.setArguments(bundle);
        // Tagged message_data so the fragment can be looked up with findFragmentByTag.
        ft.add(R.id.cuckoo_content, fragment, "message_data");
        // commitAllowingStateLoss lets the add go ahead even if the activity state has already
        // been saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        ToastHelper.setStatusBarColor(this, ResUtils.getColor(R.color.cuckoo_primary_bg));
    }
}
