/*
 * Describes a video by its URL and filename; creationDate defaults to the construction time in
 * epoch milliseconds.
 */
package app.ads

import java.io.File

internal data class VideoAsset(
  val url: String,
  val filename: String,
  val localFile: File?,
  val directory: File?,
  val creationDate: Long = System.currentTimeMillis(),
  val queueFilePath: String = "",
  var expectedFileSize: Long = 0,
)
