/*
 * Holds the collaborators that one ad type's ads are shown with, fixed once at construction. It
 * has no behavior of its own, so code that renders reads these public final fields directly.
 * Nothing here can replace a collaborator afterwards.
 */
package app.ads;

import app.ad.AdType;

/**
 * Shows the loaded ads of one ad type: what it shows them with (files, network monitor, videos,
 * impressions, clicks, templates, web views, native bridge, downloads, measurement, tracking).
 */
public final class AdUnitRenderer {
    public final AdType adType;
    public final CacheDirectoryProvider fileCache;
    public final ConnectionTypeResolver networkMonitor;
    public final VideoRepository videoRepository;
    /**
     * Typed as Object, like the fields below it up to measurementManager, so a caller must cast it
     * to its real type before use.
     */
    public final Object impressionFactory;
    public final Object clickHandler;
    public final Object templateProxy;
    public final Object webViewFactory;
    public final Object nativeBridge;
    public final Object adOwner;
    public final Object downloader;
    public final Object measurementManager;
    public final EventTracker eventTracker;

    /**
     * Stores each argument as given, with no null checks, so a null passed here shows up only when
     * a caller uses that field.
     */
    public AdUnitRenderer(AdType adType, CacheDirectoryProvider fileCache, ConnectionTypeResolver networkMonitor,
                          VideoRepository videoRepository, Object impressionFactory, Object clickHandler,
                          Object templateProxy, Object webViewFactory, Object nativeBridge, Object adOwner,
                          Object downloader, Object measurementManager, EventTracker eventTracker) {
        this.adType = adType;
        this.fileCache = fileCache;
        this.networkMonitor = networkMonitor;
        this.videoRepository = videoRepository;
        this.impressionFactory = impressionFactory;
        this.clickHandler = clickHandler;
        this.templateProxy = templateProxy;
        this.webViewFactory = webViewFactory;
        this.nativeBridge = nativeBridge;
        this.adOwner = adOwner;
        this.downloader = downloader;
        this.measurementManager = measurementManager;
        this.eventTracker = eventTracker;
    }
}
