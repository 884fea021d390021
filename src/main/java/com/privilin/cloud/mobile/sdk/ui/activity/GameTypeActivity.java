/*
 * Shows the game-type list: initData adds a GameTypeFragment, given the launching intent's extras,
 * to the cuckoo_content container of the shared feature-list layout. initViews passes this
 * activity and the content of the GameTypePresenter model to d.a0.a.A1. The presenter comes from
 * createPresenter and is read through the inherited presenter field.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.savedstate.BasePresenter;
import cloud.sdk.mobile.core.impl.module.presenter.GameTypePresenter;
import cloud.sdk.mobile.core.impl.ui.fragment.GameTypeFragment;

/**
 * 游戏类型列表界面
 */
public class GameTypeActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.cuckoo_activity_feature_list;
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        GameTypeFragment fragment = new GameTypeFragment();
        Intent intent = getIntent();
        // If there is no intent or no extras, the fragment gets null arguments.
        fragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // an "add" operation
        fragmentTransaction.add(R.id.cuckoo_content, fragment, "game_type");
        fragmentTransaction.commit();
    }

    @Override
    public void initViews() {
        // Fails with a cast error unless presenter is the GameTypePresenter built in
        // createPresenter.
        d.a0.a.A1(this, ((GameTypePresenter) presenter).gameTypeModel.getContent());
    }

    @Override
    public BasePresenter createPresenter() {
        return new GameTypePresenter();
    }
}
