/*
 * A Runnable that performs one delayed action on a VelteFenActivity, chosen by mode. Mode 0
 * reports event 3006 with the current remindLevel, hides the time tip layout and refreshes the net
 * delay view. Mode 1 removes the fragment tagged "t1" with an exit animation, and refreshes the
 * net delay view only if that fragment was found. Both of these modes reset timeTipState to 0. Any
 * other mode finishes the activity.
 */
package app.ui.callback;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenActivity;

import analytics.ReportUtil;

/**
 * 云游戏延时操作
 */
public final class VelteFenDelayedTask implements Runnable {

    public final VelteFenActivity activity;
    public final int mode;

    public VelteFenDelayedTask(VelteFenActivity act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:// 隐藏提示布局
                // remindLevel is reported as text before the tip layout is hidden.
                ReportUtil.reportEventWithExtras(3006, String.valueOf(activity.remindLevel));

                activity.timeTipLayout.setVisibility(View.GONE);
                activity.timeTipState = 0;
                activity.updateNetDelayVisibility();
                break;
            case 1:// 隐藏用户提示弹窗
                // The state is reset even when no "t1" fragment exists. In that case the net delay
                // view is not refreshed.
                activity.timeTipState = 0;
                Fragment userTipFragment = activity.getSupportFragmentManager().findFragmentByTag("t1");
                if (userTipFragment != null) {
                    // commitAllowingStateLoss lets the removal go through after the activity has
                    // saved its state, where commit would throw.
                    activity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.cuckoo_game_user_tip_out, R.anim.cuckoo_game_user_tip_out)
                            .remove(userTipFragment)
                            .commitAllowingStateLoss();
                    activity.updateNetDelayVisibility();
                }
                break;
            default:// 关闭页面
                activity.finish();
                break;
        }
    }

}
