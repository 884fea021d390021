/*
 * A draggable screen that hosts GameDetailFragment. startGameDetail launches it for one game id.
 * While the fragment's enabled flag is set, the activity drops every touch event. On back, the
 * fragment gets handleBack before the default handling runs.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseDragActivity;

import app.savedstate.BasePresenter;

import app.callback5.GameDetailFragment;

public class GameDetailActivity extends BaseDragActivity {

    /**
     * Null until initData runs. Both the touch handler and the back handler check it first.
     */
    public GameDetailFragment gameFragment;

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData() {
        gameFragment = new GameDetailFragment();
        Intent intent = getIntent();
        gameFragment.setArguments(intent == null ? null : intent.getExtras());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.cuckoo_content, gameFragment, "game_detail");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means no view in the window receives the event
        // while the flag is on. For example, a tap made during that time does nothing.
        if (gameFragment != null && gameFragment.enabled) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        if (gameFragment != null) {
            // The fragment's handleBack runs first, and super.onBackPressed runs afterwards
            // whatever handleBack did.
            gameFragment.handleBack();
        }
        super.onBackPressed();
    }

    /**
     * Accepts any Context. The id is stored under "game_id", and is_fast_enter is always false for
     * this entry point.
     */
    public static void startGameDetail(Context context, int gameId) {
        Bundle bundle = new Bundle();
        bundle.putInt("game_id", gameId);
        bundle.putBoolean("is_fast_enter", false);
        Intent i = new Intent(context, GameDetailActivity.class);
        i.putExtras(bundle);
        context.startActivity(i);
    }
}
