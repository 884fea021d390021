/*
 * Defers one of two static calls on a DownloadTask$6 instance: action 0 runs
 * cancelAccessOpenTimer, and any other value runs releaseAccessObserver.
 */
package com.privilin.hmcp.cloud.video;

public final class DownloadTask6Runnable implements Runnable {
    public final int action;
    public final DownloadTask$6 task;

    public DownloadTask6Runnable(DownloadTask$6 task, int action) {
        this.action = action;
        this.task = task;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: DownloadTask$6.cancelAccessOpenTimer(task); break;
            default: DownloadTask$6.releaseAccessObserver(task); break;
        }
    }
}
