package app.ads;

/**
 * Whether ad tracking is allowed for the device's advertising id.
 */
public enum TrackingState {
    TRACKING_ENABLED,
    TRACKING_LIMITED,
    TRACKING_UNKNOWN
}
