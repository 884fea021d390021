package app.ads;

import android.content.Context;

/**
 * The ad SDK's video file cache for the configuration current when it was made: its store is the
 * SDK's precache directory (CacheDirectories).
 */
public final class MediaController implements FileCache {
    public final Context context;
    public final Object config;
    private Store store;

    public MediaController(Context context, Object config) {
        this.context = context;
        this.config = config;
    }

    /** Made (and the SDK's cache directories with it) on first use. */
    @Override
    public synchronized Store getStore() {
        if (store == null) {
            store = new Store(new CacheDirectories(context).getPrecacheDir());
        }
        return store;
    }
}
