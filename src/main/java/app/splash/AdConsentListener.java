/*
 * Connects the consent step and the splash ad to SplashActivity. When consent gathering ends, any
 * form error is only logged, and the flow then branches on whether ads may be requested. If so,
 * the app-open ad manager gets a callback and the Mobile Ads SDK starts; if not, the activity goes
 * straight to its main screen. When a shown ad completes, the activity clears its showingAd flag
 * and moves on the same way.
 */
package app.splash;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.FormError;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.GoogleMobileAdsConsentManager;
import com.galvolia.onetap.gp.ui.SplashActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ads2.AppOpenManager;
import ads2.ShowCompleteListener;
import ads2.SplashInitListener;
import app.callback5.MultiCallback;

public final class AdConsentListener implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, ShowCompleteListener {
    public final SplashActivity request;

    public AdConsentListener(SplashActivity param) {
        this.request = param;
    }

    @Override
    public final void onShowAdComplete() {
        SplashActivity activity = this.request;
        activity.showingAd = false;
        activity.gotoMainActivity2();
    }

    @Override
    public final void consentGatheringComplete(FormError error) {
        SplashActivity activity = this.request;
        // An error does not stop the flow: it is logged as the error code, a colon and the
        // message, and the ads check below still runs.
        if (error != null) {
            int flags = SplashActivity.DEFAULT_FLAGS;
            activity.getClass();
            String format = String.format("%s: %s", new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()});
            Log.w(activity.tag, format);
        }
        if (activity.consentManager.canRequestAds()) {
            // The callback is set on the shared AppOpenManager before MobileAds.initialize is
            // called, so it is already in place when initialization begins.
            AppOpenManager manager = AppOpenManager.getInstance();
            MultiCallback multiCallback = new MultiCallback(activity, 23);
            manager.listener = multiCallback;
            Objects.toString(MobileAds.getVersion());
            MobileAds.initialize(AppUtils.getTopActivity(), new SplashInitListener(manager));
            List<String> asList = Arrays.asList(new String[]{"2D64D6A32295C8710CCDB5C69C82CD06", "999A1CF1369D437A1E0303F7DDA7F590", "A11D833E8C3A0E194643C7CBD7C48E5A", "E27BDF293DC6BBA583060B38E8A8CB3B"});
            // Registers the listed device ids as test devices for later ad requests made through
            // MobileAds.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(asList).build());
        } else {
            // Both ways out of the splash clear showingAd before calling gotoMainActivity2, so the
            // flag is false once the activity navigates.
            activity.showingAd = false;
            activity.gotoMainActivity2();
        }
    }
}
