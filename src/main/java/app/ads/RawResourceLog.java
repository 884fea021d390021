package app.ads;

/**
 * Log tag of the ad SDK's raw-resource reads (RawResourceReader logs a resource that cannot be
 * opened or read under it).
 */
public final class RawResourceLog {
    public static final String TAG = "RawResourceReader";

    private RawResourceLog() {
    }
}
