package app.ads;

/**
 * A MediaPlayer-backed video as its completion listener reads it: where playback got to (ms), the
 * callback told of completion (a VideoProtocol, or null) and what to do when playback stopped
 * early.
 */
public interface VideoController {
    int getPlaybackPosition();

    Object getCallback();

    void handlePrematureCompletion();
}
