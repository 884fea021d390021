/*
 * Hosts RankingListDetailFragment in R.id.cuckoo_content, passing it getArgumentsNew(), and colors
 * the status bar with TypePagePresenter's primary color. The layout comes from BaseDragActivity,
 * because getLayoutId is not overridden here.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseDragActivity;

import app.callback5.RankingListDetailFragment;
import app.fee.TypePagePresenter;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

public class RankingListDetailActivity extends BaseDragActivity<TypePagePresenter> {

    @Override
    public final BasePresenter createPresenter() {
        return new TypePagePresenter();
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final void initData() {
        RankingListDetailFragment fragment = new RankingListDetailFragment();
        fragment.setArguments(getArgumentsNew());
        // The tag rankinglist_detail identifies this fragment in the fragment manager.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cuckoo_content, fragment, "rankinglist_detail").commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        //设置标题栏颜色
        ToastHelper.setStatusBarColor(this, presenter.getPrimaryColor());
    }
}
