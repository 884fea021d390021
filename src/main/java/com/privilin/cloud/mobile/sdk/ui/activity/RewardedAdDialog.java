/*
 * First dialog of the rewarded-ad flow: it explains the reward, counts down to an ad refresh and
 * lets the user start an ad. initViews fills the texts from RewardedAdManager, starts a one-second
 * tick on handler and sends both button clicks to RewardedAdDialogClickListener. showAd either
 * plays a loaded ad or retries once a second while adHelper is shown, up to a fixed limit.
 * onDestroy removes any pending tick.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.BaseDialogActivity;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.HandlerUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import ads2.RewardedAdManager;
import analytics.ReportUtil;
import app.veltefen.DelayedTask;
import app.core.Coordinator;
import app.executor.CuckooImpl;
import app.savedstate.BasePresenter;
import app.savedstate.DragMessageHandler;
import app.ui.callback.RewardedAdDialogClickListener;

/**
 * @Description: 激励广告
 */
public class RewardedAdDialog extends BaseDialogActivity {
    /**
     * Seconds left on the refresh countdown. It is seeded from RewardedAdManager.adCounter in
     * initViews and shown through DateUtils.changeSeconds.
     */
    public int refreshTime = 0;
    /**
     * Number of one-second retries that showAd has scheduled while no ad was loaded; it is
     * compared against 6.
     */
    public int retryCount = 0;
    /**
     * Receives message 1 one second after initViews; onDestroy removes that message if it is still
     * pending.
     */
    public final DragMessageHandler handler = new DragMessageHandler(this, 8);
    public TextView timeView;
    public TextView okButton;
    public ImageView closeButton;
    public TextView msgView;
    public Coordinator adHelper;

    public static void start(Activity context) {
        LogsAux.d("Rewarded: RewardedAdDialog start  context = " + context);
        Intent starter = new Intent(context, RewardedAdDialog.class);
        context.startActivity(starter);
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void handleExtras(Bundle bundle) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_dialog_rewarded_ad_first;
    }

    @Override
    public final void initData() {
        // Created only once, so running initData again keeps the same helper.
        if (adHelper == null) {
            adHelper = new Coordinator(this);
        }
    }

    @Override
    public final void initViews() {
        CuckooImpl.getInstance().notifyFirebaseLog(15);
        okButton = findViewById(R.id.dialog_rewarded_ok);
        msgView = findViewById(R.id.dialog_rewarded_msg);
        closeButton = findViewById(R.id.dialog_close);
        timeView = findViewById(R.id.dialog_rewarded_time);
        // The minInterval value is formatted into the message, and that same number is then
        // colored #fcc92c inside it.
        msgView.setText(
                DisplayUtil.setTextColor(
                        String.format(
                                ResUtils.getString(R.string.cuckoo_rewarded_msg),
                                RewardedAdManager.getInstance().minInterval
                        ),
                        RewardedAdManager.getInstance().minInterval + "",
                        "#fcc92c"
                )
        );
        // Below the cap, the button reads watch-video with progress; for example, rewardCount 1
        // and maxRewardCount 3 give (1/3). At or above the cap it shows the OK text.
        String tipsViewText = RewardedAdManager.getInstance().rewardCount < RewardedAdManager.getInstance().maxRewardCount ?
                ResUtils.getString(R.string.cuckoo_watch_video) + "(" +
                        RewardedAdManager.getInstance().rewardCount + "/" +
                        RewardedAdManager.getInstance().maxRewardCount + ")"
                : ResUtils.getString(R.string.cuckoo_ok);
        timeView.setVisibility(View.VISIBLE);
        refreshTime = RewardedAdManager.getInstance().adCounter;
        timeView.setText(ResUtils.getString(R.string.cuckoo_ad_refresh_time) + DateUtils.changeSeconds(refreshTime));
        handler.sendEmptyMessageDelayed(1, 1000);
        okButton.setText(tipsViewText);
        // Both buttons use RewardedAdDialogClickListener and are told apart by the 0 and 1
        // arguments.
        okButton.setOnClickListener(new RewardedAdDialogClickListener(this, 0));
        closeButton.setOnClickListener(new RewardedAdDialogClickListener(this, 1));
        // Reports event 5010 with the manager's current state key once the dialog is set up.
        ReportUtil.reportEventWithExtras(5010, RewardedAdManager.getInstance().getStateKey());

    }

    public final void showAd() {
        LogsAux.d("Rewarded: RewardedAdDialog showAD  retryTime = " + retryCount);
        // With an ad loaded, it is shown, the helper is dismissed and the dialog closes. Otherwise
        // retryCount goes up and a DelayedTask is posted one second later while the helper stays
        // shown. Since retryCount starts at 0, six retries are scheduled. The seventh call without
        // an ad gives up: it closes the dialog and reports status 0 when rewardCount is below 3.
        if (RewardedAdManager.getInstance().rewardedAd != null) {
            RewardedAdManager.getInstance().showAd(1, ADConstants.rewardedAdId, null);
            if (adHelper != null) {
                adHelper.dismiss();
            }
            finish();
        } else {
            if (retryCount < 6) {
                if (adHelper != null) {
                    adHelper.show();
                }
                retryCount++;
                HandlerUtil.postDelayed(new DelayedTask(this, 1), 1000);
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
        handler.removeMessages(1);
    }
}
