/*
 * Defers a failure report to an UpdateCallback, choosing by opcode between the empty-list and the
 * not-running failure.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.listeners.UpdateCallback;

public final class UpdateCallbackRunner implements Runnable {
    public final UpdateCallback callback;
    public final int opcode;

    public UpdateCallbackRunner(UpdateCallback updateCallback, int opcode) {
        this.opcode = opcode;
        this.callback = updateCallback;
    }

    public final void run() {
        int opcode = this.opcode;
        UpdateCallback updateCallback = this.callback;
        // Only opcode 0 reports the empty list; any other value reports not running.
        switch (opcode) {
            case 0:
                DownloadTask.failUpdateEmptyList(updateCallback);
                return;
            default:
                DownloadTask.failUpdateNotRunning(updateCallback);
                return;
        }
    }
}
