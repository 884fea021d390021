/*
 * Shows game history by adding a GameHistoryFragment to the cuckoo_content container, with the
 * launching intent's extras as its arguments. It reuses the feature-list layout and has no
 * presenter, so all of its work happens in initData.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseActivity;

import app.savedstate.BasePresenter;
import cloud.sdk.mobile.core.impl.ui.fragment.GameHistoryFragment;

public class GameHistoryActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter, so initViews is left empty and never touches one.
        return null;
    }

    @Override
    public int getLayoutId() {
        // The reused layout must contain the cuckoo_content view that initData adds the fragment
        // to.
        return R.layout.cuckoo_activity_feature_list;
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        GameHistoryFragment fragment = new GameHistoryFragment();
        Intent intent = getIntent();
        // With no intent or no extras, the fragment receives null arguments.
        fragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager fm = getSupportFragmentManager();
        // Nothing is applied until commit; the tag game_history lets findFragmentByTag find this
        // fragment later.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // an "add" operation
        fragmentTransaction.add(R.id.cuckoo_content, fragment, "game_history");
        fragmentTransaction.commit();
    }

    @Override
    public void initViews() {

    }
}
