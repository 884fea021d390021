/*
 * Shows a loading layout while CuckooImpl requests authorization, using a MultiCallback built with
 * this activity and 23. As a RefreshCallback, the screen can be told to retry: refresh removes any
 * fragment tagged "lo" and starts a new request. onDestroy clears the static instance field.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.executor.CuckooImpl;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.savedstate.BasePresenter;

import app.callback2.ResultCallback;

import app.callback4.MultiCallback;

import app.callback5.RefreshCallback;

public class LoadingActivity extends BaseActivity implements RefreshCallback {

    /**
     * A static slot shared by every instance in the process. onDestroy sets it to null, so code
     * holding it must not rely on it after this activity is destroyed.
     */
    public static ResultCallback instance;

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public final void initData() {
        // Each call starts a new authorization request. Because refresh calls this again, one
        // activity can issue several requests.
        CuckooImpl.getInstance().requestAuthorization(new MultiCallback(this, 23));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final void refresh() {
        // A fragment tagged "lo" from an earlier attempt is removed before retrying. This uses
        // plain commit(), which throws if the activity's state has already been saved.
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag("lo");
        if (null != oldFragment) {
            getSupportFragmentManager().beginTransaction().remove(oldFragment).commit();
        }
        initData();
    }

    @Override
    public final void onDestroy() {
        // Clears the static reference before the base class tears down.
        instance = null;
        super.onDestroy();
    }

}
