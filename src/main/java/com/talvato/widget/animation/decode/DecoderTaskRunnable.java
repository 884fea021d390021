/*
 * Defers one lifecycle call on a GameListFragment2 until run: opcode 0 decodes, 1 resets and 2
 * starts, each through the matching static run method.
 */
package com.talvato.widget.animation.decode;

public final class DecoderTaskRunnable implements Runnable {
    public final int opcode;
    public final GameListFragment2 decoder;

    public DecoderTaskRunnable(GameListFragment2 gameListFragment2, int i) {
        this.opcode = i;
        this.decoder = gameListFragment2;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        GameListFragment2 gameListFragment2 = this.decoder;
        if (i == 0) {
            GameListFragment2.runDecode(gameListFragment2);
        } else if (i == 1) {
            GameListFragment2.runReset(gameListFragment2);
        } else if (i == 2) {
            GameListFragment2.runStart(gameListFragment2);
        } else {
            GameListFragment2.runStop(gameListFragment2);
        }
    }
}
