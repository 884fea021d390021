/*
 * Per-request record: fixed id and location, plus a mutable bid response, banner data, ad unit and
 * tracking flags.
 */
package app.ads

data class AppRequest(
	val id: Int,
	val location: String,
	var bidResponse: String? = null,
	var bannerData: AdUnitBannerData? = null,
	var adUnit: AdUnit? = null,
	var isTrackedCache: Boolean = false,
	var isTrackedShow: Boolean = false
)
