package app.ads;

/**
 * An object of the ad SDK that GameInfoFragmentFactory makes afresh for every request; nothing of
 * it is read here.
 */
public final class GameInfoFragment {
    public GameInfoFragment() {
    }
}
