/*
 * A timer callback for the keep-alive phase of DownloadTask. When the timer fires, onTimeOut logs,
 * records an analytics event and posts a KeepAliveRunnable through the task's step queue, passing
 * the retry strategy stored at construction and the wait strategy from the timeout. The posted
 * runnable calls back into runRestartKeepAlive, which cancels the task's current keep-alive timer
 * job and then starts keep-alive again with the strategies it is given.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.bean.InnerCloudFile;
import com.privilin.hmcp.cloud.video.job.KeepAliveTimerJob;
import com.privilin.hmcp.cloud.video.strategy.KeepAliveRetryStrategy;
import com.privilin.hmcp.cloud.video.strategy.KeepAliveWaitStrategy;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.LogUtils;

/**
 * @Description: the callback of message keep-alive
 */
class DownloadTask$4 implements KeepAliveTimerJob.KeepAliveTimerCallback {

    /**
     * The task whose keep-alive is managed, and the retry strategy that is handed on to every
     * restart.
     */
    final DownloadTask downloadTask;
    final KeepAliveRetryStrategy retryStrategy;

    public DownloadTask$4(DownloadTask downloadTask, KeepAliveRetryStrategy retryStrategy) {
        this.downloadTask = downloadTask;
        this.retryStrategy = retryStrategy;
    }

    // entry point used by the posted step runnable
    public static void runRestartKeepAlive(DownloadTask$4 callback, InnerCloudFile innerCloudFile,
            KeepAliveRetryStrategy retryStrategy, KeepAliveWaitStrategy waitStrategy) {
        callback.restartKeepAlive(innerCloudFile, retryStrategy, waitStrategy);
    }

    private void restartKeepAlive(InnerCloudFile innerCloudFile, KeepAliveRetryStrategy retryStrategy,
            KeepAliveWaitStrategy waitStrategy) {
        // The old timer job is cancelled first, so the restart replaces it instead of running
        // beside a new one.
        downloadTask.cancelKeepAliveTimerJob();
        downloadTask.startKeepAlive(innerCloudFile, retryStrategy, waitStrategy);
    }

    @Override
    public void onTimeOut(InnerCloudFile innerCloudFile, KeepAliveWaitStrategy waitStrategy) {
        String countlyInfo = "start keep alive time out, strategy: " + waitStrategy;
        LogUtils.d(DownloadTask.TAG, "download-file: " + countlyInfo);
        CountlyUtil.recordEvent("12637", countlyInfo);

        // The restart is deferred through nextStepPost rather than done inside this timer
        // callback.
        downloadTask.nextStepPost(new KeepAliveRunnable(this, innerCloudFile, retryStrategy, waitStrategy, 2));
    }
}
