/*
 * Wraps one deferred call into DownloadTask, or into DownloadTask$5 for the last branch, chosen by
 * action among eleven branches. target and argument are untyped and cast only inside run, so each
 * caller must pair an action with objects of the expected classes. A mismatch surfaces as
 * ClassCastException when the Runnable runs, not when it is built.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.bean.DownloadTransferData;
import com.privilin.hmcp.cloud.video.listener.TransferDataCallback;
import com.privilin.hmcp.enums.DownloadMode;
import com.privilin.hmcp.listeners.CancelCallback;
import com.privilin.hmcp.listeners.QueryCallback;
import com.privilin.hmcp.listeners.SearchCallback;
import com.privilin.hmcp.listeners.UpdateCallback;
import com.privilin.hmcp.listeners.WorkingFileCallback;

import java.util.ArrayList;
import java.util.List;

public final class DownloadCallbackRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public DownloadCallbackRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void run() {
        // A null target or argument passes the casts and reaches the static method as null.
        switch(this.action) {
            case 0: DownloadTask.runInternalTransferData((DownloadTask)target, (TransferDataCallback)argument); break;
            case 1: DownloadTask.runInternalQueryFiles((DownloadTask)target, (QueryCallback)argument); break;
            case 2: DownloadTask.notifyQuerySuccess((DownloadTask)target, (List)argument); break;
            case 3: DownloadTask.runCancelTask((DownloadTask)target, (CancelCallback)argument); break;
            case 4: DownloadTask.runGetWorkingFiles((DownloadTask)target, (WorkingFileCallback)argument); break;
            case 5: DownloadTask.notifyDownloadFinish((DownloadTask)target, (DownloadMode)argument); break;
            // Roles are reversed here: target holds the transfer data and argument the callback,
            // which is the pairing the second constructor builds.
            case 6:  DownloadTask.notifyTransferData((TransferDataCallback)argument, (DownloadTransferData)target); break;
            // Needs an actual ArrayList, unlike the plain List casts of actions 2 and 9.
            case 7: DownloadTask.runCheckStatus((DownloadTask)target, (ArrayList)argument); break;
            case 8: DownloadTask.notifyUpdated((UpdateCallback)target, (ArrayList)argument); break;
            case 9: DownloadTask.notifyWorkingFiles((WorkingFileCallback)target, (List)argument); break;
            default: DownloadTask$5.notifySearched((SearchCallback)target, (List)argument); break;
        }
    }

    public DownloadCallbackRunnable(TransferDataCallback argument, DownloadTransferData target) {
        this.action = 6;
        this.argument = argument;
        this.target = target;
    }
}
