package app.ads;

import kotlin.Lazy;

/**
 * The ExoPlayer wrapper together with the (lazily made) video download manager.
 */
public final class ExoPlayerPair {
    public final Object exoPlayerWrapper;
    public final Lazy<?> downloadManager;

    public ExoPlayerPair(Object exoPlayerWrapper, Lazy<?> downloadManager) {
        this.exoPlayerWrapper = exoPlayerWrapper;
        this.downloadManager = downloadManager;
    }
}
