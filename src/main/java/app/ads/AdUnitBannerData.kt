/*
 * Holds a banner view together with its width and height.
 */
package app.ads

import android.view.ViewGroup

data class AdUnitBannerData(
    val bannerView: ViewGroup,
    val bannerWidth: Int,
    val bannerHeight: Int,
)
