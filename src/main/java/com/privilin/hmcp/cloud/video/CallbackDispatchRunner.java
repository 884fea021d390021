/*
 * Defers one of three DownloadTask notifications on a stored callback, so it can be handed over as
 * a Runnable. The integer opcode captured at construction chooses which notification runs.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.listener.TransferDataCallback;
import com.privilin.hmcp.listeners.SearchCallback;

public final class CallbackDispatchRunner implements Runnable {
    public final int opcode;
    public final Object callback;

    public CallbackDispatchRunner(Object callback, int opcode) {
        this.opcode = opcode;
        this.callback = callback;
    }

    public final void run() {
        int opcode = this.opcode;
        Object callback = this.callback;
        // Opcodes 0 and 1 need a TransferDataCallback, and every other opcode needs a
        // SearchCallback. A mismatched pair throws ClassCastException only when run() executes,
        // not at construction.
        switch (opcode) {
            case 0:
                DownloadTask.notifyEmptyTransferData((TransferDataCallback) callback);
                return;
            case 1:
                DownloadTask.notifyNoTransferData((TransferDataCallback) callback);
                return;
            default:
                DownloadTask.notifySearchEmpty((SearchCallback) callback);
                return;
        }
    }
}
