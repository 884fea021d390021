package media.mpeg;

/** Reads the big-endian 32-bit value (an MPEG start code) at a position of a byte array. */
public final class PacketUtil {
    private PacketUtil() {
    }

    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
