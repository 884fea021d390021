/*
 * Hosts PcGameDetailFragment, built in initData from getArgumentsNew() and kept in
 * gameDetailFragment. While that fragment reports isAutoStart, touch dispatch is blocked. Pressing
 * back in that state also notifies the SDK listener before the screen closes.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.base.BaseDragActivity;

import app.callback5.PcGameDetailFragment;
import app.executor.CuckooImpl;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

/**
 * @Description: Pc游戏详情页面
 */

public class PCGameDetailActivity extends BaseDragActivity {
    public PcGameDetailFragment gameDetailFragment;

    public static void start(Context context, int id) {
        // The extras carry the game id and set is_fast_enter to false.
        Bundle bundle = new Bundle();
        bundle.putInt("game_id", id);
        bundle.putBoolean("is_fast_enter", false);
        Intent starter = new Intent(context, PCGameDetailActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super stops every touch event from reaching any view
        // while the fragment is auto-starting.
        if (gameDetailFragment != null && gameDetailFragment.isAutoStart) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final void initData() {
        gameDetailFragment = new PcGameDetailFragment();
        gameDetailFragment.setArguments(getArgumentsNew());
        // commitAllowingStateLoss lets the add go through even after state has been saved, though
        // the transaction is then not restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cuckoo_content, gameDetailFragment, "pc_game_detail")
                .commitAllowingStateLoss();
        ToastHelper.fitStatusBar(this, findViewById(R.id.cuckoo_content));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onBackPressed() {
        // In auto-start mode, the registered CuckooImpl listener, if there is one, gets
        // onUserAction with code 4 and the fragment's context. The fragment's host activity is
        // then finished before the default back handling runs.
        if (gameDetailFragment != null) {
            if (gameDetailFragment.isAutoStart) {
                CuckooImpl cuckoo = CuckooImpl.getInstance();
                Context context = gameDetailFragment.getContext();
                Cuckoo.CuckooListener listener = cuckoo.listener;
                if (listener != null) {
                    listener.onUserAction(context, 4);
                }
            }
            gameDetailFragment.getActivity().finish();
        }
        super.onBackPressed();
    }
}
