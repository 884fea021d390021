package app.ads;

/**
 * Log tag of the device identity (AdvertisingIdProvider logs a failed advertising-id read under it).
 */
public final class IdentityLog {
    public static final String TAG = "AdvertisingIdProvider";

    private IdentityLog() {
    }
}
