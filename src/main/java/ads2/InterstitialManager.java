/*
 * Keeps one cached interstitial ad in a shared manager from getInstance. load requests an ad only
 * when none is loading or cached and consent allows, handing the result to
 * InterstitialLoadCallback. show displays the cached ad or, with none, starts a load and reports
 * completion to the listener at once. After a dismissal the kind-0 FullScreenCallbackDispatcher
 * clears the ad and calls load again.
 */
package ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.GoogleMobileAdsConsentManager;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import analytics.ReportUtil;

/**
 * 插页广告
 */
public final class InterstitialManager {
    public static InterstitialManager instance;
    public final GoogleMobileAdsConsentManager consentManager =
            GoogleMobileAdsConsentManager.getInstance(AppUtils.getApp());
    public InterstitialAd interstitialAd;
    public boolean loading;
    public String adUnitId;
    public ShowCompleteListener listener;
    public long lastImpressionTime = 0; // 最近一次展示的时间
    /**
     * Static and rewritten by every load and show, so callbacks report whichever key was set last.
     */
    public static String statsKey = "2#4";
    public final FullScreenCallbackDispatcher fullScreenCallback = new FullScreenCallbackDispatcher(this, 0);

    public InterstitialManager() {
    }

    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    public void load(String adUnitId, String statsKey, boolean showOnLoad) {
        if (loading || interstitialAd != null) {
            return;
        }
        if (!consentManager.canRequestAds()) {
            return;
        }
        InterstitialManager.statsKey = statsKey;
        loading = true;
        this.adUnitId = TextUtils.isEmpty(adUnitId) ? "YOUR_INTERSTITIAL_AD_UNIT_ID" : adUnitId;
        AdRequest adRequest = new AdRequest.Builder().build();
        if (!TextUtils.isEmpty(adUnitId)) {
            ReportUtil.reportEventWithExtras(5000, InterstitialManager.statsKey);
        }
        try {
            InterstitialAd.load(AppUtils.getTopActivity(), adUnitId, adRequest, new InterstitialLoadCallback(this, adUnitId, showOnLoad));
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting loading here keeps a thrown load from blocking every later call, since
            // load returns while loading is true.
            loading = false;
        }
    }

    public void show(String statsKey, String adUnitId, ShowCompleteListener listener) {
        InterstitialManager.statsKey = statsKey;
        this.listener = listener;
        if (interstitialAd != null) {
            interstitialAd.show(AppUtils.getTopActivity());
        } else {
            LogsAux.e("add ad1 loadInterstitial");
            load(adUnitId, InterstitialManager.statsKey, false);
            // Without a cached ad the flow ends at once: the listener hears completion while the
            // new load runs with showOnLoad false.
            listener.onShowAdComplete();
        }
    }
}
