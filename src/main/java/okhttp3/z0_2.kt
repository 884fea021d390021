package okhttp3

import okhttp3.internal.readBomAsCharset
import okio.BufferedSource
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

/**
 * Reader over [source] that creates its [InputStreamReader] on the first read,
 * using the charset picked from the source and [charset].
 */
class z0_2(private val source: BufferedSource, private val charset: Charset) : Reader() {
  private var closed = false
  private var reader: Reader? = null

  override fun close() {
    closed = true
    val reader = reader
    // Closing before any read closes the source directly. After a read, closing the reader closes
    // the source through its stream.
    reader?.close() ?: source.close()
  }

  override fun read(cbuf: CharArray, off: Int, len: Int): Int {
    if (closed) throw IOException("Stream closed")
    val reader = reader
        ?: InputStreamReader(source.inputStream(), source.readBomAsCharset(charset))
        .also { this.reader = it }
    return reader.read(cbuf, off, len)
  }
}
