/*
 * A callback that continues a DownloadTask once the access web socket reports it is open. onOpen
 * logs, records an analytics event, and then posts three items through the task's step queue: two
 * AccessOpenStep runnables, then the continuation runnable given at construction. The steps use
 * the static run* entries, which cancel the task's access-open timer job and release its
 * access-open observer. Close events are ignored.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.observer.WebSocketOpenObserver;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.LogUtils;

/**
 * @Description: the callback when the access is successfully opened
 */
class DownloadTask$6 implements WebSocketOpenObserver.WebSocketStateCallback{

    final DownloadTask downloadTask;
    final Runnable runnable;

    public DownloadTask$6 (DownloadTask downloadTask, Runnable runnable) {
        this.downloadTask = downloadTask;
        this.runnable = runnable;
    }

    // entry points used by the posted step runnables
    public static void runReleaseObserver(DownloadTask$6 callback) {
        callback.releaseObserver();
    }

    public static void runCancelTimerJob(DownloadTask$6 callback) {
        callback.cancelTimerJob();
    }

    private void cancelTimerJob() {
        downloadTask.cancelAccessOpenTimerJob();
    }

    private void releaseObserver() {
        downloadTask.releaseAccessOpenObserver();
    }

    @Override
    public void onOpen() {
        LogUtils.d(DownloadTask.TAG, "download-file: access is open and task continue");
        CountlyUtil.recordEvent("12630", "access is open and task continue");

        // Both cleanup steps are posted before the continuation, which means the timer and
        // observer are dealt with ahead of the next stage of the task.
        downloadTask.nextStepPost(new AccessOpenStep(this, 0));
        downloadTask.nextStepPost(new AccessOpenStep(this, 1));
        downloadTask.nextStepPost(runnable);
    }

    /**
     * Nothing reacts to a close here, so a close does not fail the waiting task.
     */
    @Override
    public void onClose() {

    }
}
