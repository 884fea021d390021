package app.ads;

/**
 * Tracks the playback of an ad's video (VideoTracker).
 */
public interface PlaybackTracker {
}
