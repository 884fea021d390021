/*
 * Formats bytes as spaced uppercase hex and converts a 32-bit int to or from little-endian bytes;
 * the methods share no state.
 */
package org.webrtc.privilin;

import java.util.Locale;

public abstract class ByteUtils {

    /**
     * 字节数组转换成十六进制字符串(最多1024字节)
     */
    public static String toHexString(byte[] bytes) {
        // 缓冲区
        StringBuilder sb = new StringBuilder();

        int i;
        int counter = 0;
        // Only the first 1024 bytes are formatted, and longer arrays are cut off without notice.
        int num = 1024;
        for ( i = 0; i < num && i < bytes.length; i++) {
            // Masking with 0xFF keeps negative bytes positive, so (byte) -1 gives "ff" rather than
            // "ffffffff".
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            String hexStringUpper = hexString.toUpperCase(Locale.getDefault());
            // A single digit is zero-padded, so 0x0A gives "A" and then "0A".
            if (1 == hexStringUpper.length()) {
                sb.append("0").append(hexStringUpper);
            } else {
                sb.append(hexStringUpper);
            }
            // Every byte is followed by a space, including the last one, so {0x01, 0xAB} gives "01
            // AB ".
            sb.append(" ");
            counter++;
        }

        if (counter != 0) {
            return sb.toString();
        }
        return "";
    }

    // 小端模式byte[]转int
    public static int readIntLittleEndian(byte[] b) {
        // Needs at least four bytes, and b[0] is the least significant, so {0x78, 0x56, 0x34,
        // 0x12} gives 0x12345678.
        return ((b[0] & 0xff)) |
                ((b[1] & 0xff) << 8) |
                ((b[2] & 0xff) << 16) |
                ((b[3] & 0xff) << 24);
    }

    // 小端模式int转byte[]
    public static byte[] intToBytesLittleEndian(int value) {
        byte[] b = new byte[4];
        // Reverses readIntLittleEndian, so 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        b[3] = (byte) (value >> 24 & 0xFF);
        b[2] = (byte) (value >> 16 & 0xFF);
        b[1] = (byte) (value >> 8 & 0xFF);
        b[0] = (byte) (value & 0xFF);
        return b;
    }
}
