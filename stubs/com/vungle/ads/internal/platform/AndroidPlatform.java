// Stand-in for the Vungle/Liftoff SDK's AndroidPlatform (no registry here serves the SDK): the SDK
// never starts here, so it asks for no app-set id; onAppSetIdFetched drops one.
package com.vungle.ads.internal.platform;

public final class AndroidPlatform {
    private AndroidPlatform() {
    }

    /** appSetIdInfo is a play-services AppSetIdInfo. */
    public static void onAppSetIdFetched(AndroidPlatform platform, Object appSetIdInfo) {
    }
}
