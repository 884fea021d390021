// Stand-in for the Unity Ads IUnityAdsInitializationListener (no registry here serves the SDK).
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
