/*
 * Bundles a request with its optional ad unit, error and timings.
 */
package app.ads

import errors.LoadError

data class LoadResult(
    val appRequest: AppRequest,
    val adUnit: AdUnit? = null,
    val error: LoadError? = null,
    val requestResponseCodeNs: Long = 0,
    val readDataNs: Long = 0
)
