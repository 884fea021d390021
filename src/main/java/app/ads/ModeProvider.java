package app.ads;

/**
 * One of the ad SDK's shared singletons that ComponentHolder keeps; it has no state.
 */
public final class ModeProvider {
    public static final ModeProvider INSTANCE = new ModeProvider();

    private ModeProvider() {
    }
}
