/*
 * Frame loop for a GameListFragment2: each run advances one frame, reschedules itself on the
 * decoder's worker handler, then passes the frame buffer to every render listener. The loop ends
 * when the decoder is paused, or with decoder.stop() once canStep() is false.
 */
package com.talvato.widget.animation.decode;

import com.talvato.widget.animation.CheckinDateAdapter;

import java.nio.ByteBuffer;

import ke.AppLog;

public final class RenderTask implements Runnable {
    final GameListFragment2 decoder;

    public RenderTask(GameListFragment2 gameListFragment2) {
        this.decoder = gameListFragment2;
    }

    @Override
    public void run() {
        if (this.decoder.paused.get()) {
            AppLog.INSTANCE.dTag("FrameSeqDecoder", "renderTask " + this + " paused return");
            return;
        }
        if (this.decoder.canStep()) {
            long currentTimeMillis = System.currentTimeMillis();
            long step = this.decoder.step();
            // The delay is step's result minus the time step took, floored at zero: 40 returned
            // after 15 ms gives 25, and after 50 ms gives 0.
            this.decoder.getWorkerHandler().postDelayed(this, Math.max(0L, step - (System.currentTimeMillis() - currentTimeMillis)));
            // The next run is posted before listeners are called, so listener work does not push
            // it back; a null frame buffer skips the listener.
            for (FrameSeqListener onRender : this.decoder.renderListeners) {
                ByteBuffer frameBuffer = this.decoder.getFrameBuffer();
                if (frameBuffer != null) {
                    ((CheckinDateAdapter) onRender).onRender(frameBuffer);
                }
            }
            return;
        }
        AppLog.INSTANCE.dTag("FrameSeqDecoder", "renderTask " + this + " can not Step, stop");
        this.decoder.stop();
    }
}
