package app.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.AdType;
import errors.AdError;
import errors.ErrorCode;
import errors.ErrorType;

/**
 * Loads the ads of one ad type: keeps the loaded ad unit of each location, whether a load is
 * running, and reports how each load ends (to the log).
 */
public final class AdUnitLoader {
    public final AdType traits;
    public final ConnectionTypeResolver networkMonitor;
    public final CacheDirectoryProvider fileCache;
    public final VideoRepository videoRepository;
    public final VideoAdController videoAdController;
    public final Object adUnitParser;
    public final Object openRtbLoader;
    public final Object measurementManager;
    public final EventTracker tracker;

    /** True while a load runs; one load at a time. */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    private final Map<String, AdUnit> adUnits = new HashMap<>();

    public AdUnitLoader(AdType traits, ConnectionTypeResolver networkMonitor, CacheDirectoryProvider fileCache,
                        VideoRepository videoRepository, VideoAdController videoAdController, Object adUnitParser,
                        Object openRtbLoader, Object measurementManager, EventTracker tracker) {
        this.traits = traits;
        this.networkMonitor = networkMonitor;
        this.fileCache = fileCache;
        this.videoRepository = videoRepository;
        this.videoAdController = videoAdController;
        this.adUnitParser = adUnitParser;
        this.openRtbLoader = openRtbLoader;
        this.measurementManager = measurementManager;
        this.tracker = tracker;
    }

    /** Stores the ad unit loaded for location; null clears it. */
    public synchronized void updateAdUnit(String location, AdUnit adUnit) {
        if (adUnit == null) {
            adUnits.remove(location);
        } else {
            adUnits.put(location, adUnit);
        }
    }

    /** The ad unit loaded for location, or null. */
    public synchronized AdUnit getAdUnit(String location) {
        return adUnits.get(location);
    }

    public void finish(AppRequest request, LoadStatus status) {
        LogUtils2.logDebug(LogTags.TAG, "Load of " + request.getLocation() + " finished: " + status);
    }

    public void onLoadError(AppRequest request, ErrorType type) {
        LogUtils2.logDebug(LogTags.TAG, "Load of " + request.getLocation() + " failed: " + type);
    }

    public void reportError(AdError error, ErrorKind kind, String location) {
        LogUtils2.logError(LogTags.TAG, kind + " loading " + location + ": " + error);
    }

    public void reportError(AppRequest request, ErrorCode code) {
        LogUtils2.logError(LogTags.TAG, "Load of " + request.getLocation() + " failed: " + code);
    }

    public void trackFailure(String adUnitId, String location) {
        LogUtils2.logDebug(LogTags.TAG, "Ad unit '" + adUnitId + "' of " + location + " failed to load");
    }

    /** Sends the report the ad unit asked for once it has loaded. */
    public void sendReport(String reportData, String loggingInfo) {
        LogUtils2.logDebug(LogTags.TAG, "Ad unit report: " + reportData + " " + loggingInfo);
    }
}
