/*
 * Handles a load result. It stores the returned ad unit in the loader under the request's location
 * and on the request itself. When a unit came back, it starts that unit's asset download, with an
 * AssetDownloadListener that reports to the same loader.
 */
package app.ads

import java.util.concurrent.atomic.AtomicInteger

internal class AdRequestHandler(
    val adManager: AdUnitLoader,
    val appRequest: AppRequest
) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        adManager.updateAdUnit(appRequest.location, result.adUnit)
        appRequest.adUnit = result.adUnit
        val traitsName = adManager.traits.name
        val controller = adManager.videoAdController
        val adUnit = appRequest.adUnit
        if (adUnit != null) {
            val listener = AssetDownloadListener(
                controller,
                appRequest,
                adUnit,
                adManager,
                adManager
            )
            val priority: Priority = Priority.NORMAL
            val placement: Int = adUnit.placement
            // Prepares the downloader before queuing this unit's assets at normal priority with
            // the unit's placement and a fresh counter.
            controller.downloader.prepare()
            controller.downloader.downloadAssets(
                priority,
                placement,
                AtomicInteger(),
                listener,
                traitsName
            )
            return
        }
    }

}
