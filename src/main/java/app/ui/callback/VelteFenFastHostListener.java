/*
 * Routes callbacks from the fast game page's menu, dialogs, billing flow and virtual controls to a
 * single VelteFenFastActivity. Handlers that need the video view do nothing without it, or fall
 * back to leaving the page. The keyboard state is shared between handlers. refresh flips
 * activity.keyboardPending and pushes the new value to both the video view and the keyboard switch
 * fragment, while switchKeyboard(false) resets it to false. Billing callbacks send a pay result
 * only for orders with status "1". Purchase errors are shown as toasts, except for four silenced
 * codes.
 */
package app.ui.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.hmcp.widgets.beans.VirtualOperateType;

import app.callback5.KeyboardSwitchFragment;
import app.callback5.Refreshable;
import app.callback5.OnEndListener;
import app.ui.dialog.SimpleCallback;
import app.ui.dialog.GeneralDialogCallback;
import app.ui.dialog.ToggleListener;
import app.billing.BillingListener;
import app.game.GameControlListener;
import com.privilin.cloud.mobile.sdk.widget.UpdateCallback2;
import app.ime.ImeSwitchCallback;

/**
 * 云游戏关键回调接口实现类
 */
public final class VelteFenFastHostListener implements SimpleCallback, GameControlListener, UpdateCallback2, BillingListener, GeneralDialogCallback, OnEndListener, Refreshable, ToggleListener {

    /**
     * This is the fast-mode version of VelteFenHostListener with billing callbacks added. The
     * keyboard, toggle and virtual device handlers follow the same rules.
     */
    public final VelteFenFastActivity activity;

    public VelteFenFastHostListener(VelteFenFastActivity obj) {
        this.activity = obj;
    }

    /**
     * 显示游戏菜单
     */
    @Override
    public final void onUpdate() {
        activity.showMenu();
    }

    /**
     * 关闭游戏页面
     */
    @Override
    public final void onCancel() {
        activity.exitPage(0L);
    }

    /**
     * 调起输入法
     */
    @Override
    public final void onSwitchIme() {
        // The IME choice is kept in a private preferences file and key, both named
        // "cloud_play_ime_type"; a missing value reads as true.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("cloud_play_ime_type", Context.MODE_PRIVATE);
        boolean imeType = sharedPreferences.getBoolean("cloud_play_ime_type", true);
        // Without a video view, the stored choice is read but no switch happens.
        if (activity.videoView != null) {
            // This class passes mode 8 to the IME callback, where VelteFenHostListener passes 7.
            activity.videoView.switchIME(new ImeSwitchCallback(activity, imeType, sharedPreferences, 8));
        }
    }

    /**
     * 点击重新连接
     */
    @Override
    public final void onConfirm() {
        // Reconnecting needs a live video view. Without one, confirm falls back to leaving the
        // page.
        if (activity.videoView != null) {
            activity.videoView.reconnection();
            return;
        }

        activity.exitPage(0L);
    }

    /**
     * 跳转到会员页面
     */
    @Override
    public final void onUpdateView() {
        LogsAux.d("VelteFenFastActivity", "mHostListener updateView");
        // Opens the VIP page with 4, 2 and x86GameCp, then finishes this activity.
        HomeVIPActivity.startHomeVip(activity, 4, 2, activity.x86GameCp);
        activity.finish();
    }

    /**
     * 订单状态为 "1" 时发起订单验证
     */
    @Override
    public final void onPurchaseSucceeded(String userId, String orderId, String purchaseToken, String orderStatus) {
        LogsAux.d("VelteFenFastActivity", "JointGame onOrderVerified, userId = " + userId + ", orderId = " + orderId + ", purchaseToken = " + purchaseToken + ", orderStatus = " + orderStatus);

        // Only the status string "1" triggers a send; any other status, or no pending orderParam,
        // is only logged. The id sent is the pending order's app order id, not the orderId
        // argument.
        if (activity.orderParam != null && "1".equals(orderStatus)) {
            activity.sendPayResult(activity.orderParam.getAppOrderId(), orderStatus, true);
        }
    }

    /**
     * 显示或隐藏网络状态信息
     */
    @Override
    public final void onToggle(boolean key) {
        // The flag is stored on the activity first, then the net delay view is refreshed.
        activity.netDelayVisible = key;
        activity.updateNetDelayVisibility();
    }

    /**
     * 切换虚拟键盘
     */
    @Override
    public final void refresh() {
        // The pending state is flipped once, for example from false to true, and that same value
        // goes to both the video view and the switch fragment.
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
            // operateType is recorded only when a video view exists to apply it to. With no view,
            // the chosen type is dropped.
            activity.operateType = type;
            activity.videoView.setVirtualDeviceType(type);
        }
    }

    @Override
    public final void onEnd() {
        // Shows the settings buoy again and re-adds the keyboard switch fragment through the
        // activity's static helper.
        activity.settingBuoy.setVisibility(View.VISIBLE);
        VelteFenFastActivity.addKeyboardSwitchFragment(activity);
    }

    @Override
    public final void onError2(int code, String message) {
        LogsAux.d("VelteFenFastActivity", "JointGame onPurchasesError, code = " + code + ", message = " + message);

        // 这些错误码不提示
        if (code != 111 && code != 7 && code != 115 && code != 5 && !TextUtils.isEmpty(message)) {
            // For example, code 3 with a non-empty message is toasted, while code 7 or an empty
            // message shows nothing.
            ToastUtils.showBlackToast(activity, message, null);
        }
    }

    @Override
    public final void onResult() {
        // Shows the purchase success toast before finishing the activity.
        ToastUtils.showBlackToast(activity, ResUtils.getString(R.string.cuckoo_gift_buy_success), null);
        activity.finish();
    }

    /**
     * 显示和隐藏虚拟按键
     */
    @Override
    public final void switchKeyboard(boolean key) {
        // virtualEnabled stores the requested state in both branches.
        activity.virtualEnabled = key;
        if (key) {
            VelteFenFastActivity.addKeyboardSwitchFragment(activity);
        } else {
            // Same rule as above: the fragment is removed only when x86GameCp is not 0, and the
            // commit tolerates saved state.
            if (activity.x86GameCp != 0) {
                KeyboardSwitchFragment fragment = (KeyboardSwitchFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.keyboardFragmentTag);
                if (fragment != null) {
                    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
            // keyboardPending is cleared even when the fragment is kept, so the next refresh
            // starts from false and turns the keyboard on.
            activity.keyboardPending = false;
        }
    }

}
