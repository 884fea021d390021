/*
 * Handles a failed ad-unit load by clearing the location's unit, reporting and tracking the
 * failure, and then releasing the loading flag.
 */
package app.ads

import errors.ErrorType
import errors.LoadError

internal class FoldAction(
    private val controller: AdUnitLoader,
    private val request: AppRequest
) : Function2<LoadResult, LoadError, Unit> {

    override fun invoke(result: LoadResult, error: LoadError) {
        controller.updateAdUnit(request.location, null)
        // Falls back to INTERNAL when the result carries no error.
        val type = result.error?.type ?: ErrorType.INTERNAL
        controller.onLoadError(request, type)
        val unitId = request.adUnit?.id ?: ""
        controller.trackFailure(unitId, request.location)
        request.adUnit = null
        controller.isLoading.set(false)
    }
}
