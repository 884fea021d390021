package app.ads;

/**
 * The kind of a tracking event, sent by name as its event_type.
 */
public enum TrackingEventType {
    INFO,
    ERROR
}
