package app.ads;

/**
 * Log tag of the ad SDK's video files (RandomAccessFileFactory logs a file it cannot open).
 */
public final class VideoFiles {
    public static final String TAG = "VideoFiles";

    private VideoFiles() {
    }
}
