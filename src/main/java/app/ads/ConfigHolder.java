package app.ads;

/**
 * Holds the ad SDK's current configuration.
 */
public interface ConfigHolder {
    Config getConfig();
}
