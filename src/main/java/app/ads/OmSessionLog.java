package app.ads;

/**
 * Log tag of making an open-measurement session.
 */
public final class OmSessionLog {
    public static final String TAG = "OmidSession";

    private OmSessionLog() {
    }
}
