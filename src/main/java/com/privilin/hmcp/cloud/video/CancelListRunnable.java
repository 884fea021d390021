/*
 * Defers a cancel notification carrying a list: run hands the stored callback and raw ArrayList to
 * one of three static DownloadTask methods picked by action, with any value beyond 0 and 1 taking
 * the last one.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.listeners.CancelCallback;

import java.util.ArrayList;

public final class CancelListRunnable implements Runnable {
    public final int action;
    public final CancelCallback callback;
    public final ArrayList list;

    public CancelListRunnable(CancelCallback callback, ArrayList list, int action) {
        this.action = action;
        this.callback = callback;
        this.list = list;
    }


    @Override
    public final void run() {
        switch(this.action) {
            case 0: DownloadTask.notifyCanceledFiles(callback,list); break;
            case 1: DownloadTask.notifyCanceledList(callback,list); break;
            default: DownloadTask.notifyCancelledTask(callback,list); break;
        }
    }
}
