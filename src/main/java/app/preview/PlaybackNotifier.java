package app.preview;

import android.view.View;

import app.callback5.MultiCallbackHandler;

/**
 * Posted to the main thread by the video player after it started (kind 0) or paused (kind 1):
 * the page's play controls fade out while playing and come back when paused.
 */
public final class PlaybackNotifier implements Runnable {
    public final MultiCallbackHandler listener;
    public final int kind;

    public PlaybackNotifier(MultiCallbackHandler listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoPageHolder holder = (VideoPageHolder) listener.target;
        View controls = holder.controlView;
        if (controls == null) {
            return;
        }
        if (kind == 0) {
            controls.animate().alpha(0f).setDuration(300).start();
        } else {
            controls.animate().cancel();
            controls.setAlpha(1f);
        }
    }
}
