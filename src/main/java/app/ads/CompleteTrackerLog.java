package app.ads;

/**
 * Log tag of the video-complete requests (ClickRequestTracker in the modes other than 0).
 */
public final class CompleteTrackerLog {
    public static final String TAG = "CompleteTracker";

    private CompleteTrackerLog() {
    }
}
