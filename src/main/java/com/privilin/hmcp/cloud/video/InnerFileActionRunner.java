/*
 * Defers a per-file failure step on a DownloadTask. The static target receives the task, the
 * InnerCloudFile and a file-name string.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.bean.InnerCloudFile;

public final class InnerFileActionRunner implements Runnable {
    public final InnerCloudFile file;
    public final int opcode;
    public final String fileName;
    public final DownloadTask task;

    /**
     * Here the opcode is the first constructor argument, not the last as in the other runners, so
     * check argument order when creating one.
     */
    public InnerFileActionRunner(int opcode, DownloadTask downloadTask, InnerCloudFile file, String fileName) {
        this.opcode = opcode;
        this.task = downloadTask;
        this.file = file;
        this.fileName = fileName;
    }

    public final void run() {
        int opcode = this.opcode;
        DownloadTask downloadTask = this.task;
        String fileName = this.fileName;
        InnerCloudFile file = this.file;
        // Opcode 0 reports a download failure, 1 to 4 each pick one prepare-failure variant, and
        // any other value picks the detail variant.
        switch (opcode) {
            case 0:
                DownloadTask.runFileDownloadFail(downloadTask, file, fileName);
                return;
            case 1:
                DownloadTask.failPrepareFileWithMessage(downloadTask, file, fileName);
                return;
            case 2:
                DownloadTask.failPrepareFileWithNote(downloadTask, file, fileName);
                return;
            case 3:
                DownloadTask.failPrepareFileWithCause(downloadTask, file, fileName);
                return;
            case 4:
                DownloadTask.failPrepareFileWithReason(downloadTask, file, fileName);
                return;
            default:
                DownloadTask.failPrepareFileWithDetail(downloadTask, file, fileName);
                return;
        }
    }
}
