/*
 * Starts the first splash ad load once ads initialization completes, choosing the format and ad
 * unit from the cuckoo_sp preferences.
 */
package ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.privilin.cloud.mobile.sdk.util.AppUtils;

import app.data.NamedPrefs;

public final class SplashInitListener implements OnInitializationCompleteListener {
    public final AppOpenManager owner;

    public SplashInitListener(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing loads unless ISADOPEN is true and consent allows requests; a missing ISADOPEN
        // key counts as false.
        if (!NamedPrefs.getInstance("cuckoo_sp").prefs.getBoolean("ISADOPEN", false)) {
            return;
        }
        if (owner.consentManager.canRequestAds()) {
            int adType = NamedPrefs.getInstance("cuckoo_sp")
                    .prefs.getInt("SPLASHADTYPE", -1);
            // SPLASHADTYPE 5 loads through AppOpenManager and 2 through InterstitialManager with
            // showOnLoad true, so that interstitial shows as soon as it loads; any other value,
            // including the default -1, loads nothing, and both paths reuse owner.statsKey.
            if (adType == 5) {
                owner.load(
                        AppUtils.getTopActivity(),
                        NamedPrefs.getInstance("cuckoo_sp")
                                .prefs.getString("SPLASHADID", ""),
                        owner.statsKey);
            } else if (adType == 2) {
                InterstitialManager.getInstance()
                        .load(
                                NamedPrefs.getInstance("cuckoo_sp")
                                        .prefs.getString("SPLASHADID", ""),
                                owner.statsKey,
                                true);
            }
        }
    }
}
