package app.io;

/**
 * A growable place to write bytes to (ByteBufferSink): bytes go in at the position, skip leaves a
 * gap, reset starts over with at least the given capacity.
 */
public interface ByteSink {
    void close();

    int position();

    void putByte(byte b);

    void putBytes(byte[] bytes);

    void reset(int initialCapacity);

    void skip(int desiredLength);

    byte[] toByteArray();
}
