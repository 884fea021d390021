package app.ads;

/**
 * Log tag of the video-complete request.
 */
public final class VideoCompleteLog {
    public static final String TAG = "VideoComplete";

    private VideoCompleteLog() {
    }
}
