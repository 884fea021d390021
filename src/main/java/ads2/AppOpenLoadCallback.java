/*
 * Completes an app-open ad load for its AppOpenManager: success stores the ad, clears loading,
 * stamps lastLoadTime and notifies the listener, while failure only clears loading and reports
 * event 5004 with the error message.
 */
package ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import analytics.ReportUtil;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        owner.appOpenAd = ad;
        owner.loading = false;
        ReportUtil.reportEventWithExtras(5001, owner.statsKey);
        // load and show treat the cached ad as fresh while a_2.g() minus this stamp stays below
        // 14,400,000.
        owner.lastLoadTime = com.davemorrissey.labs.subscaleview.a_2.g();
        if (owner.listener != null) {
            owner.listener.onAdloaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.loading = false;
        ReportUtil.reportEventWithExtras(5004, owner.statsKey + "#" + loadAdError.getMessage());
        String error = loadAdError.getMessage();
    }
}
