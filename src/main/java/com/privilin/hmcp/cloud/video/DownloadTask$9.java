/*
 * A timeout callback for waiting on the ws-server web socket during a cloud-file query. onTimeOut
 * posts two DownloadTask9Runnable cleanup steps. Then, if the WebSocketManager reports the
 * ws-server socket as connected, it posts the continuation runnable. Otherwise it logs and records
 * the failure and dispatches a third step to the main thread. The static run* entries let those
 * runnables cancel the timer job, release the observer, or report the query failure.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.business.WebSocketManager;
import com.privilin.hmcp.cloud.video.job.WebSocketOpenTimerJob;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.LogUtils;

/**
 * @Description: time out callback for ws-server open
 */
class DownloadTask$9 implements WebSocketOpenTimerJob.WebSocketOpenTimerCallback {

    final DownloadTask downloadTask;
    final Runnable runnable;

    public DownloadTask$9(DownloadTask downloadTask, Runnable runnable) {
        this.downloadTask = downloadTask;
        this.runnable = runnable;
    }

    // entry points used by the posted step runnables
    public static void runCancelTimerJob(DownloadTask$9 callback) {
        callback.cancelTimerJob();
    }

    public static void runReportQueryFail(DownloadTask$9 callback) {
        callback.reportQueryFail();
    }

    public static void runReleaseObserver(DownloadTask$9 callback) {
        callback.releaseObserver();
    }

    private void releaseObserver() {
        downloadTask.releaseWsServerOpenObserver();
    }

    private void cancelTimerJob() {
        downloadTask.cancelWsServerOpenTimerJob();
    }

    /**
     * This reports code 1004 to the query callback only when one is set, and does nothing
     * otherwise.
     */
    private void reportQueryFail() {
        if (downloadTask.mQueryCallback != null) {
            downloadTask.mQueryCallback.onQueryFail(1004, "web-socket is not active");
        }
    }

    @Override
    public void onTimeOut() {
        downloadTask.nextStepPost(new DownloadTask9Runnable(this, 0));
        downloadTask.nextStepPost(new DownloadTask9Runnable(this, 1));

        // A null manager counts as not connected. A connected socket lets the query go on even
        // though the open event never arrived.
        if (downloadTask.mWebSocketManager != null && downloadTask.mWebSocketManager.isConnect(WebSocketManager.WebSocketType.TYPE_INSTANCE_WS_SERVER)) {
            LogUtils.d(DownloadTask.TAG, "download-file: wait ws-server` open time out, but ws-server is connected and task continue");
            downloadTask.nextStepPost(runnable);
        } else {
            LogUtils.d(DownloadTask.TAG, "download-file: query cloud file error: wait ws-server open time out");
            CountlyUtil.recordEvent("12647", "fail; query cloud file error: wait ws-server open time out");

            // The failure step goes to the main thread instead of the step queue, so the query
            // callback is called on the main thread.
            downloadTask.dispatchMainThread(new DownloadTask9Runnable(this, 2));
        }
    }
}
