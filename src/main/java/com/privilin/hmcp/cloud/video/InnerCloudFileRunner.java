/*
 * Defers one DownloadTask step that acts on a single InnerCloudFile. The opcode stored at
 * construction picks a static DownloadTask method, and run() calls it with the task and the file.
 * The targets include keep-alive, break-point and progress failures, file preparation and moving,
 * media scanning, and the map insert and delete steps. All fields are final, and the file
 * reference is passed on as it was given.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.bean.InnerCloudFile;

public final class InnerCloudFileRunner implements Runnable {
    public final InnerCloudFile file;
    public final int opcode;
    public final DownloadTask task;

    public InnerCloudFileRunner(DownloadTask downloadTask, InnerCloudFile file, int opcode) {
        this.opcode = opcode;
        this.task = downloadTask;
        this.file = file;
    }

    public final void run() {
        int opcode = this.opcode;
        InnerCloudFile file = this.file;
        DownloadTask downloadTask = this.task;
        // Opcodes 0–17 each have their own target. 18 and any other value start the download job,
        // so that is the step an unknown opcode triggers.
        switch (opcode) {
            case 0:
                DownloadTask.failKeepAliveTimeout(downloadTask, file);
                return;
            case 1:
                DownloadTask.failWebSocketNotReadyForKeepAlive(downloadTask, file);
                return;
            case 2:
                DownloadTask.runStartMoveFile(downloadTask, file);
                return;
            case 3:
                DownloadTask.runDeferredBreakPoint(downloadTask, file);
                return;
            case 4:
                DownloadTask.failProgressFreeze(downloadTask, file);
                return;
            case 5:
                DownloadTask.failKeepAliveTimeoutResponse(downloadTask, file);
                return;
            case 6:
                DownloadTask.runDeleteTmpFile(downloadTask, file);
                return;
            case 7:
                DownloadTask.runStartKeepAlive(downloadTask, file);
                return;
            case 8:
                DownloadTask.runPrepareDownloadFile(downloadTask, file);
                return;
            case 9:
                DownloadTask.notifyDownloadStart(downloadTask, file);
                return;
            case 10:
                DownloadTask.failBreakPointIo(downloadTask, file);
                return;
            case 11:
                DownloadTask.runCheckDiskStorage(downloadTask, file);
                return;
            case 12:
                DownloadTask.runScanMedia(downloadTask, file);
                return;
            case 13:
                DownloadTask.runDeleteDownloadMap(downloadTask, file);
                return;
            case 14:
                DownloadTask.notifyDownloaded(downloadTask, file);
                return;
            case 15:
                DownloadTask.failKeepAliveNetworkError(downloadTask, file);
                return;
            case 16:
                DownloadTask.runInsertDownloadMap(downloadTask, file);
                return;
            case 17:
                DownloadTask.runCheckBreakPoint(downloadTask, file);
                return;
            default:
                DownloadTask.runStartDownloadJob(downloadTask, file);
                return;
        }
    }
}
