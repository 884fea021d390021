package app.ads

import android.os.Handler

/**
 * Only the downloader and repository are kept as properties.
 */
internal class VideoAdController(
  val downloader: VideoDownloader,
  timeSource: TimeProvider,
  val videoRepository: VideoRepository,
  uiHandler: Handler,
  adType: AdType,
)
