package app.ads;

/**
 * Log tag of an ad's video protocol (the play and pause commands log a failed command under it).
 */
public final class VideoProtocolLog {
    public static final String TAG = "VideoProtocol";

    private VideoProtocolLog() {
    }
}
