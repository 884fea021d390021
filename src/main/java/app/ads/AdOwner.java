package app.ads;

/**
 * One ad impression as its commands see it: the impression store of the Android component and the
 * ad's state.
 */
public final class AdOwner {
    public final Object impressionStore;
    public final AdState adState;

    public AdOwner(Object impressionStore, AdState adState) {
        this.impressionStore = impressionStore;
        this.adState = adState;
    }

    /**
     * The impression the ad's template commands act on; null while no ad is shown (always, with no
     * fill), so the commands only log that it is missing.
     */
    public ImpressionInterface impressionInterface;

    /** The video's total duration in milliseconds, as the template last reported it. */
    public float totalDuration;

    /** Reports an error of a template command (its message is in error). */
    public void reportError(org.json.JSONObject error) {
        LogUtils2.logError("NativeBridgeCommand", "JS->Native error: " + error);
    }
}
