package app.ads;

/**
 * Log tag of the ad SDK's stored configuration (ConfigLoader logs an unreadable config under it).
 */
public final class TagHolder {
    public static final String TAG = "ConfigLoader";

    private TagHolder() {
    }
}
