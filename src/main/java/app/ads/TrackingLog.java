package app.ads;

/**
 * Log tag of the ad SDK's event tracking (TrackingBodyBuilder logs a field it cannot write).
 */
public final class TrackingLog {
    public static final String TAG = "TrackingBodyBuilder";

    private TrackingLog() {
    }
}
