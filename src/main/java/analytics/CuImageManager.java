package analytics;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import app.callback2.MultiCallback;
import loader.ImageRequest;
import loader.ImageRequestHolder;
import loader.ImageResponse;
import request.RequestDispatcher;

/**
 * The app's image manager and the success side of its network requests.
 * getInstance() is the process-wide manager; its imageHolder holds the image loader (built on
 * first use, with its cache named "CUImageCache").
 * Kind 8 (one per request, for the request's cache key): a downloaded bitmap goes into the memory
 * cache and, on the io thread, into the disk file named by the key's hash; then every caller
 * waiting for the key gets it.
 */
public final class CuImageManager implements ImageRequest.Listener {

    private static CuImageManager instance;

    public Object imageHolder;

    public final CuImageLoader loader;
    public final String cacheKey;
    public final int kind;

    private CuImageManager() {
        this.loader = null;
        this.cacheKey = null;
        this.kind = 0;
    }

    public CuImageManager(CuImageLoader loader, String cacheKey, int kind) {
        this.loader = loader;
        this.cacheKey = cacheKey;
        this.kind = kind;
    }

    public static synchronized CuImageManager getInstance() {
        if (instance == null) {
            instance = new CuImageManager();
            instance.imageHolder = new MultiCallback(new RequestDispatcher(), "CUImageCache");
        }
        return instance;
    }

    /** Runs on the main thread (ImageRequest posts its result there). */
    @Override
    public void onResponse(Bitmap bitmap) {
        if (kind != 8) {
            return;
        }
        ImageRequestHolder holder = (ImageRequestHolder) loader.inFlightRequests.remove(cacheKey);
        ((LruCache) loader.primaryCache.cache).put(cacheKey, bitmap);
        writeToDisk(bitmap);
        if (holder == null) {
            return;
        }
        holder.bitmap = bitmap;
        // Parked in batchedRequests until delivered, so a load of the same key made meanwhile
        // joins these callers instead of fetching again.
        loader.batchedRequests.put(cacheKey, holder);
        Handler handler = loader.mainHandler != null ? loader.mainHandler : new Handler(Looper.getMainLooper());
        handler.post(() -> deliver(holder));
    }

    private void deliver(ImageRequestHolder holder) {
        loader.batchedRequests.remove(cacheKey);
        for (ImageResponse container : holder.containers) {
            container.bitmap = holder.bitmap;
            Object target = container.holder != null ? container.holder.primary : null;
            if (target instanceof BitmapCallback) {
                ((BitmapCallback) target).onBitmapLoaded(holder.bitmap, false, null);
            }
        }
    }

    /** The disk copy is what a later load reads back (for two days) before going to the network. */
    private void writeToDisk(Bitmap bitmap) {
        String hashName;
        try {
            hashName = o0_2.md5Hex(cacheKey);
        } catch (Exception e) {
            return;
        }
        File file = new File(loader.primaryCache.diskDir, hashName);
        Handler io = CuImageLoader.ioThread.handler;
        if (io == null) {
            return;
        }
        io.post(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                LogsAux.d("CUImageLoader", "disk write failed for " + cacheKey + ": " + e);
                file.delete();
            }
        });
    }
}
