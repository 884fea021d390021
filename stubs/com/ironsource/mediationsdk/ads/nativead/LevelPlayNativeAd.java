// Stand-in for the ironSource SDK's LevelPlayNativeAd (no registry here serves the SDK): no native
// ad is ever loaded (no fill), so none is made.
package com.ironsource.mediationsdk.ads.nativead;

public final class LevelPlayNativeAd {
    private LevelPlayNativeAd() {
    }

    public static void d(LevelPlayNativeAd ad) {
    }
}
