/*
 * Search screen that hosts SearchFragment under the tag game_search and tints the status bar from
 * SearchPresenter's pagingLoader. The back key is intercepted: while the fragment reports the soft
 * keyboard open, a press only hides the keyboard and does not leave.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseDragActivity;

import app.callback5.SearchFragment;
import app.fee.SearchPresenter;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

/**
 * @Description: 搜索页面
 */

public class SearchActivity extends BaseDragActivity<SearchPresenter> {

    public static void start(FragmentActivity context, String gameName) {
        Bundle bundle = new Bundle();
        // The extras carry the game name to search for and a null descripe value.
        bundle.putString("game_name", gameName);
        bundle.putString("descripe", null);
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final void initData() {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(getArgumentsNew());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cuckoo_content, fragment, "game_search").commitAllowingStateLoss();
    }

    @Override
    public final void initViews() {
        //设置标题栏颜色
        ToastHelper.setStatusBarColor(this, presenter.pagingLoader.getPrimaryColor());
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment is looked up by the same tag used in initData, so the two tags must
            // stay equal.
            SearchFragment fragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag("game_search");
            if (fragment != null) {
                // With the keyboard open, toggleSoftInput with HIDE_NOT_ALWAYS toggles it closed,
                // and returning true consumes the key. With the keyboard closed, control falls
                // through to the default handling at the end.
                if (fragment.layoutListener.keyboardOpen) {// key返回隐藏软键盘
                    if (fragment.layoutListener.keyboardOpen) {
                        fragment.inputMethodManager.toggleSoftInput(0,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
            } else {
                if (super.onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
