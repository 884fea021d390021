package app.ads;

/**
 * Starts the MediaPlayer of an ad's video (MediaPlayerStarter defers the call).
 */
public interface MediaPlayerController {
    void startMediaPlayer();
}
