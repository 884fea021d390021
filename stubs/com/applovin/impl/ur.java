// Stand-in for an AppLovin SDK internal class under its R8 name (no registry here serves the SDK):
// b(adView) acts on a loaded ad view, and none is ever loaded (no fill).
package com.applovin.impl;

public final class ur {
    private ur() {
    }

    public static void b(com.applovin.impl.adview.b_2 adView) {
    }
}
