// Stand-in for the Chartboost SDK's CacheEvent (no registry here serves the SDK): the ad a load
// callback reports on.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public final class CacheEvent {
    public final Ad ad;

    public CacheEvent(Ad ad) {
        this.ad = ad;
    }
}
