package app.ads;

/**
 * Tracks the user's interactions with an ad's video players.
 */
public final class InteractionTracker {
    public final PlayerStore playerStore;

    public InteractionTracker(PlayerStore playerStore) {
        this.playerStore = playerStore;
    }
}
