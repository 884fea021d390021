/*
 * Defers one of two failure callbacks for a file. The task, the InnerCloudFile, its index and its
 * name are forwarded.
 */
package com.privilin.hmcp.cloud.video;

import com.privilin.hmcp.cloud.video.bean.InnerCloudFile;

public final class InnerFileTaskRunner implements Runnable {
    public final InnerCloudFile file;
    public final int index;
    public final int opcode;
    public final String fileName;
    public final DownloadTask task;

    public InnerFileTaskRunner(DownloadTask task, InnerCloudFile file, int index, String fileName, int opcode) {
        this.opcode = opcode;
        this.task = task;
        this.file = file;
        this.index = index;
        this.fileName = fileName;
    }

    public final void run() {
        int opcode = this.opcode;
        InnerCloudFile file = this.file;
        DownloadTask downloadTask = this.task;
        String fileName = this.fileName;
        int index = this.index;
        // Opcode 0 takes the move-failure path and every other value the download-failure path;
        // both targets take the index before the task.
        switch (opcode) {
            case 0:
                DownloadTask.invokeMoveFailCallback(index, downloadTask, file, fileName);
                return;
            default:
                DownloadTask.invokeDownloadFailCallback(index, downloadTask, file, fileName);
                return;
        }
    }
}
