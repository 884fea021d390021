package y2;

import android.graphics.Bitmap;

/**
 * How a bitmap pool files its bitmaps: onBitmapDecoded keeps one, obtain takes one of the given
 * size and config (null when there is none), removeLast gives up the least recently used one;
 * keyFor and toKey describe a size for the pool's log, sizeOf counts a bitmap's bytes.
 */
public interface Pool {
    void onBitmapDecoded(Bitmap bitmap);

    Bitmap obtain(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String keyFor(int width, int height, Bitmap.Config config);

    String toKey(Bitmap bitmap);

    int sizeOf(Bitmap bitmap);
}
