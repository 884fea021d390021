package app.ads;

/**
 * Log tag of an ad unit's completion callbacks.
 */
public final class AdUnitLog {
    public static final String TAG = "AdUnit";

    private AdUnitLog() {
    }
}
