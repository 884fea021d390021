package app.ads;

/**
 * Where an ad's video playback is, as the impression records it.
 */
public enum PlaybackState {
    PLAYING
}
