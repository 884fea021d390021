// Stand-in for the Unity Ads IUnityAdsTokenListener (no registry here serves the SDK): the answer
// to a bid-token request, null when there is no token.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
