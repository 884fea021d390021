package app.ads;

import android.app.Application;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

/**
 * The ad videos' download manager: reads go through the SDK's ExoPlayer cache directory
 * (CacheDirectories.exoPlayerCacheDir) and fall back to HTTP. The cache is one per process, since a
 * cache directory can have only one SimpleCache.
 */
public final class VideoCache implements DownloadManager {
    private static SimpleCache cache;

    public final CacheDataSource.Factory cacheDataSourceFactory;

    public VideoCache() {
        this.cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(sharedCache())
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
    }

    private static synchronized SimpleCache sharedCache() {
        if (cache == null) {
            Application app = ApplicationInitializer.INSTANCE.getAppHolder().app;
            if (app == null) {
                throw new IllegalStateException("ApplicationInitializer.init has not run");
            }
            cache = new SimpleCache(new CacheDirectories(app).getExoPlayerCacheDir(), new NoOpCacheEvictor(),
                    new StandaloneDatabaseProvider(app));
        }
        return cache;
    }
}
