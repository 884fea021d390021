/*
 * A timeout callback for waiting on the access web socket. onTimeOut first posts two
 * AccessOpenTimeoutStep runnables for cleanup. It then asks the WebSocketManager whether the
 * access socket is connected anyway: if it is, the continuation runnable is posted; if not, the
 * timeout is logged and recorded and a failure step is posted. The static run* entries let the
 * posted steps report the failure to the task with code 1001, cancel the access-open timer job,
 * release the observer, or post one more step.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.business.WebSocketManager;
import com.privilin.hmcp.cloud.video.job.WebSocketOpenTimerJob;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.LogUtils;

/**
 * @Description: time out callback for access open
 */
class DownloadTask$7 implements WebSocketOpenTimerJob.WebSocketOpenTimerCallback {

    final DownloadTask downloadTask;
    final Runnable runnable;

    public DownloadTask$7 (DownloadTask downloadTask, Runnable runnable) {
        this.downloadTask = downloadTask;
        this.runnable = runnable;
    }

    // entry points used by the posted step runnables
    public static void runReportNotReady(DownloadTask$7 callback) {
        callback.reportNotReady();
    }

    public static void runCancelTimerJob(DownloadTask$7 callback) {
        callback.cancelTimerJob();
    }

    public static void runReleaseObserver(DownloadTask$7 callback) {
        callback.releaseObserver();
    }

    public static void runPostFailStep(DownloadTask$7 callback) {
        callback.postFailStep();
    }

    private void reportNotReady() {
        // This ends the download through the task's failure path, using code 1001 and a fixed
        // message.
        downloadTask.onDownloadFail(1001, "web-socket is not ready");
    }

    private void releaseObserver() {
        downloadTask.releaseAccessOpenObserver();
    }

    private void cancelTimerJob() {
        downloadTask.cancelAccessOpenTimerJob();
    }

    /**
     * This step posts another step, so handling the timeout can take more than one pass through
     * the step queue.
     */
    private void postFailStep() {
        downloadTask.nextStepPost(new AccessOpenTimeoutStep(this, 3));
    }

    @Override
    public void onTimeOut() {
        downloadTask.nextStepPost(new AccessOpenTimeoutStep(this, 0));
        downloadTask.nextStepPost(new AccessOpenTimeoutStep(this, 1));

        // A null manager counts as not connected and goes down the failure branch. A connected
        // socket lets the task go on even though the open event never arrived.
        if (downloadTask.mWebSocketManager != null && downloadTask.mWebSocketManager.isConnect(WebSocketManager.WebSocketType.TYPE_ACCESS)) {
            LogUtils.d(DownloadTask.TAG, "download-file: wait access` open time out, but access is connected and task continue");
            downloadTask.nextStepPost(runnable);
        } else {
            LogUtils.d(DownloadTask.TAG, "download-file: wait access open time out");
            CountlyUtil.recordEvent("12630", "wait access open time out");

            downloadTask.nextStepPost(new AccessOpenTimeoutStep(this, 2));
        }
    }
}
