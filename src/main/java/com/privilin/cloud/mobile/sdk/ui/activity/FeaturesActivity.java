/*
 * Shows the feature list: initData adds a FeatureListFragment to the cuckoo_content container of
 * the feature-list layout. initViews passes this activity and the FeaturesPresenter's share
 * content to d.a0.a.A1. Unlike the game screens, it forwards no intent extras to its fragment.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.savedstate.BasePresenter;
import cloud.sdk.mobile.core.impl.module.presenter.FeaturesPresenter;
import cloud.sdk.mobile.core.impl.ui.fragment.FeatureListFragment;

/**
 * 功能列表界面
 */

public class FeaturesActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.cuckoo_activity_feature_list;
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        FeatureListFragment fragment = new FeatureListFragment();
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // an "add" operation
        fragmentTransaction.add(R.id.cuckoo_content, fragment, "feature_list");
        // commit is asynchronous, so the fragment is attached on a later main-thread pass rather
        // than before initData returns.
        fragmentTransaction.commit();
    }

    @Override
    public void initViews() {
        // Depends on presenter being the FeaturesPresenter from createPresenter, otherwise the
        // cast throws.
        d.a0.a.A1(this, ((FeaturesPresenter) presenter).getShareContent());
    }

    @Override
    public BasePresenter createPresenter() {
        return new FeaturesPresenter();
    }
}
