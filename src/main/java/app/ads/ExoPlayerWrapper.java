package app.ads;

/**
 * Wraps the ExoPlayer source the ad SDK's video player plays from.
 */
public final class ExoPlayerWrapper {
    public final Object source;

    public ExoPlayerWrapper(Object source) {
        this.source = source;
    }
}
