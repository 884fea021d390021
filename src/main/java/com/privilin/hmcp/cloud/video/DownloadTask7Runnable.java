/*
 * Defers one of four static calls on a DownloadTask$7 instance, chosen by action when run
 * executes; the task is passed through unchanged.
 */
package com.privilin.hmcp.cloud.video;

public final class DownloadTask7Runnable implements Runnable {
    public final int action;
    public final DownloadTask$7 task;

    public DownloadTask7Runnable(DownloadTask$7 task, int action) {
        this.action = action;
        this.task = task;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: DownloadTask$7.releaseAccessObserver(task); break;
            case 1: DownloadTask$7.cancelAccessOpenTimer(task); break;
            case 2: DownloadTask$7.postFinalStep(task); break;
            // Any action above 2, or a negative one, reaches failWsNotReady.
            default: DownloadTask$7.failWsNotReady(task); break;
        }
    }
}
