package app.ads;

/**
 * Names of the ad SDK's tracking events; value is the name sent in the event body.
 */
public enum TrackingEventName {
    PLAYBACK_TIME("playback_time");

    public final String value;

    TrackingEventName(String value) {
        this.value = value;
    }
}
