/*
 * Shows the invitation code screen. startInvitationCode stores a ShareCodeResultBean in the
 * extras, starts this activity and reports event 1044 with the free count. initData forwards the
 * extras to InviteCodeFragment in cuckoo_content under the tag "invitation_code". The layout is
 * the same one the fill-in code screen uses.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.savedstate.BasePresenter;

import app.fee.HomePresenter;

import app.callback5.InviteCodeFragment;

import helper.ToastHelper;

import analytics.ReportUtil;

public class InvitationCodeActivity extends BaseActivity<HomePresenter> {

    /**
     * freeCount is not put into the bundle. It only goes to the report call, which is made after
     * startActivity returns.
     */
    public static void startInvitationCode(FragmentActivity activity, ShareCodeResultBean bean, String freeCount) {
        Bundle bundle = new Bundle();
        Intent i = new Intent(activity, InvitationCodeActivity.class);
        // The key "game_id" holds the whole bean, not an id. Code that reads the fragment's
        // arguments must look it up with this same key.
        bundle.putSerializable("game_id", bean);
        i.putExtras(bundle);
        activity.startActivity(i);
        ReportUtil.reportEventWithExtras(1044, freeCount);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public final int getLayoutId() {
        // Shares FillinCodeActivity's layout, and that layout supplies the cuckoo_content
        // container used by initData.
        return R.layout.cuckoo_activity_fillin_code;
    }

    @Override
    public final void initData() {
        InviteCodeFragment mFragment = new InviteCodeFragment();
        Intent intent = getIntent();
        mFragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.cuckoo_content, mFragment, "invitation_code");
        // State-loss commits are allowed here, so the add can be lost if saved state is later
        // restored.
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
