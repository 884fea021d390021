// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl (no registry here serves the SDK): no native
// ad is ever loaded (no fill), so x(data) builds none.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql;

public final class AppLovinNativeAdImpl {
    private AppLovinNativeAdImpl() {
    }

    public static Object x(ql data) {
        return null;
    }
}
