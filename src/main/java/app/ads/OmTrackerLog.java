package app.ads;

/**
 * Log tag of the open-measurement tracker (signals without a session, session errors).
 */
public final class OmTrackerLog {
    public static final String TAG = "OpenMeasurementTracker";

    private OmTrackerLog() {
    }
}
