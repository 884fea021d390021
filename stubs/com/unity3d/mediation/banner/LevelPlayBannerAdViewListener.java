// Stand-in for the LevelPlay SDK's LevelPlayBannerAdViewListener (no registry here serves the SDK).
// Its callbacks are given as Kotlin extension functions in ads/BannerAdListenersKt.kt, which
// members of the same name would shadow, so none is declared here.
package com.unity3d.mediation.banner;

public interface LevelPlayBannerAdViewListener {
}
