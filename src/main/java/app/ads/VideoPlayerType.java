package app.ads;

/**
 * Which player the ad SDK's video pre-caching settings choose: ExoPlayer (PlayerFactory) or the
 * platform MediaPlayer (SurfaceVideoPlayer).
 */
public enum VideoPlayerType {
    EXO_PLAYER,
    MEDIA_PLAYER
}
