package app.ads;

/**
 * The ad SDK's event tracking: fills events with defaults, metadata and storage state, tracks them
 * and the locations an ad type is requested for.
 */
public interface EventTracker {
    TrackingEvent applyEventDefaults(TrackingEvent event);

    AdTrackingInfo applyAdDefaults(AdTrackingInfo ad);

    void trackLocation(String type, String location);

    TrackingConfig applyRequestDefaults(TrackingConfig config);

    TrackingEvent applyMetadata(TrackingEvent event);

    TrackingEvent applyStorage(TrackingEvent event);

    void track(TrackingEvent event);
}
