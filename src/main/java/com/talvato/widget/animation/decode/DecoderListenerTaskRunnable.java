/*
 * Carries one listener change for a GameListFragment2 so it runs on whatever thread executes it.
 * Opcode 0 adds the listener through runAddRenderListener, and any other value, not just 1,
 * removes it through runRemoveRenderListener.
 */
package com.talvato.widget.animation.decode;

public final class DecoderListenerTaskRunnable implements Runnable {
    public final int opcode;
    public final FrameSeqListener listener;
    public final GameListFragment2 decoder;

    public DecoderListenerTaskRunnable(GameListFragment2 gameListFragment2, FrameSeqListener frameSeqListener, int i) {
        this.opcode = i;
        this.decoder = gameListFragment2;
        this.listener = frameSeqListener;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        FrameSeqListener frameSeqListener = this.listener;
        GameListFragment2 gameListFragment2 = this.decoder;
        if (i == 0) {
            GameListFragment2.runAddRenderListener(gameListFragment2, frameSeqListener);
        } else {
            GameListFragment2.runRemoveRenderListener(gameListFragment2, frameSeqListener);
        }
    }
}
