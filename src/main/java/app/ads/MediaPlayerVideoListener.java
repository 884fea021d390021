package app.ads;

import android.media.MediaPlayer;

/**
 * The MediaPlayer side of an ad's video as VideoPlayer.reset drives it: the player (null before one
 * is made), the resetting flag, the data source set-up, and the video events' receiver (a
 * VideoProtocol, or null).
 */
public interface MediaPlayerVideoListener extends VideoPlayerListener {
    MediaPlayer getMediaPlayer();

    boolean getResetting();

    void setResetting(boolean resetting);

    void setupDataSource();

    Object getVideoEvents();
}
