/*
 * Hosts TrendingDetailFragment2 under the tag specialtopic_detail in the shared
 * cuckoo_activity_fillin_code layout. It colors the status bar with TypePagePresenter's primary
 * color, the same presenter type that RankingListDetailActivity uses.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.callback5.TrendingDetailFragment2;
import app.fee.TypePagePresenter;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

public class SpecialTopic1Activity extends BaseActivity<TypePagePresenter> {

    @Override
    public final BasePresenter createPresenter() {
        return new TypePagePresenter();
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
        TrendingDetailFragment2 fragment = new TrendingDetailFragment2();
        // Arguments come from getArgumentsNew(). commitAllowingStateLoss lets the add proceed even
        // if the activity state was already saved.
        fragment.setArguments(getArgumentsNew());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cuckoo_content, fragment, "specialtopic_detail").commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        //设置标题栏颜色
        ToastHelper.setStatusBarColor(this, presenter.getPrimaryColor());
    }
}
