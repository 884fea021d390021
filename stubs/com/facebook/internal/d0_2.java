// Stand-in for the Facebook SDK's FeatureManager under its R8 name (no registry serves the SDK):
// with no Facebook app settings every feature is off.
package com.facebook.internal;

public final class d0_2 {
    private d0_2() {
    }

    /** checkFeature: answers the callback at once that the feature is off. */
    public static void a(x_2 callback, a0_2 feature) {
        callback.f(false);
    }
}
