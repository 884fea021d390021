package media.util;

import java.util.Arrays;

/**
 * A byte array read front to back: data holds the bytes, position is the next byte to read and
 * limit the end of the valid bytes. Multi-byte values are big-endian.
 */
public final class ParsableByteArray {
    private static final byte[] EMPTY = new byte[0];

    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = EMPTY;
    }

    /** Starts over on the given bytes, of which the first limit are valid. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Makes data hold at least capacity bytes, keeping what it holds. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + data.length);
        }
        this.limit = limit;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Copies count bytes into buffer at offset and moves past them. */
    public void readBytes(byte[] buffer, int offset, int count) {
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
    }
}
