package app.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of bytes read from the front (StreamByteReader, DelegatingByteReader): position is the
 * number of bytes consumed so far, peek looks at the next byte without consuming it, reset starts
 * reading again from the beginning where the source allows it.
 */
public interface ByteReader {
    int available() throws IOException;

    void close() throws IOException;

    byte peek() throws IOException;

    int position();

    int read(byte[] dest, int offset, int length) throws IOException;

    void reset() throws IOException;

    long skip(long length) throws IOException;

    InputStream toInputStream() throws IOException;
}
