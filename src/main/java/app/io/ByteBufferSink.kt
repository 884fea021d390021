package app.io

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A [ByteSink] backed by a little-endian [ByteBuffer].
 *
 * [reset] allocates a new byte buffer only when the current one is missing or too small.
 */
open class ByteBufferSink : ByteSink {

    /** The wrapped byte buffer. */
    var byteBuffer: ByteBuffer? = null

    init {
        reset(10240)
    }

    override fun close() {
        // Do nothing
    }

    override fun position(): Int =
        byteBuffer!!.position()

    override fun putByte(b: Byte) {
        byteBuffer!!.put(b)
    }

    override fun putBytes(bytes: ByteArray) {
        byteBuffer!!.put(bytes)
    }

    override fun reset(initialCapacity: Int) {
        // A buffer that is large enough is reused. clear() resets position and limit but leaves
        // old bytes in place.
        if (byteBuffer == null || byteBuffer!!.capacity() < initialCapacity) {
            byteBuffer = ByteBuffer.allocate(initialCapacity)
            byteBuffer!!.order(ByteOrder.LITTLE_ENDIAN)
        }
        byteBuffer?.clear()
    }

    override fun skip(desiredLength: Int) {
        // Skipped bytes keep whatever the buffer held before. Moving past the limit throws
        // IllegalArgumentException.
        byteBuffer!!.position(position() + desiredLength)
    }

    /**
     * Returns the whole backing array at full capacity, not only the bytes written so far.
     */
    override fun toByteArray(): ByteArray =
        byteBuffer!!.array()
}
