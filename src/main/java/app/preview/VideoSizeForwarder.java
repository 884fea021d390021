package app.preview;

import android.media.MediaPlayer;

// Forwards video size changes of the player to the main thread.
public final class VideoSizeForwarder implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayer player;

    public VideoSizeForwarder(VideoPlayer player) { this.player = player; }

    @Override
    public void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
        // The player runs on its own handler thread, so the view update is posted to the main
        // looper.
        VideoPlayer.mainHandler.post(new PlayerActionRunnable(width, height, PlayerActionRunnable.ACTION_VIDEO_SIZE_CHANGED, player));
    }
}
