/*
 * Screen for entering a redemption code. It hosts CodeRedeemFragment under the tag
 * fillin_redemption_code in R.id.cuckoo_content and tints the status bar with the primary color
 * from HomePresenter's pagingLoader.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.callback5.CodeRedeemFragment;
import app.fee.HomePresenter;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

/**
 * 兑换码Activity
 */

public class RedemptionActivity extends BaseActivity<HomePresenter> {

    @Override
    public final BasePresenter createPresenter() {
        return new HomePresenter();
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
        CodeRedeemFragment fragment = new CodeRedeemFragment();
        fragment.setArguments(getArgumentsNew());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cuckoo_content, fragment, "fillin_redemption_code").commitAllowingStateLoss();
    }

    /**
     * The presenter is dereferenced here for its pagingLoader color, so the HomePresenter from
     * createPresenter must already exist when initViews runs.
     */
    @Override
    public final void initViews() {
        //设置标题栏颜色
        ToastHelper.setStatusBarColor(this, presenter.pagingLoader.getPrimaryColor());
    }
}
