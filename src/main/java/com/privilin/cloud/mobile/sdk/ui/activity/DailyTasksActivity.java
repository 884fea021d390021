/*
 * Hosts the daily tasks fragment. startDailyTasks puts a SigninActivityBean into the extras and
 * launches this screen. initData passes the launching intent's extras unchanged to a new
 * DailyTasksFragment, which is added to fragment_content with the tag "daily_tasks". initViews
 * only tints the status bar.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.entity.SigninActivityBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.savedstate.BasePresenter;

import app.fee.BannerPresenter;

import app.callback5.DailyTasksFragment;

import helper.ToastHelper;

public class DailyTasksActivity extends BaseActivity<BannerPresenter> {

    /**
     * The bean is stored as a Serializable under the key "id". Because initData forwards the
     * extras as they are, the fragment's arguments hold it under that same key.
     */
    public static void startDailyTasks(FragmentActivity activity, SigninActivityBean bean) {
        Bundle bundle = new Bundle();
        Intent i = new Intent(activity, DailyTasksActivity.class);
        bundle.putSerializable("id", bean);
        i.putExtras(bundle);
        activity.startActivity(i);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_tasks;
    }

    @Override
    public final void initData() {
        DailyTasksFragment taskFragment = new DailyTasksFragment();
        Intent intent = getIntent();
        // If there is no intent, the fragment gets null arguments instead of failing here.
        taskFragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_content, taskFragment, "daily_tasks");
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved. The added fragment can then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        ToastHelper.setStatusBarColor(this, ResUtils.getColor(R.color.cuckoo_primary_bg));
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }
}
