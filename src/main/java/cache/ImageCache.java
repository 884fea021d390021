package cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.galvolia.onetap.gp.JysApp;

import java.io.File;

/**
 * One image cache of the app's image loader: decoded bitmaps in memory (an LruCache sized to an
 * eighth of the heap, counted in kilobytes) and their files on disk under cacheDir/tag, named by
 * the hash of the cache key. The io thread is the loader's shared disk thread.
 */
public final class ImageCache {
    public final LruCache<String, Bitmap> cache;
    public final String tag;
    public final String diskDir;
    public Thread ioThread;

    public ImageCache(String tag) {
        this.tag = tag;
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        this.cache = new LruCache<String, Bitmap>(Math.max(1024, maxKb / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
        Context context = JysApp.instance;
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, tag);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        this.diskDir = dir.getAbsolutePath();
    }
}
