package app.ads;

/**
 * Log tag of showing an ad on its host (ViewCreationErrorHandler logs a view that was not made).
 */
public final class DisplayLog {
    public static final String TAG = "AdDisplay";

    private DisplayLog() {
    }
}
