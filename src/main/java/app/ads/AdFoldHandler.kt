/*
 * Handles a loaded ad unit: it stores the unit on the request, reports it if reporting is enabled,
 * records it for the location, and then finishes with success.
 */
package app.ads

internal class AdFoldHandler(
    private val state: AppRequest,
    private val controller: AdUnitLoader
) : Function1<LoadResult, Unit> {
    override fun invoke(foldResult: LoadResult) {
        val ad = foldResult.adUnit
        state.adUnit = ad

        val current = state.adUnit
        if (current != null) {
            if (current.reportEnabled) {
                // Null report fields are sent as empty strings rather than being skipped.
                val reportDataString = current.reportData ?: ""
                val loggingInfo = current.loggingInfo ?: ""
                controller.sendReport(reportDataString, loggingInfo)
            }
        }

        controller.updateAdUnit(state.location, ad)
        state.adUnit = ad
        controller.finish(state, LoadStatus.FINISH_SUCCESS)
    }
}
