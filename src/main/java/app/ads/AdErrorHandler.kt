/*
 * Handles a failed ad load for one request. It reports the error with a kind chosen from the error
 * code, clears the loader's ad unit for the location and tracks the failure. Finally it drops the
 * request's ad unit and resets the loader's loading flag.
 */
package app.ads

import errors.AdError
import errors.ErrorCode
import errors.ErrorType

internal class AdErrorHandler(
  private val handler: AdUnitLoader,
  private val state: AppRequest,
) : Function2<LoadResult, AdError, Unit> {
  override fun invoke(loadResult: LoadResult, error: AdError) {
    handleError(loadResult, error)
  }

  private fun handleError(loadResult: LoadResult, error: AdError) {
    val errorCode = error.code
    val location = state.location
    // Both HTTP codes map to SERVER_ERROR, an unsupported OS version keeps its own kind, and
    // anything else is REQUEST_ERROR.
    when (errorCode) {
      ErrorCode.HTTP_NOT_FOUND, ErrorCode.HTTP_NOT_OK ->
        handler.reportError(error, ErrorKind.SERVER_ERROR, location)
      ErrorCode.UNSUPPORTED_OS_VERSION ->
        handler.reportError(error, ErrorKind.UNSUPPORTED_OS_VERSION, location)
      else ->
        handler.reportError(error, ErrorKind.REQUEST_ERROR, location)
    }
    handler.updateAdUnit(state.location, null)
    handler.onLoadError(state, loadResult.error?.type ?: ErrorType.INTERNAL)
    // A request without an ad unit is tracked under an empty id.
    val adUnitId = state.adUnit?.id ?: ""
    handler.trackFailure(adUnitId, state.location)
    state.adUnit = null
    handler.isLoading.set(false)
  }
}
