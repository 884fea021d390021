package app.ads;

/**
 * Supplies the ad SDK's current configuration (or the component it is read from).
 */
public interface ConfigSource {
    Object provide();
}
