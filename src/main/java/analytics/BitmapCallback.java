package analytics;

import android.graphics.Bitmap;

/**
 * Result of one image load of the app's image loader: the bitmap (null on failure), whether it
 * came from the memory cache, and the error of a failed load (null on success).
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap, boolean fromCache, Exception error);
}
