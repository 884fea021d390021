package app.ads;

/**
 * Video events that the ad's template commands (the native bridge) pass on to the impression and
 * its player.
 */
public enum VideoEvent {
    BUFFER_END,
    VOLUME_CHANGE,
    RESUME
}
