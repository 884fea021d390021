// Stand-in for the Unity Ads UnityAdsImplementation (no registry here serves the SDK): a(listener)
// delivers the bid token; there is no Unity Ads account, so there is none.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
