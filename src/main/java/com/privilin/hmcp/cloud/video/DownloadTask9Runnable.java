/*
 * Defers one of three static calls on a DownloadTask$9 instance: 0 runs releaseWsServerObserver, 1
 * runs cancelWsServerOpenTimer, and any other value runs notifyQueryInactive.
 */
package com.privilin.hmcp.cloud.video;

public final class DownloadTask9Runnable implements Runnable {
    public final int action;
    public final DownloadTask$9 task;

    public DownloadTask9Runnable(DownloadTask$9 task, int action) {
        this.action = action;
        this.task = task;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: DownloadTask$9.releaseWsServerObserver(task); break;
            case 1: DownloadTask$9.cancelWsServerOpenTimer(task); break;
            default: DownloadTask$9.notifyQueryInactive(task); break;
        }
    }
}
