/*
 * Completes an interstitial load started by InterstitialManager.load. Success stores the ad,
 * clears loading, attaches the manager's kind-0 dispatcher and, when showOnLoad is set, shows it
 * on the top activity at once; failure clears the ad and loading, logs the formatted error and
 * reports it.
 */
package ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import analytics.ReportUtil;

import java.util.Locale;

/**
 * 插页广告加载回调
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final InterstitialManager owner;
  public final String adUnitId;
  public final boolean showOnLoad;

  public InterstitialLoadCallback(InterstitialManager owner, String adUnitId, boolean showOnLoad) {
    this.owner = owner;
    this.adUnitId = adUnitId;
    this.showOnLoad = showOnLoad;
  }

  @Override
  public final void onAdLoaded(InterstitialAd interstitialAd) {
    // Events 5001 and 5004 are reported only for a non-empty adUnitId, as load does for 5000.
    if (!TextUtils.isEmpty(adUnitId)) {
      ReportUtil.reportEventWithExtras(5001, InterstitialManager.statsKey);
    }
    // The ad is stored on the static instance while loading is cleared on owner; the two are the
    // same object when owner came from getInstance.
    InterstitialManager.instance.interstitialAd = interstitialAd;
    owner.loading = false;
    LogsAux.e("add ad1 onAdLoaded.");
    interstitialAd.setFullScreenContentCallback(owner.fullScreenCallback);
    if (showOnLoad) {
      interstitialAd.show(AppUtils.getTopActivity());
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    owner.interstitialAd = null;
    owner.loading = false;
    String error =
        String.format(
            Locale.getDefault(),
            "domain: %s code: %d message: %s",
            loadAdError.getDomain(),
            loadAdError.getCode(),
            loadAdError.getMessage());
    LogsAux.e("add ad1 onAdFailedToLoad:" + error);
    if (!TextUtils.isEmpty(adUnitId)) {
      ReportUtil.reportEventWithExtras(5004, InterstitialManager.statsKey + "#" + error);
    }
  }
}
