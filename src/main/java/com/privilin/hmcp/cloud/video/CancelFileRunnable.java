/*
 * Defers a cancel notification about one CloudFile: the constructor stores callback, file and an
 * int selector, and run hands callback and file to one of three static DownloadTask methods chosen
 * by that selector.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.listeners.CancelCallback;

public final class CancelFileRunnable implements Runnable {


    public final int action;
    public final CloudFile file;
    public final CancelCallback callback;

    public CancelFileRunnable(CancelCallback callback, CloudFile file, int action) {
        this.action = action;
        this.callback = callback;
        this.file = file;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: DownloadTask.notifyCancelFileNameNull(callback,file); break;
            case 1: DownloadTask.notifyCancelFileMissing(callback,file); break;
            // Any action other than 0 or 1, negatives included, lands here.
            default: DownloadTask.notifyCancelFileNotExist(callback, file); break;
        }
    }
}
