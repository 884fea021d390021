package app.preview;

import android.media.MediaPlayer;

/**
 * Marks a preview video's player as prepared once the media is ready.
 */
public final class FeeFragment implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    public FeeFragment(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.prepared = true;
    }
}
