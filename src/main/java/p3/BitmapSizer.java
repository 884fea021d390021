package p3;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/**
 * Sizes of bitmaps and the hex form of cache key digests.
 */
public final class BitmapSizer {
    /** The hex digit of each half byte. */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    /** Shared buffer for a SHA-256 digest (32 bytes) in hex; users lock on it. */
    public static final char[] HEX_BUFFER = new char[64];

    private BitmapSizer() {
    }

    /** The bytes the bitmap's pixels take. */
    public static int byteSizeOf(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
