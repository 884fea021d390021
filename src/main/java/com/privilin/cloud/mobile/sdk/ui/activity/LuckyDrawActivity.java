/*
 * Hosts LuckyDrawFragment in fragment_content under the tag "lucky_draw", passing the launching
 * intent's extras as its arguments. It uses the same layout and presenter type as the daily tasks
 * screen. Its initViews is empty, so the status bar is not tinted here.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.savedstate.BasePresenter;

import app.fee.BannerPresenter;

import app.callback5.LuckyDrawFragment;

public class LuckyDrawActivity extends BaseActivity<BannerPresenter> {

    public final static int MODE_DEFAULT = 0;

    @Override
    public final BasePresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public final int getLayoutId() {
        // Same layout as DailyTasksActivity, and that layout supplies the fragment_content
        // container used in initData.
        return R.layout.cuckoo_activity_tasks;
    }

    @Override
    public final void initData() {
        LuckyDrawFragment lucky = new LuckyDrawFragment();
        Intent intent = getIntent();
        // If there is no intent, the fragment gets null arguments.
        lucky.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_content, lucky, "lucky_draw");
        // Committed with state loss allowed, so the add does not throw after state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

}
