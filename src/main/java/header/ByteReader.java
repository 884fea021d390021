package header;

import java.io.IOException;

/**
 * Reads an image header byte by byte: unsigned bytes, big-endian unsigned shorts, and skips.
 * Reading past the end throws EndOfStreamException.
 */
public interface ByteReader {
    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long count) throws IOException;
}
