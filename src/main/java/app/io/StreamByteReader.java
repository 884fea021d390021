package app.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * A ByteReader over an InputStream. A stream can only be read once, so reset throws; a reader
 * that can start over (FileByteReader) replaces its StreamByteReader instead.
 */
public class StreamByteReader implements ByteReader {
    private final PushbackInputStream stream;
    private int position;

    public StreamByteReader(InputStream stream) {
        this.stream = new PushbackInputStream(stream, 1);
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public byte peek() throws IOException {
        int next = stream.read();
        if (next == -1) {
            throw new EOFException("No byte left to peek at");
        }
        stream.unread(next);
        return (byte) next;
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public int read(byte[] dest, int offset, int length) throws IOException {
        int count = stream.read(dest, offset, length);
        if (count > 0) {
            position += count;
        }
        return count;
    }

    @Override
    public void reset() throws IOException {
        throw new IOException("A stream reader cannot be reset");
    }

    @Override
    public long skip(long length) throws IOException {
        long skipped = stream.skip(length);
        position += (int) skipped;
        return skipped;
    }

    /** The rest of the stream, from the current position; reading it does not move position. */
    @Override
    public InputStream toInputStream() {
        return stream;
    }
}
