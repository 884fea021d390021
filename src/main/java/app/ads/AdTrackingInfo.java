package app.ads;

/**
 * The ad-level fields of a tracking event, which an EventTracker fills with its defaults.
 */
public interface AdTrackingInfo {
}
