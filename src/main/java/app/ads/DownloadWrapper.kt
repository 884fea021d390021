/*
 * Wraps an ExoPlayer Download and reads its request id and URI as strings on each access.
 */
package app.ads

import com.google.android.exoplayer2.offline.Download

internal data class DownloadWrapper(
  val download: Download,
) {
  val id: String
    get() = download.request.id

  val uri: String
    get() = download.request.uri.toString()
}
