/*
 * Routes full-screen events of several ad formats through one FullScreenContentCallback type,
 * choosing the behaviour by kind and casting target to match. Kinds 0 and 1 change
 * InterstitialManager and AppOpenManager state directly: they clear the cached ad, report events
 * through ReportUtil, notify the manager's listener and, on dismissal, start the next load. The
 * other kinds call the matching super method and, where a case exists, forward the event through
 * the holder's d field, passing the error code and text on a failed show. In onAdClicked and
 * onAdImpression a kind with no case gets only the super call; in the other three methods it is
 * handled as a NativeSlot.
 */
package ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import adapters.InterstitialSlot;
import adapters.RewardHolder;
import analytics.ReportUtil;
import formats.BannerSlot;
import formats.NativeSlot;
import placements.AppOpenSlot;

import java.util.Locale;

/**
 * 全屏广告回调记录
 */
public final class FullScreenCallbackDispatcher extends FullScreenContentCallback {

  /**
   * kind picks the cast of target: 0 InterstitialManager, 1 AppOpenManager, 2 InterstitialSlot, 3
   * RewardHolder, 4 BannerSlot, 5 NativeSlot, 6 AppOpenSlot, 7 NativeSlot. A target of another
   * type throws ClassCastException on the first event that casts it.
   */
  public final int kind;
  public final Object target;

  /**
   * Nothing checks kind against target's type; AppOpenManager passes itself with 1 and
   * InterstitialManager with 0.
   */
  public FullScreenCallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /*广告点击*/
  @Override
  public final void onAdClicked() {
    // Kinds 2 and 3 have no case here and, like unknown kinds, reach only the super call after the
    // switch; each listed case returns, so super runs once per event.
    switch (this.kind) {
      case 0:
        super.onAdClicked();
        // InterstitialManager.statsKey is static, so the key reported is whichever the latest load
        // or show set, not necessarily the one in force when this ad was loaded.
        ReportUtil.reportEventWithExtras(5003, InterstitialManager.statsKey);
        LogsAux.e("add ad1 onAdClicked.");
        return;
      case 1:
        super.onAdClicked();
        ReportUtil.reportEventWithExtras(5003, ((AppOpenManager) this.target).statsKey);
        return;
      case 4: {
        super.onAdClicked();
        BannerSlot holder = (BannerSlot) this.target;
        holder.d.onAdClicked();
        return;
      }
      case 5: {
        super.onAdClicked();
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdClicked();
        return;
      }
      case 6: {
        super.onAdClicked();
        AppOpenSlot holder = (AppOpenSlot) this.target;
        holder.d.onAdClicked();
        return;
      }
      case 7: {
        super.onAdClicked();
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdClicked();
        return;
      }
      default:
    }
    super.onAdClicked();
  }

  /*广告关闭*/
  @Override
  public final void onAdDismissedFullScreenContent() {
    // Kinds 0 and 1 skip the super call. The default branch treats kind 7 and every unlisted value
    // as a NativeSlot.
    switch (this.kind) {
      case 0: {
        InterstitialManager manager = (InterstitialManager) target;
        // 当展示的广告收起全屏内容时调用
        manager.instance.interstitialAd = null;
        LogsAux.e("add ad1 The ad was dismissed.");
        if (manager.listener != null) {
          manager.listener.onShowAdComplete();
        }
        // The ad is cleared first because InterstitialManager.load returns early while
        // interstitialAd is non-null; the reload uses the resolved adUnitId field with showOnLoad
        // false, so the next ad is only cached.
        InterstitialManager.getInstance().load(manager.adUnitId, manager.statsKey, false);
        return;
      }
      case 1: {
        AppOpenManager appOpenManager = (AppOpenManager) target;
        // appOpenAd must be cleared before the load call below, since load skips the request while
        // a fresh ad is cached, and showing must drop to false or the next show returns at once.
        appOpenManager.appOpenAd = null;
        appOpenManager.showing = false;
        if (appOpenManager.listener != null) {
          appOpenManager.listener.onShowAdComplete();
        }
        if (appOpenManager.consentManager.canRequestAds()) {
          // load returns without a request when getTopActivity() gives null.
          appOpenManager.load(AppUtils.getTopActivity(), appOpenManager.adUnitId, appOpenManager.statsKey);
        }
        return;
      }
      case 2: {
        super.onAdDismissedFullScreenContent();
        InterstitialSlot holder = (InterstitialSlot) this.target;
        holder.d.onAdClosed();
        return;
      }
      case 3: {
        super.onAdDismissedFullScreenContent();
        RewardHolder holder = (RewardHolder) this.target;
        holder.d.onAdClosed();
        return;
      }
      case 4: {
        super.onAdDismissedFullScreenContent();
        BannerSlot holder = (BannerSlot) this.target;
        holder.d.onAdClosed();
        return;
      }
      case 5: {
        super.onAdDismissedFullScreenContent();
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdClosed();
        return;
      }
      case 6: {
        super.onAdDismissedFullScreenContent();
        AppOpenSlot holder = (AppOpenSlot) this.target;
        holder.d.onAdClosed();
        return;
      }
      default:
        super.onAdDismissedFullScreenContent();
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdClosed();
    }
  }

  /*广告展示失败*/
  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    switch (this.kind) {
      case 0: {
        InterstitialManager manager = (InterstitialManager) target;
        // 展示全屏内容失败
        manager.instance.interstitialAd = null;
        // Kind 0 clears the cached ad and logs the AdError as domain, code and message; this
        // branch reports no event, calls no listener and starts no load.
        String error =
                String.format(
                        Locale.getDefault(),
                        "domain: %s code: %d message: %s",
                        adError.getDomain(),
                        adError.getCode(),
                        adError.getMessage());
        LogsAux.e("add ad1 onAdFailedToShowFullScreenContent:" + error);
        return;
      }
      case 1: {
        AppOpenManager appOpenManager = (AppOpenManager) target;
        // A failed app-open show clears the ad and showing flag and reports event 5004, the same
        // code used for load failures, but requests no new ad.
        appOpenManager.appOpenAd = null;
        appOpenManager.showing = false;
        ReportUtil.reportEventWithExtras(
                5004, appOpenManager.statsKey + "#" + adError.getMessage());
        if (appOpenManager.listener != null) {
          appOpenManager.listener.onShowAdComplete();
        }
        return;
      }
      case 2: {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialSlot holder = (InterstitialSlot) this.target;
        // Holder kinds receive the numeric AdError code together with its full toString() text.
        holder.d.onAdFailedToShow(adError.getCode(), adError.toString());
        return;
      }
      case 3: {
        super.onAdFailedToShowFullScreenContent(adError);
        RewardHolder holder = (RewardHolder) this.target;
        holder.d.onAdFailedToShow(adError.getCode(), adError.toString());
        return;
      }
      case 4: {
        super.onAdFailedToShowFullScreenContent(adError);
        BannerSlot holder = (BannerSlot) this.target;
        holder.d.onAdFailedToShow(adError.getCode(), adError.toString());
        return;
      }
      case 5: {
        super.onAdFailedToShowFullScreenContent(adError);
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdFailedToShow(adError.getCode(), adError.toString());
        return;
      }
      case 6: {
        super.onAdFailedToShowFullScreenContent(adError);
        AppOpenSlot holder = (AppOpenSlot) this.target;
        holder.d.onAdFailedToShow(adError.getCode(), adError.toString());
        return;
      }
      default:
        super.onAdFailedToShowFullScreenContent(adError);
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdFailedToShow(adError.getCode(), adError.toString());
    }
  }

  /*广告记录*/
  @Override
  public final void onAdImpression() {
    switch (this.kind) {
      // The interstitial reports 5002 on impression and stamps lastImpressionTime with
      // System.currentTimeMillis(); kind 1 has no case here and reports 5002 from
      // onAdShowedFullScreenContent instead.
      case 0:
        super.onAdImpression();
        LogsAux.e("add ad1 onAdImpression.");
        ReportUtil.reportEventWithExtras(5002, InterstitialManager.statsKey);
        ((InterstitialManager) target).lastImpressionTime = System.currentTimeMillis();
        return;
      case 2: {
        super.onAdImpression();
        InterstitialSlot holder = (InterstitialSlot) this.target;
        holder.d.onAdImpression();
        return;
      }
      case 3: {
        super.onAdImpression();
        RewardHolder holder = (RewardHolder) this.target;
        holder.d.onAdImpression();
        return;
      }
      case 4: {
        super.onAdImpression();
        BannerSlot holder = (BannerSlot) this.target;
        holder.d.onAdImpression();
        return;
      }
      case 5: {
        super.onAdImpression();
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdImpression();
        return;
      }
      case 6: {
        super.onAdImpression();
        AppOpenSlot holder = (AppOpenSlot) this.target;
        holder.d.onAdImpression();
        return;
      }
      case 7: {
        super.onAdImpression();
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdImpression();
        return;
      }
      default:
    }
    // Reached by kind 1 and unknown kinds, which get only the super call.
    super.onAdImpression();
  }

  /*广告展示成功*/
  @Override
  public final void onAdShowedFullScreenContent() {
    // Kinds 0 and 1 return without the super call; kind 0 only logs, since its 5002 report comes
    // from the impression branch.
    switch (this.kind) {
      case 0:
        LogsAux.e("add ad1 The ad was shown.");
        return;
      case 1: {
        ReportUtil.reportEventWithExtras(5002, ((AppOpenManager) target).statsKey);
        return;
      }
      case 2: {
        super.onAdShowedFullScreenContent();
        InterstitialSlot holder = (InterstitialSlot) this.target;
        holder.d.onAdOpened();
        return;
      }
      case 3: {
        super.onAdShowedFullScreenContent();
        RewardHolder holder = (RewardHolder) this.target;
        holder.d.onAdOpened();
        return;
      }
      case 4: {
        super.onAdShowedFullScreenContent();
        BannerSlot holder = (BannerSlot) this.target;
        holder.d.onAdOpened();
        return;
      }
      case 5: {
        super.onAdShowedFullScreenContent();
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdOpened();
        return;
      }
      case 6: {
        super.onAdShowedFullScreenContent();
        AppOpenSlot holder = (AppOpenSlot) this.target;
        holder.d.onAdOpened();
        return;
      }
      default:
        // Kind 7 and any unlisted kind are handled as a NativeSlot here.
        super.onAdShowedFullScreenContent();
        NativeSlot holder = (NativeSlot) this.target;
        holder.d.onAdOpened();
    }
  }
}
