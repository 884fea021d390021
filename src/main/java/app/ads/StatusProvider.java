package app.ads;

/**
 * One of the ad SDK's shared singletons that ComponentHolder keeps; it has no state.
 */
public final class StatusProvider {
    public static final StatusProvider INSTANCE = new StatusProvider();

    private StatusProvider() {
    }
}
