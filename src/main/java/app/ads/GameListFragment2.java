package app.ads;

/**
 * A part of the ad SDK's Android component (AppServices makes it lazily); it needs nothing to be
 * made.
 */
public final class GameListFragment2 {
    public GameListFragment2() {
    }
}
