package app.ads;

/**
 * The ad SDK's store of video players (made by PfFactory), which interaction tracking reads.
 */
public final class PlayerStore {
    public PlayerStore() {
    }
}
