/*
 * Hosts FeeFragment under the tag "mine_vip". startHomeVip stores three ints in the extras, and
 * initData forwards them as the fragment's arguments. Unlike the other screens, the status bar
 * color comes from the presenter. The onStart, onPause and onDestroy overrides only call super.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.savedstate.BasePresenter;

import app.fee.TypePagePresenter;

import app.callback5.FeeFragment;

import helper.ToastHelper;

public class HomeVIPActivity extends BaseActivity<TypePagePresenter> {

    /**
     * scene, from and isx86 are stored under the MULTI_FEE_SCENE, MULTI_FEE_FROM and
     * MULTI_FEE_isx86 keys. The fragment sees them under the same keys.
     */
    public static void startHomeVip(Context ctx, int scene, int from, int isx86) {
        Bundle bundle = new Bundle();
        bundle.putInt("MULTI_FEE_SCENE", scene);
        bundle.putInt("MULTI_FEE_FROM", from);
        bundle.putInt("MULTI_FEE_isx86", isx86);

        Intent i = new Intent(ctx, HomeVIPActivity.class);
        i.putExtras(bundle);
        ctx.startActivity(i);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new TypePagePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_home_vip;
    }

    @Override
    public final void initData() {
        FeeFragment vipFragment = new FeeFragment();
        Intent intent = getIntent();
        // If there is no intent, the fragment gets null arguments.
        vipFragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.cuckoo_content, vipFragment, "mine_vip");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        // Relies on presenter already holding the TypePagePresenter returned by createPresenter.
        // The color is taken from that presenter instead of a fixed resource.
        ToastHelper.setStatusBarColor(this, presenter.getPrimaryColor());
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    /**
     * This override and the two below only delegate to super. Removing them changes no behavior.
     */
    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
