package app.ads;

/**
 * The ad SDK's service component: network monitor, file cache, video repository, session and event
 * tracker.
 */
public interface ServiceLocator extends ServiceLocatorProvider {
    ConnectionTypeResolver networkMonitor();

    CacheDirectoryProvider fileCache();

    VideoRepository videoRepository();

    Session getSession();

    EventTracker provideEventTracker();

    /** What downloads the ads' videos (VideoAdController's downloader). */
    VideoDownloader getNetworkService();

    /** VideoAdController's time source. */
    TimeProvider getRequestBodyBuilder();

    /** The SDK's current configuration (a ConfigContainer once the ad server sent one). */
    java.util.concurrent.atomic.AtomicReference<?> getSdkConfig();

    /** The ad renderer's adapters. */
    Object getAdapters();

    /** The ad renderer's loader. */
    Object getLoader();
}
