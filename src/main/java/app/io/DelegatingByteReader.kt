package app.io

import java.io.IOException
import java.io.InputStream

/**
 * A [ByteReader] that delegates to another [ByteReader] and can be used as a
 * base class to implement byte readers with additional functionality.
 *
 * @param reader The underlying [ByteReader].
 */
open class DelegatingByteReader(var reader: ByteReader) : ByteReader {

  @Throws(IOException::class)
  override fun available(): Int  =
     reader.available()

  @Throws(IOException::class)
  override fun close() {
    reader.close()
  }

  @Throws(IOException::class)
  override fun peek(): Byte =
     reader.peek()

  override fun position(): Int =
     reader.position()

  @Throws(IOException::class)
  override fun read(dest: ByteArray, offset: Int, length: Int): Int =
     reader.read(dest, offset, length)

  @Throws(IOException::class)
  override fun reset() {
    // Subclasses may override this to replace reader instead of resetting it.
    reader.reset()
  }

  @Throws(IOException::class)
  override fun skip(length: Long): Long =
     reader.skip(length)

  /**
   * reader is read only after reset(), because a subclass may assign a new reader there.
   */
  @Throws(IOException::class)
  override fun toInputStream(): InputStream {
    // Reset this reader before taking the stream from the underlying reader.
    reset()
    return reader.toInputStream()
  }
}
