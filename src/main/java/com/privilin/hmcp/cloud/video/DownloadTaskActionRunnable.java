/*
 * Defers one of four static DownloadTask calls on a stored task. data and callback are untyped and
 * cast per action inside run, so a wrongly paired constructor call fails with ClassCastException
 * only when the Runnable executes.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.cloud.video.bean.InnerCloudFile;
import com.privilin.hmcp.cloud.video.strategy.KeepAliveRetryStrategy;
import com.privilin.hmcp.cloud.video.strategy.KeepAliveWaitStrategy;
import com.privilin.hmcp.listeners.CancelCallback;
import com.privilin.hmcp.listeners.UpdateCallback;

import java.util.List;

public final class DownloadTaskActionRunnable implements Runnable {
    public final int action;
    public final DownloadTask task;
    public final Object data;
    public final Object callback;

    public DownloadTaskActionRunnable(DownloadTask task, Object data, Object callback, int action) {
        this.action = action;
        this.task = task;
        this.data = data;
        this.callback = callback;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: DownloadTask.runInternalUpdateFiles(task,(List)data, (UpdateCallback)callback); break;
            case 1: DownloadTask.runInternalCancel(task,(CloudFile)data, (CancelCallback)callback); break;
            // Actions 2 and 3 both take an InnerCloudFile but differ in the class callback must
            // hold: KeepAliveRetryStrategy for 2, KeepAliveWaitStrategy for any value other than 0
            // to 2.
            case 2: DownloadTask.runRestartKeepAlive(task,(InnerCloudFile)data, (KeepAliveRetryStrategy)callback); break;
            default: DownloadTask.runRetryKeepAlive(task,(InnerCloudFile)data, (KeepAliveWaitStrategy)callback); break;
        }
    }
}
