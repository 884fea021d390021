/*
 * Defers a DownloadTask setup step that is given a further Runnable, for a web-socket observer or
 * open timer, and passes that Runnable on unchanged.
 */
package com.privilin.hmcp.cloud.video;

public final class RunnableDispatchRunner implements Runnable {
    public final Runnable action;
    public final int opcode;
    public final DownloadTask task;

    public RunnableDispatchRunner(DownloadTask downloadTask, Runnable runnable, int opcode) {
        this.opcode = opcode;
        this.task = downloadTask;
        this.action = runnable;
    }

    public final void run() {
        int opcode = this.opcode;
        Runnable runnable = this.action;
        DownloadTask downloadTask = this.task;
        // Opcodes 0–2 have fixed targets; any other value starts the access open timer.
        switch (opcode) {
            case 0:
                DownloadTask.runWsServerObserverSetup(downloadTask, runnable);
                return;
            case 1:
                DownloadTask.runWsServerOpenTimer(downloadTask, runnable);
                return;
            case 2:
                DownloadTask.runAccessObserverSetup(downloadTask, runnable);
                return;
            default:
                DownloadTask.runStartAccessOpenTimer(downloadTask, runnable);
                return;
        }
    }
}
