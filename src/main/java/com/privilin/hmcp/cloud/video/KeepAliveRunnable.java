/*
 * Defers one keep-alive step for an InnerCloudFile, carrying both the retry and the wait strategy
 * so each step can pass them on unchanged. action selects the static method and also fixes what
 * target must be: a DownloadTask for 0 and 1, a DownloadTask$4 for any other value.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.bean.InnerCloudFile;
import com.privilin.hmcp.cloud.video.strategy.KeepAliveRetryStrategy;
import com.privilin.hmcp.cloud.video.strategy.KeepAliveWaitStrategy;

public final class KeepAliveRunnable implements Runnable {
    public final int action;
    public final InnerCloudFile file;
    public final Object target;
    public final KeepAliveRetryStrategy retryStrategy;
    public final KeepAliveWaitStrategy waitStrategy;

    public KeepAliveRunnable(Object target, InnerCloudFile file, KeepAliveRetryStrategy retryStrategy, KeepAliveWaitStrategy waitStrategy, int action) {
        this.action = action;
        this.target = target;
        this.file = file;
        this.retryStrategy = retryStrategy;
        this.waitStrategy = waitStrategy;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: DownloadTask.runRequestKeepAlive((DownloadTask)target, file, retryStrategy, waitStrategy); break;
            case 1: DownloadTask.runWaitKeepAlive((DownloadTask)target, file, retryStrategy, waitStrategy); break;
            default: DownloadTask$4.retryKeepAlive((DownloadTask$4)target, file, retryStrategy, waitStrategy); break;
        }
    }
}
