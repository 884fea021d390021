/*
 * Hosts an AlbumFragment in a screen whose layout and colors come from the imported R and
 * ResUtils. initViews sets the status bar color. initData adds the fragment to the cuckoo_content
 * container and hands it the activity's intent extras as arguments.
 */
package com.galvolia.onetap.gp.ui.set;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.savedstate.BasePresenter;

import app.listener2.AlbumFragment;

import app.fee.HomePresenter;

import helper.ToastHelper;

public class ContactUsActivity extends BaseActivity<HomePresenter> {

    public static final int defaultValue = 0;

    @Override
    public final BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public final void handleExtras(Bundle extras) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public final void initData() {
        // game_id defaults to -1 when the extras lack it or the intent has no extras.
        int cloudGameID = -1;

        Intent intent = getIntent();
        Bundle bundle = null;
        bundle = intent.getExtras();
        if (bundle != null) {
            cloudGameID = bundle.getInt("game_id", -1);
        }
        Fragment fragment = new AlbumFragment();
        intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
        }
        // The fragment gets the same extras bundle, which is null when the intent carries none.
        fragment.setArguments(bundle);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.cuckoo_content, fragment,"contact_us");
        // commitAllowingStateLoss commits even after the activity's state was saved, at the cost
        // of that change being left out of the saved state.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        ToastHelper.setStatusBarColor(this, ResUtils.getColor(R.color.cuckoo_primary_bg));
    }
}
