/*
 * Receives the asset download outcome for one request and maps it to an AssetResult. On success it
 * finishes the request, and for preloaded units it also starts the video download when the file is
 * missing. On failure it reports an error, tracks it, and resets the request's unit and the
 * loader's loading flag.
 */
package app.ads

import errors.ErrorCode

internal class AssetDownloadListener(
    val owner: VideoAdController,
    val appRequest: AppRequest,
    val adUnit: AdUnit,
    val adUnitLoaderCallback: AdUnitLoader,
    val assetDownloadedCallback: AdUnitLoader,
) : BoolCallback {
    override fun onStateChanged(success: Boolean) {
        val result = if (success) {
            adUnitLoaderCallback.finish(appRequest, LoadStatus.FINISH_SUCCESS)
            if (adUnit.isPreloaded) {
                val videoFileName = adUnit.videoFileName
                val repository = owner.videoRepository
                // Only a missing file is fetched, so an already downloaded video is not requested
                // again.
                if (!repository.isDownloaded(videoFileName)) {
                    repository.download(adUnit.videoUrl, videoFileName, false, null)
                }
                AssetResult.SUCCESS
            } else {
                AssetResult.READY_TO_SHOW
            }
        } else {
            AssetResult.FAILURE
        }

        when (result) {
            AssetResult.FAILURE -> {
                assetDownloadedCallback.reportError(appRequest, ErrorCode.ASSETS_DOWNLOAD_FAILURE)
                // Read before adUnit is cleared below; an absent unit gives an empty id.
                val ad = appRequest.adUnit?.id.orEmpty()
                assetDownloadedCallback.trackFailure(
                    ad,
                    appRequest.location
                )
                appRequest.adUnit = null
                assetDownloadedCallback.isLoading.set(false)
            }

            AssetResult.READY_TO_SHOW -> LogUtils2.logDebug(LogTags.TAG, "onAssetDownloaded: Ready to show")
            AssetResult.SUCCESS -> LogUtils2.logDebug(LogTags.TAG, "onAssetDownloaded: Success")
        }
    }
}
