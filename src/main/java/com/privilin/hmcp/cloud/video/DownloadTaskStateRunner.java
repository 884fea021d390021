/*
 * Same pattern as DownloadTaskRunner for another set of DownloadTask steps, mostly failure reports
 * for a task that cannot start. The captured opcode picks one static method, and run() calls it
 * with the captured task.
 */
package com.privilin.hmcp.cloud.video;

public final class DownloadTaskStateRunner implements Runnable {
    public final int opcode;
    public final DownloadTask task;

    public DownloadTaskStateRunner(DownloadTask task, int opcode) {
        this.opcode = opcode;
        this.task = task;
    }

    public final void run() {
        int opcode = this.opcode;
        DownloadTask downloadTask = this.task;
        // Opcodes 1 and 9 both call runScheduleTask, and any opcode outside 0–9 runs
        // runInternalHangUp.
        switch (opcode) {
            case 0:
                DownloadTask.failWsServerNotInit(downloadTask);
                return;
            case 1:
                DownloadTask.runScheduleTask(downloadTask);
                return;
            case 2:
                DownloadTask.failWebSocketNotReady(downloadTask);
                return;
            case 3:
                DownloadTask.failPrepareNullFile(downloadTask);
                return;
            case 4:
                DownloadTask.failNotReady(downloadTask);
                return;
            case 5:
                DownloadTask.failNotInService(downloadTask);
                return;
            case 6:
                DownloadTask.failCidNull(downloadTask);
                return;
            case 7:
                DownloadTask.failDownloadUrlNull(downloadTask);
                return;
            case 8:
                DownloadTask.runCheckWebSocketForMap(downloadTask);
                return;
            case 9:
                DownloadTask.runScheduleTask(downloadTask);
                return;
            default:
                DownloadTask.runInternalHangUp(downloadTask);
                return;
        }
    }
}
