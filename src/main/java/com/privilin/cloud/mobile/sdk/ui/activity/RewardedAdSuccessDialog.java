/*
 * Follow-up dialog of the rewarded-ad flow, built like RewardedAdDialog. It states the reward
 * earned using maxInterval, shows a refresh countdown and offers another ad while the reward cap
 * allows. initViews starts a one-second tick on handler and attaches
 * RewardedAdSuccessClickListener to both buttons. showAd plays a loaded ad or retries once a
 * second through DelayedTask, with a lower retry limit than the first dialog.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseDialogActivity;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.HandlerUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import ads2.RewardedAdManager;
import analytics.ReportUtil;
import app.veltefen.DelayedTask;
import app.core.Coordinator;
import app.savedstate.BasePresenter;
import app.savedstate.DragMessageHandler;
import app.ui.callback.RewardedAdSuccessClickListener;

/**
 * @Description: 激励广告
 */
public class RewardedAdSuccessDialog extends BaseDialogActivity {
    /**
     * Countdown seconds, seeded from adCounter in initViews and formatted with
     * DateUtils.changeSeconds.
     */
    public int refreshTime = 0;
    /**
     * Retries that showAd has scheduled while no ad was loaded; the limit is 5.
     */
    public int retryCount = 0;
    /**
     * Message 1 is sent one second after initViews and removed again in onDestroy, so no tick
     * stays queued after teardown.
     */
    public final DragMessageHandler handler = new DragMessageHandler(this, 9);
    public TextView timeView;
    public TextView okButton;
    public TextView tipsView;
    public ImageView closeButton;
    public TextView msgView;
    public Coordinator adHelper;


    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_dialog_rewarded_ad;
    }

    @Override
    public final void initData() {
        if (adHelper == null) {
            adHelper = new Coordinator(this);
        }
    }

    @Override
    public final void initViews() {
        okButton = findViewById(R.id.dialog_rewarded_ok);
        msgView = findViewById(R.id.dialog_rewarded_msg);
        tipsView = findViewById(R.id.dialog_rewarded_tips);
        closeButton = findViewById(R.id.dialog_close);
        timeView = findViewById(R.id.dialog_rewarded_ok_time);
        msgView.setText(
                String.format(
                        ResUtils.getString(R.string.cuckoo_rewarded_sucess),
                        RewardedAdManager.getInstance().maxInterval
                )
        );
        String tipsViewText;
        // Below maxRewardCount, the button shows watch-video progress such as (2/3) and the tips
        // view is made visible. Otherwise the button reads OK and the tips view is hidden. Each
        // tipsView access is null-checked.
        if (RewardedAdManager.getInstance().rewardCount < RewardedAdManager.getInstance().maxRewardCount) {
            tipsViewText = ResUtils.getString(R.string.cuckoo_watch_video) + "(" +
                    RewardedAdManager.getInstance().rewardCount + "/" +
                    RewardedAdManager.getInstance().maxRewardCount + ")";
            if (tipsView != null) {
                tipsView.setVisibility(View.VISIBLE);
            }
        } else {
            tipsViewText = ResUtils.getString(R.string.cuckoo_ok);
            if (tipsView != null) {
                tipsView.setVisibility(View.GONE);
            }
        }
        refreshTime = RewardedAdManager.getInstance().adCounter;
        timeView.setText(ResUtils.getString(R.string.cuckoo_ad_refresh_time) + DateUtils.changeSeconds(refreshTime));
        handler.sendEmptyMessageDelayed(1, 1000);
        okButton.setText(tipsViewText);
        if (tipsView != null) {
            tipsView.setText(ResUtils.getString(R.string.cuckoo_rewarded_tips));
        }
        // Both buttons share RewardedAdSuccessClickListener and are distinguished by the 0 and 1
        // arguments.
        okButton.setOnClickListener(new RewardedAdSuccessClickListener(this, 0));
        closeButton.setOnClickListener(new RewardedAdSuccessClickListener(this, 1));
        // Reports event 5007 with the manager's current state key when the dialog is set up.
        ReportUtil.reportEventWithExtras(5007, RewardedAdManager.getInstance().getStateKey());

    }

    public final void showAd() {
        LogsAux.d("Rewarded: RewardedAdSuccessDialog showAD  retryTime = " + retryCount);
        // A loaded ad is shown at once, after which the helper is dismissed and the dialog closes.
        if (RewardedAdManager.getInstance().rewardedAd != null) {
            RewardedAdManager.getInstance().showAd(1, ADConstants.rewardedAdId, null);
            if (adHelper != null) {
                adHelper.dismiss();
            }
            finish();
        } else {
            // Since retryCount starts at 0, five delayed retries are scheduled. The sixth call
            // with no loaded ad dismisses the helper, closes the dialog and reports status 0 if
            // rewardCount is below 3.
            if (retryCount < 5) {
                if (adHelper != null) {
                    adHelper.show();
                }
                retryCount++;
                HandlerUtil.postDelayed(new DelayedTask(this, 2), 1000);
            } else {
                if (adHelper != null) {
                    adHelper.dismiss();
                }
                finish();
                if (RewardedAdManager.getInstance().rewardCount < 3) {
                    // 广告加载失败 通知订阅者
                    RewardedAdManager.getInstance().notifyAdStatus(0);
                }
            }
        }
    }

    @Override
    public final void onMessage2(String msg) {
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing message 1 keeps the countdown from ticking on a destroyed dialog.
        handler.removeMessages(1);
    }
}
