/*
 * Keeps downloader and videoRepository as properties; the time source, handler and ad type are
 * constructor-only parameters.
 */
package app.ads

import android.os.Handler
import app.ad.AdType

internal class VideoAdController(
  val downloader: VideoDownloader,
  timeSource: TimeProvider,
  val videoRepository: VideoRepository,
  uiHandler: Handler,
  adType: AdType,
)
