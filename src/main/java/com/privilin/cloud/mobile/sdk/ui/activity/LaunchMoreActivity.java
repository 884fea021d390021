/*
 * A draggable screen that hosts LaunchMoreFragment, tagged "launch_schedule_more", with the
 * launching intent's extras as its arguments. No layout id is set in this class, so the layout
 * from BaseDragActivity must contain cuckoo_content. initViews tints the status bar.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseDragActivity;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.savedstate.BasePresenter;

import app.fee.OnlineDatePresenter;

import app.callback5.LaunchMoreFragment;

import helper.ToastHelper;

public class LaunchMoreActivity extends BaseDragActivity<OnlineDatePresenter>{


    @Override
    public final BasePresenter createPresenter() {
        return new OnlineDatePresenter();
    }

    @Override
    public final void initData() {
        LaunchMoreFragment launchFragment = new LaunchMoreFragment();
        Intent intent = getIntent();
        // A null intent gives the fragment null arguments.
        launchFragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.cuckoo_content, launchFragment, "launch_schedule_more");
        // The add is committed even if the activity's state has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        ToastHelper.setStatusBarColor(this, ResUtils.getColor(R.color.cuckoo_primary_bg));
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

}
