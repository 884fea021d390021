/*
 * Serializes parallel lists of already-encoded names and values as an
 * application/x-www-form-urlencoded request body. writeOrCountBytes serves both writeTo and
 * contentLength: it writes name=value pairs joined by & either into the sink's buffer or into a
 * scratch buffer whose size is returned.
 */
package okhttp3

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.internal.toImmutableList
import okio.Buffer
import okio.BufferedSink

class FormBody(encodedNames: ArrayList<String>, encodedValues: ArrayList<String>) :
  RequestBody() {
  private val encodedNames: List<String> = encodedNames.toImmutableList()
  private val encodedValues: List<String> = encodedValues.toImmutableList()

  private fun writeOrCountBytes(
    sink: BufferedSink?,
    countBytes: Boolean
  ): Long {
    // Counting builds the whole body in memory once; for example, names [a, bc] and values [1, 2]
    // give a=1&bc=2, eight bytes. encodedValues must be at least as long as encodedNames.
    val buffer = if (countBytes) Buffer() else sink!!.buffer
    run {
      var i = 0
      val size = encodedNames.size
      while (i < size) {
        if (i > 0) buffer.writeByte('&'.toInt())
        buffer.writeUtf8(encodedNames[i])
        buffer.writeByte('='.toInt())
        buffer.writeUtf8(encodedValues[i])
        i++
      }
    }
    if (countBytes) {
      val byteCount: Long = buffer.size
      buffer.clear()
      return byteCount
    }
    return 0
  }

  override fun contentLength() = writeOrCountBytes(null, true)

  override fun writeTo(sink: BufferedSink) {
    writeOrCountBytes(sink, false)
  }

  override fun contentType() = CONTENT_TYPE

  companion object {
    private val CONTENT_TYPE: MediaType = "application/x-www-form-urlencoded".toMediaType()
  }
}
