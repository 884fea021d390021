package app.ads;

/**
 * Log tag of the video downloads (DownloadStarter logs a download that cannot start under it).
 */
public final class DownloadLog {
    public static final String TAG = "VideoRepository";

    private DownloadLog() {
    }
}
