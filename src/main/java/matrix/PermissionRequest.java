package matrix;

/**
 * A QR code's module matrix: height rows of width cells, each -1 (unset), 0 (light) or 1 (dark).
 */
public final class PermissionRequest {
    public final int width;
    public final int height;
    public final byte[][] bytes;

    public PermissionRequest(int width, int height) {
        this.width = width;
        this.height = height;
        this.bytes = new byte[height][width];
        clear((byte) -1);
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public void set(int x, int y, boolean dark) {
        bytes[y][x] = (byte) (dark ? 1 : 0);
    }

    public void clear(byte value) {
        for (byte[] row : bytes) {
            java.util.Arrays.fill(row, value);
        }
    }
}
