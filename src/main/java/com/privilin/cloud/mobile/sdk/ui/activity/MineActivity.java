/*
 * Hosts a MineFragment on its own screen in the cuckoo_content container with SHOW_TITLE_BACK set
 * to true, and colours the status bar black. No presenter is created for this screen.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.savedstate.BasePresenter;

import app.callback5.MineFragment;

import helper.ToastHelper;

public class MineActivity extends BaseActivity {

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_feature_list;
    }

    @Override
    public final void initData() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int contentId = R.id.cuckoo_content;
        String curTag = "mine";
        Fragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        // true here, while MainActivity's tab copy passes false; this flag is the only argument
        // either setup gives MineFragment.
        bundle.putBoolean("SHOW_TITLE_BACK", true);
        fragment.setArguments(bundle);
        // Tagged mine so the fragment can be found with findFragmentByTag; commitAllowingStateLoss
        // lets the add proceed even after state is saved.
        ft.add(contentId, fragment, curTag);
        ft.commitAllowingStateLoss();

    }

    @Override
    public final void initViews() {
        ToastHelper.setStatusBarColor(this, ResUtils.getColor(R.color.cuckoo_black));
    }
}
