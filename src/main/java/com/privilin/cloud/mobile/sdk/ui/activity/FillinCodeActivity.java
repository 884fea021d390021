/*
 * Shows the invite code entry screen. initData builds InviteCodeFragment2 with the launching
 * intent's extras as its arguments and adds it to cuckoo_content under the tag "fillin_code".
 * initViews tints the status bar with cuckoo_primary_bg. createPresenter returns a HomePresenter.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.savedstate.BasePresenter;

import app.fee.HomePresenter;

import app.callback5.InviteCodeFragment2;

import helper.ToastHelper;

public class FillinCodeActivity extends BaseActivity<HomePresenter> {

    public final static int MODE_DEFAULT = 0;

    @Override
    public final BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_fillin_code;
    }

    @Override
    public final void initData() {
        InviteCodeFragment2 mFragment = new InviteCodeFragment2();
        Intent intent = getIntent();
        // Extras are forwarded unchanged, and a null intent gives the fragment null arguments.
        mFragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.cuckoo_content, mFragment, "fillin_code");
        // The add is allowed even after state has been saved. The fragment may then be missing if
        // this activity is restored.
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
