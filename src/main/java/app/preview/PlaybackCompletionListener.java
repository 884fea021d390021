package app.preview;

import android.media.MediaPlayer;
import android.os.Message;

/**
 * A preview video played to its end: the player rewinds (its replay message) and the controls
 * come back, so a tap plays it again.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private static final int MSG_REPLAY = 7;

    public final VideoPlayer player;

    public PlaybackCompletionListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Message.obtain(player.handler, MSG_REPLAY).sendToTarget();
        VideoPlayer.mainHandler.post(new PlaybackNotifier(player.listener, 1));
    }
}
