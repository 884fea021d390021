/*
 * Routes AdMob ad callbacks to one of two fragments chosen by mode. Mode 0 treats the owner as a
 * FeatureListFragment and toggles its banner views. Every other mode treats it as a
 * HomeRecommendFragment and drives its native-ad retry cycle. Each branch calls the JysAdListener
 * super method first and then casts owner to the fragment type its mode names, so an owner of
 * another type throws ClassCastException.
 */
package app.callback5;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.privilin.cloud.mobile.sdk.util.JysAdListener;

import app.base.BaseMvpFragment;

public final class FeatureAdListener extends JysAdListener {
    /**
     * 0 selects the feature-list banner path; any other value selects the home-recommend path.
     */
    public final int mode;
    public final BaseMvpFragment owner;

    public FeatureAdListener(BaseMvpFragment owner, String str, int i) {
        super(str);
        mode = i;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                FeatureListFragment featureAdLoadTwo = (FeatureListFragment) this.owner;
                // A failed banner hides the whole container, close button included.
                featureAdLoadTwo.adContainer.setVisibility(View.GONE);
                break;

            default:
                super.onAdFailedToLoad(loadAdError);
                HomeRecommendFragment fragment = (HomeRecommendFragment) owner;
                // adCount is incremented before the test. Failures 1 and 2 call refreshAd
                // again, and the 3rd, 6th, 9th failure hands adItems to the adapter and
                // nativeAdList instead of retrying.
                if (++fragment.adCount % 3 == 0) {
                    fragment.mAdapter.insertNativeAds(fragment.adItems);
                    fragment.nativeAdList.addAll(fragment.adItems);
                } else {
                    fragment.refreshAd();
                }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (mode) {
            case 0:
                super.onAdImpression();
                FeatureListFragment featureAdLoadOne = (FeatureListFragment) owner;
                // The banner and its close button are shown only once an impression is recorded,
                // not when the ad loads.
                featureAdLoadOne.adView.setVisibility(View.VISIBLE);
                featureAdLoadOne.adCloseButton.setVisibility(View.VISIBLE);
                break;

            default:
                super.onAdImpression();
        }
    }
}
