/*
 * Handles full-screen events of one rewarded ad for RewardedAdManager, reporting each through
 * ReportUtil with RewardedAdManager.remark plus getStateKey(). Dismissal clears the ad, calls
 * loadAd, posts event 4101 on CEventBus and tells the listener true; a failed show clears the ad
 * and loading and tells the listener false.
 */
package ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.CEventBus;

import analytics.ReportUtil;

/**
 * 激励视频回调
 */
public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final RewardedAdManager owner;
    public final int adType;
    public final ShowResultListener listener;
    public final String adUnitId;

    public RewardedFullScreenCallback(RewardedAdManager manager, ShowResultListener show, String id, int type) {
        this.owner = manager;
        this.listener = show;
        this.adUnitId = id;
        this.adType = type;
    }


    // 广告点击
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        ReportUtil.reportEventWithExtras(5003, RewardedAdManager.remark + owner.getStateKey());
    }

    // 当展示的广告收起全屏内容时调用
    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.rewardedAd = null;
        owner.loadAd(adUnitId);
        CEventBus.getDefault().post(new BaseEvent<>(4101));
        ReportUtil.reportEventWithExtras(5012, RewardedAdManager.remark + owner.getStateKey());
        if (this.listener != null) {
            this.listener.onShowAdComplete(true);
        }
        // enabledFlag goes false when the ad shows, so the first dismissal after a show calls
        // notifyAdStatus once and sets it back; adType 1 sends 1, any other type sends 2.
        if (!owner.enabledFlag) {
            owner.notifyAdStatus(this.adType == 1 ? 1 : 2);
            owner.enabledFlag = true;
        }
    }

    // 展示全屏内容失败
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show starts no new load and leaves enabledFlag unchanged.
        owner.rewardedAd = null;
        owner.loading = false;
        ReportUtil.reportEventWithExtras(
                5011, RewardedAdManager.remark + owner.getStateKey() + "#" + adError.getMessage());
        if (this.listener != null) {
            this.listener.onShowAdComplete(false);
        }
    }

    // 广告展示时
    @Override
    public final void onAdShowedFullScreenContent() {
        ReportUtil.reportEventWithExtras(5002, RewardedAdManager.remark + owner.getStateKey());
        owner.enabledFlag = false;
    }
}
