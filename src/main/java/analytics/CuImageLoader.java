package analytics;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

import cache.ImageCache;
import loader.CuImage;
import request.RequestDispatcher;

/**
 * The app's image loader (see app.callback2.MultiCallback.loadImage): two memory caches with a
 * disk copy, the network queue, the requests in flight by cache key, and the finished ones that
 * wait to be handed to their callers. The maps are only touched on the main thread; disk reads
 * and writes run on the shared io thread.
 */
public final class CuImageLoader implements CuImage {

    /** One thread for all disk work of all loaders, started by the first loader built. */
    public static final IoThread ioThread = new IoThread();

    public ImageCache primaryCache;
    public final ImageCache secondaryCache;
    public final HashMap inFlightRequests = new HashMap();
    public final HashMap batchedRequests = new HashMap();
    public final RequestDispatcher requestQueue;
    public Handler mainHandler;

    public CuImageLoader(RequestDispatcher requestQueue, ImageCache cache) {
        this.requestQueue = requestQueue;
        this.secondaryCache = cache;
        this.primaryCache = cache;
    }

    /**
     * The io thread: a looper thread whose handler is ready as soon as start() returns.
     */
    public static final class IoThread extends HandlerThread {
        public volatile Handler handler;

        IoThread() {
            super("CUImageLoader-io");
        }

        @Override
        public synchronized void start() {
            super.start();
            handler = new Handler(getLooper());
        }
    }
}
