package app.io

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * A [DelegatingByteReader] that reads a [File]. The [reset] method enables re-reading the contents
 * of the reader by closing the underlying reader and opening the file once again.
 *
 * @param file The [File].
 */
class FileByteReader @Throws(FileNotFoundException::class) constructor(private val file: File) :
  DelegatingByteReader(StreamByteReader(FileInputStream(file))) {

  @Throws(IOException::class)
  override fun reset() {
    // Close the old reader and open the file once again from the beginning.
    reader.close()
    // Opens a new stream, which reads from the start of the file. The old reader is closed first.
    reader = StreamByteReader(FileInputStream(file))
  }
}
