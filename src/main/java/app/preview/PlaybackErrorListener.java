package app.preview;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * A preview video failed to play: the player counts as unprepared and the page is marked failed
 * (taps on it are ignored from then on). The error is handled, so no completion follows.
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayer player;

    public PlaybackErrorListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w("VideoPlayer", "playback error " + what + "/" + extra);
        player.prepared = false;
        VideoPlayer.mainHandler.post(() -> {
            Object owner = player.listener.target;
            if (owner instanceof VideoPageHolder) {
                ((VideoPageHolder) owner).state = PlaybackState.ERROR;
            }
        });
        return true;
    }
}
