/*
 * Builds the ranking screen around a TypePagePresenter: initData adds one TrendingDetailFragment
 * carrying the launching intent's extras, and initViews tints the status bar with the presenter's
 * primary colour.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseDragActivity;

import app.callback5.TrendingDetailFragment;
import app.fee.TypePagePresenter;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

/**
 * The trending (or, with game_type 7, the app-area) ranking page: hosts TrendingDetailFragment in
 * cuckoo_content and hands it this activity's extras.
 */
public class TrendingDetailActivity extends BaseDragActivity<TypePagePresenter> {

    @Override
    public final BasePresenter createPresenter() {
        return new TypePagePresenter();
    }

    /**
     * Left empty because the extras reach the fragment whole as its arguments.
     */
    @Override
    public final void handleExtras(Bundle bundle) {
    }

    @Override
    public final void initData() {
        TrendingDetailFragment fragment = new TrendingDetailFragment();
        // With no extras, getExtras() is null and the fragment gets no arguments.
        fragment.setArguments(getIntent().getExtras());
        // The commit goes ahead even after the state was saved, instead of throwing.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cuckoo_content, fragment, "trending_detail").commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        ToastHelper.setStatusBarColor(this, presenter.getPrimaryColor());
    }
}
