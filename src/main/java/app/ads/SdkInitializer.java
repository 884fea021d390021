package app.ads;

/**
 * Starts the ad SDK (held by SdkComponents).
 */
public interface SdkInitializer {
}
