package app.ads;

/**
 * Receives the events of an ad's video player view (SurfaceVideoPlayer and the ExoPlayer one).
 */
public interface PlayerHandler {
}
