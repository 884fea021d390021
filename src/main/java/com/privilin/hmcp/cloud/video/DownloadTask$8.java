/*
 * A callback that continues a DownloadTask once the ws-server web socket reports it is open.
 * onOpen logs, records an analytics event, then posts two DownloadTask8Runnable steps followed by
 * the continuation runnable given at construction. The steps use the static run* entries, which
 * cancel the task's ws-server open timer job and release its ws-server open observer. Close events
 * are ignored.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.observer.WebSocketOpenObserver;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.LogUtils;

/**
 * @Description: the callback when the ws-server is successfully opened
 */
class DownloadTask$8 implements WebSocketOpenObserver.WebSocketStateCallback{

    final DownloadTask downloadTask;
    final Runnable runnable;

    public DownloadTask$8(DownloadTask downloadTask, Runnable runnable) {
        this.downloadTask = downloadTask;
        this.runnable = runnable;
    }

    // entry points used by the posted step runnables
    public static void runReleaseObserver(DownloadTask$8 callback) {
        callback.releaseObserver();
    }

    public static void runCancelTimerJob(DownloadTask$8 callback) {
        callback.cancelTimerJob();
    }

    private void cancelTimerJob() {
        downloadTask.cancelWsServerOpenTimerJob();
    }

    private void releaseObserver() {
        downloadTask.releaseWsServerOpenObserver();
    }

    @Override
    public void onOpen() {
        LogUtils.d(DownloadTask.TAG, "download-file: ws-server is open and continue");
        CountlyUtil.recordEvent("12630", "ws-server is open and continue");

        // Both cleanup steps are posted before the continuation, so the timer and observer are
        // dealt with ahead of the next stage.
        downloadTask.nextStepPost(new DownloadTask8Runnable(this, 0));
        downloadTask.nextStepPost(new DownloadTask8Runnable(this, 1));
        downloadTask.nextStepPost(runnable);
    }

    /**
     * A close is ignored here and does not fail the waiting task.
     */
    @Override
    public void onClose() {

    }
}
