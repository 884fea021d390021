package app.ads;

/**
 * One of the ad SDK's shared singletons that ComponentHolder keeps; it has no state.
 */
public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
    }
}
