package app.ads;

/**
 * Log tag of the click requests (ClickRequestTracker in mode 0).
 */
public final class ClickTrackerLog {
    public static final String TAG = "ClickTracker";

    private ClickTrackerLog() {
    }
}
