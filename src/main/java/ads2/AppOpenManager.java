/*
 * Loads and shows one app-open ad through a shared manager from getInstance. load requests an ad
 * unless one is in flight, a fresh one is cached or the activity is null, and AppOpenLoadCallback
 * writes the result back into these public fields. show displays a fresh cached ad with the kind-1
 * FullScreenCallbackDispatcher, which on dismissal clears the ad and showing and calls load again.
 * loading, showing, appOpenAd and listener are therefore shared between this class and those
 * callbacks.
 */
package ads2;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.GoogleMobileAdsConsentManager;

import analytics.ReportUtil;
import app.data.NamedPrefs;

/**
 * 开屏广告
 * This class is used to show app open ads.
 */
public final class AppOpenManager {
    public static AppOpenManager instance;
    public final GoogleMobileAdsConsentManager consentManager =
            GoogleMobileAdsConsentManager.getInstance(AppUtils.getApp());
    public AppOpenAd appOpenAd = null;
    public boolean loading = false;
    public boolean showing = false;
    public AppOpenListener listener;
    public String adUnitId;
    public long lastLoadTime = 0L;
    public String statsKey = "5#5";

    /**
     * Constructor.
     */
    public AppOpenManager() {
    }

    public static AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public final FullScreenCallbackDispatcher fullScreenCallback = new FullScreenCallbackDispatcher(this, 1);

    /**
     * Request an ad.
     */
    public void load(final Activity mActivity, String adUnitId, String statsKey) {
        // With lastLoadTime 1,000,000, a reading of 10,000,000 gives 9,000,000, which is under
        // 14,400,000, so the request is skipped; a reading of 16,000,000 gives 15,000,000 and a
        // new load goes ahead.
        if (loading || (appOpenAd != null && (com.davemorrissey.labs.subscaleview.a_2.g() - lastLoadTime) < 4 * 60 * 60 * 1000L)
                || mActivity == null) {
            return;
        }
        this.statsKey = statsKey;
        ReportUtil.reportEventWithExtras(5000, statsKey);
        loading = true;
        AdRequest request = new AdRequest.Builder().build();
        // An empty or null id falls back to the SPLASHADID string in the cuckoo_sp preferences.
        this.adUnitId = TextUtils.isEmpty(adUnitId) ? NamedPrefs.getInstance("cuckoo_sp").prefs.getString("SPLASHADID", "") : adUnitId;
        AppOpenAd.load(mActivity, this.adUnitId, request, new AppOpenLoadCallback(this));
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void show(final Activity mActivity, String adUnitId, AppOpenListener listener, String statsKey) {
        // statsKey is replaced even when a show is already running, so later reports for that ad
        // use the new key.
        this.statsKey = statsKey;
        if (this.showing) {
            return;
        }
        this.listener = listener;
        if (appOpenAd != null && (com.davemorrissey.labs.subscaleview.a_2.g() - lastLoadTime) < 4L * 60 * 60 * 1000
                && mActivity != null) {
            appOpenAd.setImmersiveMode(true);
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            showing = true;
            appOpenAd.show(mActivity);
        } else {
            // With nothing fresh to show, the listener hears completion at once, and a new load
            // starts only when consent allows.
            if (this.listener != null) {
                this.listener.onShowAdComplete();
            }
            if (consentManager.canRequestAds()) {
                this.load(AppUtils.getTopActivity(), adUnitId, this.statsKey);
            }
        }
    }

}
