package app.ads;

/**
 * Whether the OM SDK was activated (sessions may be made only afterwards); false until an
 * activation sets it.
 */
public final class OmidActivation {
    public static final OmidActivation instance = new OmidActivation();

    public volatile boolean activated;

    private OmidActivation() {
    }
}
