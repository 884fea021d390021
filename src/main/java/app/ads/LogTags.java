package app.ads;

/**
 * Log tags of the ad SDK: TAG for ad-unit loading (load results, asset downloads), DEFAULT for the
 * open-measurement session set-up, progressTag for video progress updates.
 */
public final class LogTags {
    public static final String TAG = "AdUnitLoader";
    public static final String DEFAULT = "OpenMeasurement";
    public static final String progressTag = "VideoProgress";

    private LogTags() {
    }
}
