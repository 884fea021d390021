/*
 * Completes a rewarded ad load for one of several owners chosen by kind. onAdLoaded sends every
 * kind to dispatchLoaded, where kind 0 stores the ad on a RewardedAdManager, clears loading, posts
 * event 4100 and reports. The holder kinds call super, forward the load through d, attach g as the
 * ad's full-screen callback, keep the ad and notify b when it is set. Failures follow the same
 * split: kind 0 clears the manager's ad and loading and reports 5004, the others forward the error
 * code and text.
 */
package ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import adapters.RewardHolder;
import analytics.ReportUtil;
import formats.NativeSlot;
import formats.RewardedHolder;

/**
 * 激励视频加载回调
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
  /**
   * kind picks the cast of target: 0 RewardedAdManager, 1 RewardHolder, 2 NativeSlot, any other
   * value NativeSlot. A mismatched target throws ClassCastException.
   */
  public final int kind;
  public final Object target;

  public RewardedLoadCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public final void dispatchLoaded(RewardedAd rewardedAd) {
    switch (this.kind) {
      case 0: {
        // Kind 0 skips the super call and attaches no full-screen callback here.
        RewardedAdManager manager = (RewardedAdManager) target;
        manager.rewardedAd = rewardedAd;
        manager.loading = false;
        CEventBus.getDefault().post(new BaseEvent<>(4100));
        ReportUtil.reportEventWithExtras(5001, RewardedAdManager.remark + manager.getStateKey());
        return;
      }
      case 1: {
        super.onAdLoaded(rewardedAd);
        RewardHolder holder = (RewardHolder) this.target;
        holder.d.onAdLoaded();
        // g is attached and the ad stored before b is notified; d is notified earlier, before
        // either step.
        rewardedAd.setFullScreenContentCallback(holder.g);
        holder.c.a = rewardedAd;
        if (holder.b != null) {
          holder.b.onAdLoaded();
        }
        return;
      }
      case 2: {
        super.onAdLoaded(rewardedAd);
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdLoaded();
        rewardedAd.setFullScreenContentCallback(holder.g);
        RewardedHolder rh = holder.c;
        // Both cases of this switch store the ad in rh.b, so the value of rh.a does not change the
        // result.
        switch (rh.a) {
          case 0:
            rh.b = rewardedAd;
            break;
          default:
            rh.b = rewardedAd;
            break;
        }
        if (holder.b != null) {
          holder.b.onAdLoaded();
        }
        return;
      }
      default:
        // Kind 3 and any other unlisted value take this path, which repeats kind 2 step for step.
        super.onAdLoaded(rewardedAd);
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdLoaded();
        rewardedAd.setFullScreenContentCallback(holder.g);
        RewardedHolder holder1 = holder.c;
        switch (holder1.a) {
          case 0:
            holder1.b = rewardedAd;
            break;
          default:
            holder1.b = rewardedAd;
            break;
        }
        if (holder.b != null) {
          holder.b.onAdLoaded();
        }
    }
  }

  @Override
  public final void onAdLoaded(RewardedAd object) {
    // Every branch calls dispatchLoaded with the same ad, so kind only matters inside
    // dispatchLoaded.
    switch (this.kind) {
      case 0:
        this.dispatchLoaded((RewardedAd) object);
        return;
      case 1:
        this.dispatchLoaded((RewardedAd) object);
        return;
      case 2:
        this.dispatchLoaded((RewardedAd) object);
        return;
      default:
    }
    this.dispatchLoaded((RewardedAd) object);
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    switch (this.kind) {
      case 0: {
        RewardedAdManager manager = (RewardedAdManager) target;
        // Kind 0 resets rewardedAd and loading to their empty values and sends the message to both
        // LogsAux and ReportUtil.
        manager.rewardedAd = null;
        manager.loading = false;
        LogsAux.e("Rewarded: onAdFailedToLoad:" + loadAdError.getMessage());
        ReportUtil.reportEventWithExtras(
            5004, RewardedAdManager.remark + manager.getStateKey() + "#" + loadAdError.getMessage());
        return;
      }
      case 1: {
        super.onAdFailedToLoad(loadAdError);
        RewardHolder holder = (RewardHolder) this.target;
        // Holder kinds forward the numeric code with the full toString() text of the error.
        holder.d.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        return;
      }
      case 2: {
        super.onAdFailedToLoad(loadAdError);
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        return;
      }
      default:
        super.onAdFailedToLoad(loadAdError);
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
    }
  }
}
