package core;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.helpers.AppCallbackHandler;

/**
 * The memory part of an image cache (AppCallbackHandler kind 16): decoded bitmaps by cache key,
 * up to an eighth of the heap, counted in kilobytes.
 */
public final class BitmapLruCache extends LruCache<String, Bitmap> {
    public final AppCallbackHandler owner;

    public BitmapLruCache(AppCallbackHandler owner) {
        super(Math.max(1024, (int) (Runtime.getRuntime().maxMemory() / 1024 / 8)));
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return Math.max(1, value.getByteCount() / 1024);
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        if (evicted) {
            LogsAux.d(String.valueOf(owner.first), "evicted " + key);
        }
    }
}
