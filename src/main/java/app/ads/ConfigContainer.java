package app.ads;

/**
 * The SDK configuration as the tracking and open-measurement sides read it.
 */
public interface ConfigContainer {
    TrackingConfig getTrackingConfig();

    /** Its open-measurement settings; null when it has none. */
    OmSdkModel getOmConfig();
}
