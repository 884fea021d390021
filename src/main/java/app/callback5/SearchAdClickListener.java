/*
 * Click handler for FeatureListFragment: mode 0 opens SearchActivity with the keyword view's
 * current text as the search term, and any other mode removes the banner ad.
 */
package app.callback5;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.BaseAdView;
import com.privilin.cloud.mobile.sdk.ui.activity.SearchActivity;

import java.util.List;

public final class SearchAdClickListener implements View.OnClickListener {
    public final int mode;
    public final FeatureListFragment owner;

    public SearchAdClickListener(FeatureListFragment featureListFragment, int mode) {
        this.mode = mode;
        this.owner = featureListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FragmentActivity activity = this.owner.getActivity();
                String search = null;
                // A null or empty searchKeys list sends null as the search term instead of reading
                // the keyword view.
                List list = this.owner.searchKeys;
                if (list != null) {
                    if (list.size() > 0) {
                        search = this.owner.searchKeywordView.getCurrentText();
                    }
                }
                SearchActivity.start(activity, search);
                return;
            default:
                BaseAdView baseAdView = this.owner.adView;
                if (baseAdView != null) {
                    // The ad is destroyed before its container is hidden and the reference
                    // dropped, so a later click finds adView null and only hides the container
                    // again.
                    baseAdView.destroy();
                }
                this.owner.adContainer.setVisibility(View.GONE);
                this.owner.adView = null;
                return;
        }
    }
}
