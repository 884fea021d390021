/*
 * Defers one of two static calls on a DownloadTask$8 instance: action 0 runs
 * cancelWsServerOpenTimer, and any other value runs releaseWsServerObserver.
 */
package com.privilin.hmcp.cloud.video;

public final class DownloadTask8Runnable implements Runnable {
    public final int action;
    public final DownloadTask$8 task;

    public DownloadTask8Runnable(DownloadTask$8 task, int action) {
        this.action = action;
        this.task = task;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: DownloadTask$8.cancelWsServerOpenTimer(task); break;
            default: DownloadTask$8.releaseWsServerObserver(task); break;
        }
    }
}
