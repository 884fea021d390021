/*
 * A Runnable that acts on a VelteFenFastActivity, with mode choosing one of three actions. Modes 0
 * and 1 hide the time tip layout or the "t1" tip fragment and reset tipState. Any other mode exits
 * the page. Joint games and pages with x86GameCp equal to 1 finish at once. For a logged-in
 * non-VIP user with end-game ads enabled, the player is torn down and an ad of the configured type
 * is requested before the page finishes. The ad callbacks receive this task along with their own
 * mode numbers.
 */
package app.ui.callback;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.ui.activity.VelteFenFastActivity;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.JointGameUtils;

import app.callback5.ActionCallback;
import ads2.AppOpenManager;
import ads2.InterstitialManager;
import ads2.RewardedAdManager;
import app.action.ActionHandler;
import app.callback4.MultiCallback;
import app.data.UserCache;
import analytics.ReportUtil;

/**
 * 云游戏退出处理
 */
public final class VelteFenFastExitTask implements Runnable {

    public final VelteFenFastActivity activity;
    public final int mode;

    public VelteFenFastExitTask(VelteFenFastActivity act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 behave as in VelteFenDelayedTask. Any other value exits the game.
        switch (mode) {
            case 0:// 隐藏提示布局
                // tipLevel is reported as text before the layout is hidden.
                ReportUtil.reportEventWithExtras(3006, String.valueOf(activity.tipLevel));

                activity.timeTipLayout.setVisibility(View.GONE);
                activity.tipState = 0;
                activity.updateNetDelayVisibility();
                break;
            case 1:// 隐藏用户提示弹窗
                // tipState is reset whether or not the fragment is found. The net delay view is
                // refreshed only when the fragment was actually removed.
                activity.tipState = 0;
                Fragment userTipFragment = activity.getSupportFragmentManager().findFragmentByTag("t1");
                if (userTipFragment != null) {
                    // commitAllowingStateLoss keeps the removal from throwing if the activity has
                    // already saved its state.
                    activity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.cuckoo_game_user_tip_out, R.anim.cuckoo_game_user_tip_out)
                            .remove(userTipFragment)
                            .commitAllowingStateLoss();
                    activity.updateNetDelayVisibility();
                }
                break;
            default:// 退出，非会员时先展示退出广告
                // Joint games and x86GameCp 1 exit at once, with no ad.
                if (JointGameUtils.getInstance().isJointGame(activity.gameId) || activity.x86GameCp == 1) {
                    activity.finish();
                    return;
                }

                // A null user bean, a VIP user (getIsVip() equal to 1) or ads being turned off all
                // skip the ad block and go straight to finish below.
                UserBean userBean = UserCache.instance.getUserBean();
                if (userBean != null) {
                    if (userBean.getIsVip() != 1) {
                        if (ADConstants.isShowAD() && ADConstants.isShowEndGameAD) {
                            // The player listener is swapped for EmptyHmcpPlayerListener before
                            // onDestroy, so callbacks fired while the view is destroyed do
                            // nothing.
                            if (activity.videoView != null) {
                                activity.videoView.setHmcpPlayerListener(new EmptyHmcpPlayerListener());
                                activity.videoView.onDestroy();
                            }
                            // Before any ad is requested, the game container is emptied and the
                            // handler's pending messages are dropped. Passing null to
                            // removeCallbacksAndMessages removes all of them. Both timer tasks are
                            // also cancelled.
                            activity.gameViewContainer.removeAllViews();
                            activity.handler.removeCallbacksAndMessages(null);
                            if (activity.secondTask != null) {
                                activity.secondTask.cancel();
                            }
                            if (activity.playTimeTask != null) {
                                activity.playTimeTask.cancel();
                            }
                            // endGameType picks the ad kind: 2 requests an interstitial, 4 a
                            // rewarded ad and 5 an app open ad. Any other value requests nothing.
                            switch (ADConstants.endGameType) {
                                case 2:
                                    InterstitialManager.getInstance().show("2#7", ADConstants.endGameId, new ActionHandler(this, 17));
                                    break;
                                case 4:
                                    RewardedAdManager adManager = RewardedAdManager.getInstance();
                                    String endGameId = ADConstants.endGameId;
                                    // If no rewarded ad is loaded yet, this only starts loading
                                    // one, so no ad is shown on this exit.
                                    if (adManager.rewardedAd == null) {
                                        adManager.loadAd(endGameId);
                                    } else {
                                        RewardedAdManager.getInstance().showAd(7, ADConstants.endGameId, new MultiCallback(this, 22));
                                    }
                                    break;
                                case 5:
                                    // The app open ad is given whatever AppUtils.getTopActivity()
                                    // returns as its host, tagged "5#7".
                                    AppOpenManager.getInstance().show(AppUtils.getTopActivity(), ADConstants.endGameId, new ActionCallback(this, 28), "5#7");
                                    break;
                            }
                        }
                    }
                }
                // Every path past the early return reaches this line, including after an ad was
                // requested, so the page finishes whether or not an ad appears.
                activity.finish();
                break;
        }
    }

}
