package app.ads;

/**
 * The open-measurement session of the ad shown now, as OpenMeasurementTracker keeps it: its parts,
 * whether the SDK configuration enables measurement, and which quartiles and the completion were
 * already signalled.
 */
public final class OmidSession {
    public final OmidSessionHolder sessionHolder;
    public final boolean isEnabled;

    public boolean firstQuartileSent;
    public boolean midpointSent;
    public boolean thirdQuartileSent;
    public boolean completed;

    public OmidSession(OmidSessionHolder sessionHolder, boolean isEnabled) {
        this.sessionHolder = sessionHolder;
        this.isEnabled = isEnabled;
    }

    /** Logs what is about to be signalled and returns the media events (null when there are none). */
    public MediaEventEmitter mediaEventsFor(String signal) {
        LogUtils2.logDebug(OmTrackerLog.TAG, signal);
        return sessionHolder.mediaEvents;
    }

    /** Finishes the session; a finished session refuses further events. */
    public void finish() {
        AdSession adSession = sessionHolder.adSession;
        if (adSession != null) {
            adSession.finished = true;
        }
    }
}
