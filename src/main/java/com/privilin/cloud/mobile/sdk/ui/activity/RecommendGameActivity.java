/*
 * Hosts RecommendGameFragment under the tag recommend_game in the cuckoo_activity_fillin_code
 * layout, which the redemption and special-topic screens also use. The status bar is colored from
 * RankPresenter's pagingLoader.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.callback5.RecommendGameFragment;
import app.fee.RankPresenter;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

public class RecommendGameActivity extends BaseActivity<RankPresenter> {
    @Override
    public final BasePresenter createPresenter() {
        return new RankPresenter();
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
        RecommendGameFragment fragment = new RecommendGameFragment();
        // The fragment takes getArgumentsNew() as its arguments. It is added with
        // commitAllowingStateLoss, so the transaction does not throw if state was already saved.
        fragment.setArguments(getArgumentsNew());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cuckoo_content, fragment, "recommend_game").commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        //设置标题栏颜色
        ToastHelper.setStatusBarColor(this, presenter.pagingLoader.getPrimaryColor());
    }
}
