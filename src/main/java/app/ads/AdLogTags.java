package app.ads;

/**
 * Log tag of the banner ad-unit loads (AdLoadHandler).
 */
public final class AdLogTags {
    public static final String TAG = "AdLoadHandler";

    private AdLogTags() {
    }
}
