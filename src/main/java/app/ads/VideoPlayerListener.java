package app.ads;

/**
 * Listens to an ad's VideoPlayer (a MediaPlayerVideoListener for the MediaPlayer-backed one).
 */
public interface VideoPlayerListener {
}
