/*
 * Defers one of two DownloadTask failure notifications for a file, passing the stored index and
 * file name along.
 */
package com.privilin.hmcp.cloud.video;

public final class IndexedFileTaskRunner implements Runnable {
    public final int index;
    public final int opcode;
    public final String fileName;
    public final DownloadTask task;

    public IndexedFileTaskRunner(DownloadTask downloadTask, int index, String fileName, int opcode) {
        this.opcode = opcode;
        this.task = downloadTask;
        this.index = index;
        this.fileName = fileName;
    }

    public final void run() {
        int opcode = this.opcode;
        DownloadTask downloadTask = this.task;
        String fileName = this.fileName;
        int index = this.index;
        // Only opcode 0 calls notifyFail; every other value, not just 1, calls notifyQueryFail.
        switch (opcode) {
            case 0:
                DownloadTask.notifyFail(downloadTask, index, fileName);
                return;
            default:
                DownloadTask.notifyQueryFail(downloadTask, index, fileName);
                return;
        }
    }
}
