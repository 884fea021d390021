// Stand-in for the Chartboost SDK's Ad interface (no registry here serves the SDK): the type of
// an ad (banner, interstitial, rewarded) that a load or show callback reports on.
package com.chartboost.sdk.ads;

public interface Ad {
}
