package app.ads;

/**
 * Holds the ad SDK component that answers for the SDK's configuration (a ConfigComponent).
 */
public interface ServiceHolder {
    Object getListener();
}
