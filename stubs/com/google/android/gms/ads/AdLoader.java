// Stand-in for play-services-ads AdLoader (native ads), which no registry here serves. A load reports
// no fill to the AdListener; the native-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.NoFill;

public class AdLoader {
    private final AdListener adListener;
    private final String adUnitId;
    private int pending;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
        this.adUnitId = builder.adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    /**
     * maxNumberOfAds is ignored here, and each call posts a single failure; the real loader can
     * request several native ads at once.
     */
    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        if (adRequest == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        synchronized (this) {
            pending++;
        }
        NoFill.requested(adUnitId);
        NoFill.post(() -> {
            synchronized (this) {
                pending--;
            }
            if (adListener != null) {
                adListener.onAdFailedToLoad(NoFill.error());
            }
        });
    }

    public synchronized boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Stored but never read here; the real loader applies these options to its native ad
         * requests.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
