/*
 * Hosts FeatureDetailFragment in cuckoo_content and keeps a reference to it so back handling can
 * reach it. On back, if the fragment is flagged isFastEnter, the host listener is told about the
 * action. The fragment's activity is then finished, and the default back handling still runs
 * afterwards.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.executor.CuckooImpl;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.savedstate.BasePresenter;

import app.fee.TopicListPresenter;

import app.callback5.FeatureDetailFragment;

import helper.ToastHelper;

public class FeatureDetailActivity extends BaseActivity<TopicListPresenter> {

    /**
     * Stays null until initData runs, which is why onBackPressed checks it before use.
     */
    public FeatureDetailFragment featureFragment;

    @Override
    public final BasePresenter createPresenter() {
        return new TopicListPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_feature_list;
    }

    @Override
    public final void initData() {
        featureFragment = new FeatureDetailFragment();
        Intent intent = getIntent();
        // A missing intent gives the fragment null arguments.
        featureFragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.cuckoo_content, featureFragment, "feature_detail");
        transaction.commitAllowingStateLoss();
        ToastHelper.applyStatusBarPadding(this, featureFragment.getView());
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final void onBackPressed() {
        if (null != featureFragment) {
            // Only fast-enter sessions report anything. If no listener is registered on
            // CuckooImpl, the report is skipped silently.
            if (featureFragment.isFastEnter) {
                // report the back action (action code 4) to the host listener
                CuckooImpl cuckoo = CuckooImpl.getInstance();
                // The context passed to the listener comes from the fragment, not directly from
                // this activity.
                Context context = featureFragment.getContext();
                Cuckoo.CuckooListener listener = cuckoo.listener;
                if (listener != null) {
                    listener.onUserAction(context, 4);
                }
            }
            // The fragment's host activity is finished here, and super.onBackPressed is still
            // called afterwards.
            featureFragment.getActivity().finish();
        }
        super.onBackPressed();
    }
}
