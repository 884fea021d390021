/*
 * Routes the standard game page's login, menu, timeout, keyboard and virtual control callbacks to
 * one VelteFenActivity. onUserLogin checks that the game has an Android bid. If it does, it hides
 * the loading view through the activity's presenter; if not, it shows a failure toast and closes
 * the page. refresh and switchKeyboard share activity.keyboardPending: refresh toggles it and
 * pushes it to the video view and switch fragment, and switchKeyboard(false) resets it to false.
 * Handlers that need the video view skip their work when it is null.
 */
package app.ui.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.hmcp.widgets.beans.VirtualOperateType;

import app.savedstate.BasePresenter;
import app.contract.GameView;
import app.callback5.KeyboardSwitchFragment;
import app.callback5.Refreshable;
import app.callback5.OnEndListener;
import app.ui.dialog.TimeoutListener;
import app.ui.dialog.ToggleListener;
import app.game.GameControlListener;
import app.callback.OrderVerifyListener;
import com.privilin.cloud.mobile.sdk.widget.UpdateCallback2;
import app.ime.ImeSwitchCallback;

/**
 * 云游戏关键回调接口实现类
 */
public final class VelteFenHostListener implements UpdateCallback2, ToggleListener, OrderVerifyListener, Refreshable, OnEndListener, GameControlListener, TimeoutListener {

    public final VelteFenActivity activity;

    public VelteFenHostListener(VelteFenActivity obj) {
        this.activity = obj;
    }

    /**
     * 初始化 SaaS SDK
     */
    @Override
    public final void onUserLogin(String appid, String appKey, String userID, String token) {
        // A null or empty gameAndroidBid aborts here: the user sees a failure toast and the page
        // closes with closePlayPage(0L).
        if (TextUtils.isEmpty(activity.gameAndroidBid)) {
            ToastUtils.showBlackToast(activity, ResUtils.getString(R.string.cuckoo_veltefen_getmsg_failure), null);
            activity.closePlayPage(0L);
            return;
        }

        // The presenter's view is cast to GameView to hide the loading indicator, so it must be
        // one.
        BasePresenter presenter = activity.presenter;
        String bid = activity.gameAndroidBid;
        LogsAux.e("initSaasSdk " + bid);
        LogsAux.d("initSaasSucceed");
        ((GameView) presenter.view).hideLoading();
    }

    /**
     * 显示游戏菜单
     */
    @Override
    public final void onUpdate() {
        activity.showGameMenu();
    }

    /**
     * 关闭游戏页面
     */
    @Override
    public final void onTimeout() {
        activity.closePlayPage(0L);
    }

    /**
     * 调起输入法
     */
    @Override
    public final void onSwitchIme() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("cloud_play_ime_type", Context.MODE_PRIVATE);
        boolean imeType = sharedPreferences.getBoolean("cloud_play_ime_type", true);
        if (activity.videoView != null) {
            // Mode 7 is passed to ImeSwitchCallback along with the stored choice, which defaults
            // to true when nothing is saved.
            activity.videoView.switchIME(new ImeSwitchCallback(activity, imeType, sharedPreferences, 7));
        }
    }

    @Override
    public final void onUpdateView() {
        LogsAux.e("mHostListener updateView");
        // finishWithFee receives 4 and 2, the same first two values the fast page passes to
        // HomeVIPActivity.startHomeVip.
        activity.finishWithFee(4, 2);
    }

    /**
     * 显示网络信息
     */
    @Override
    public final void onToggle(boolean key) {
        // buoyVisible is set first, then updateNetDelayVisibility refreshes the view.
        activity.buoyVisible = key;
        activity.updateNetDelayVisibility();
    }

    /**
     * 切换虚拟键盘
     */
    @Override
    public void refresh() {
        // Flipping once and pushing the same value keeps the video view and switch fragment in
        // step; for example, true becomes false for both.
        activity.keyboardPending = !activity.keyboardPending;
        if (activity.videoView != null) {
            activity.videoView.switchKeyboard(activity.keyboardPending);
        }
        if (activity.keyboardFragment != null) {
            activity.keyboardFragment.setSwitchState(activity.keyboardPending);
        }
    }

    /**
     * 设置虚拟操作类型
     */
    @Override
    public final void onVirtualDeviceChanged(VirtualOperateType type) {
        if (activity.videoView != null) {
            // The type is stored only when a video view exists to receive it.
            activity.virtualOperateType = type;
            activity.videoView.setVirtualDeviceType(type);
        }
    }

    @Override
    public final void onEnd() {
        // Makes the settings buoy visible and adds the keyboard fragment again.
        activity.settingBuoy.setVisibility(View.VISIBLE);
        VelteFenActivity.addKeyboardFragment(activity);
    }

    /**
     * 显示和隐藏虚拟按键
     */
    @Override
    public final void switchKeyboard(boolean key) {
        // virtualStickEnabled holds the requested state whichever branch runs.
        activity.virtualStickEnabled = key;
        if (key) {
            VelteFenActivity.addKeyboardFragment(activity);
        } else {
            // The fragment is removed only when isX86Game is not 0. commitAllowingStateLoss keeps
            // the commit from throwing after the activity's state has been saved.
            if (activity.isX86Game != 0) {
                KeyboardSwitchFragment fragment = (KeyboardSwitchFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.keyboardFragmentTag);
                if (fragment != null) {
                    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
            // keyboardPending is reset whether or not the fragment was removed, so the next
            // refresh turns the keyboard on.
            activity.keyboardPending = false;
        }
    }

}
