package app.ads;

/**
 * The device's advertising id and whether tracking is allowed for it; id is null or empty when it
 * may not be used.
 */
public final class AdvertisingIdResult {
    public final TrackingState state;
    public final String id;

    public AdvertisingIdResult(TrackingState state, String id) {
        this.state = state;
        this.id = id;
    }
}
