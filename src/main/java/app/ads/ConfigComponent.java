package app.ads;

/**
 * The ad SDK component that keeps the privacy settings.
 */
public interface ConfigComponent {
    ConfigStore getConfigStore();
}
