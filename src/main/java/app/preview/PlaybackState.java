package app.preview;

/** Where a preview video's player is: not prepared yet, prepared (playing or paused), or failed. */
public enum PlaybackState {
    IDLE,
    READY,
    ERROR
}
