/*
 * Top-level extension functions on the banner ad view listener type that accept the ad info, plus
 * an error for load failures, and ignore all of it.
 */
package ads

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

// Default no-op handlers for banner ad view events.

fun LevelPlayBannerAdViewListener.onAdLoaded(adInfo: LevelPlayAdInfo) {
}

fun LevelPlayBannerAdViewListener.onAdDisplayed(adInfo: LevelPlayAdInfo) {
}

/**
 * Only this handler also receives a LevelPlayAdError, and it is discarded like the ad info.
 */
fun LevelPlayBannerAdViewListener.onAdLoadFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
}

fun LevelPlayBannerAdViewListener.onAdClicked(adInfo: LevelPlayAdInfo) {
}

fun LevelPlayBannerAdViewListener.onAdExpanded(adInfo: LevelPlayAdInfo) {
}

fun LevelPlayBannerAdViewListener.onAdCollapsed(adInfo: LevelPlayAdInfo) {
}
