package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.cloud.video.job.ScanFileJob;
import com.privilin.hmcp.listeners.SearchCallback;

import java.util.List;

/**
 * @Description: the callback of scan file. this is callback which is back to main thread
 */
class DownloadTask$5 implements ScanFileJob.ScanFileJobCallback {

    final DownloadTask downloadTask;
    final SearchCallback callback;

    public DownloadTask$5(DownloadTask downloadTask, SearchCallback callback) {
        this.downloadTask = downloadTask;
        this.callback = callback;
    }

    // entry point used by the posted main-thread runnable
    public static void runNotifySearched(SearchCallback callback, List cloudFileList) {
        notifySearched(callback, cloudFileList);
    }

    /**
     * With a null callback the result is dropped.
     */
    private static void notifySearched(SearchCallback callback, List cloudFileList) {
        if (callback != null) {
            callback.onSearched(cloudFileList);
        }
    }

    @Override
    public void onDone(List<CloudFile> cloudFileList) {
        // The scan job is cancelled as soon as it reports done, before the result is handed on.
        downloadTask.cancelScanFileJob();

        // Results are delivered on the main thread, not on the thread that ran the scan.
        downloadTask.dispatchMainThread(new DownloadCallbackRunnable(10, callback, cloudFileList));
    }
}
