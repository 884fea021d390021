// Stand-in for the Chartboost SDK's AdCallback (no registry here serves the SDK): the load and show
// results of an ad. Here every result is a failure, since no ad ever loads (no fill).
package com.chartboost.sdk.callback;

import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public interface AdCallback {
    /** A load ended; error is null on success. */
    void onAdLoaded(CacheEvent event, CacheError error);

    /** A show ended; error is null on success. */
    void onAdShown(ShowEvent event, ShowError error);
}
