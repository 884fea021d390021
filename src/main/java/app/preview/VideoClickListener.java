/*
 * Handles taps on a video page's views for VideoPageHolder, with the action code chosen when the
 * listener is created. Code 0 toggles the player once the holder is READY: it posts message 4 to
 * the player's handler while the MediaPlayer is playing and message 3 otherwise. Every other code
 * forwards the tap to the holder's shared listener and makes the control view fully opaque.
 */
package app.preview;

import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPageHolder pageHolder;

    public VideoClickListener(VideoPageHolder videoPageHolder, int i) {
        this.action = i;
        this.pageHolder = videoPageHolder;
    }

    public final void onClick(View view) {
        int i = this.action;
        VideoPageHolder holder = this.pageHolder;
        switch (i) {
            case 0:
                // Taps before the holder reaches READY, or while there is no player, are ignored.
                if (holder.state == PlaybackState.READY) {
                    VideoPlayer player = holder.player;
                    if (player != null) {
                        MediaPlayer mediaPlayer = player.mediaPlayer;
                        // A null MediaPlayer counts as not playing, so message 3 is posted.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            Message message = Message.obtain(holder.player.handler);
                            message.what = 4;
                            message.sendToTarget();
                            return;
                        }
                        Message message2 = Message.obtain(holder.player.handler);
                        message2.what = 3;
                        message2.sendToTarget();
                    }
                    return;
                }
                return;
            case 1:
                ScrollTextClickListener listener = holder.listener;
                if (listener != null) {
                    // The listener is called with a null view, as ImageClickListener does.
                    listener.onClick(null);
                }
                View controlView = holder.controlView;
                if (controlView.getAlpha() != 1.0F) {
                    controlView.setAlpha(1.0F);
                    return;
                }
                return;
            default:
                ScrollTextClickListener listener2 = holder.listener;
                if (listener2 != null) {
                    listener2.onClick(null);
                }
                View controlView2 = holder.controlView;
                if (controlView2.getAlpha() != 1.0F) {
                    controlView2.setAlpha(1.0F);
                    return;
                }
                return;
        }
    }
}
