package app.ads;

/**
 * One of the ad SDK's shared singletons that ComponentHolder keeps; it has no state.
 */
public final class KindProvider {
    public static final KindProvider INSTANCE = new KindProvider();

    private KindProvider() {
    }
}
