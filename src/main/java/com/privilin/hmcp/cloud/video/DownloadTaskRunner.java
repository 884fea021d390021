/*
 * Turns a single DownloadTask step into a Runnable that anything accepting a Runnable can run. The
 * constructor captures the task and an integer opcode. run() reads the opcode once and calls the
 * matching DownloadTask method with the captured task; all but one of these methods are static
 * helpers. Both fields are final, so an instance always performs the same step each time it runs.
 */
package com.privilin.hmcp.cloud.video;

public final class DownloadTaskRunner implements Runnable {
    public final int opcode;
    public final DownloadTask task;

    public DownloadTaskRunner(DownloadTask task, int opcode) {
        this.opcode = opcode;
        this.task = task;
    }

    public final void run() {
        int opcode = this.opcode;
        DownloadTask downloadTask = this.task;
        // Several opcodes share a target: 6, 19 and 22 call runScheduleTask, 3 and 21 call
        // runStopKeepAlive, and 7 and 25 call runCancelMoveFileJob. Changing one of those methods
        // therefore affects every caller that uses any of its opcodes.
        switch (opcode) {
            case 0:
                DownloadTask.runDeferredSchedule(downloadTask);
                return;
            case 1:
                DownloadTask.runDeferredQuery(downloadTask);
                return;
            case 2:
                DownloadTask.releaseQueryResources(downloadTask);
                return;
            case 3:
                DownloadTask.runStopKeepAlive(downloadTask);
                return;
            case 4:
                DownloadTask.runCancelProgressChecker(downloadTask);
                return;
            case 5:
                DownloadTask.runCancelDownloadJob(downloadTask);
                return;
            case 6:
                DownloadTask.runScheduleTask(downloadTask);
                return;
            case 7:
                DownloadTask.runCancelMoveFileJob(downloadTask);
                return;
            case 8:
                DownloadTask.runScheduleAfterMoveFail(downloadTask);
                return;
            case 9:
                DownloadTask.runReleaseQueryAfterSuccess(downloadTask);
                return;
            case 10:
                DownloadTask.notifyQueryTimeout(downloadTask);
                return;
            case 11:
                DownloadTask.failCidMismatch(downloadTask);
                return;
            case 12:
                DownloadTask.runInternalContinueTask(downloadTask);
                return;
            case 13:
                DownloadTask.notifyDownloading(downloadTask);
                return;
            case 14:
                DownloadTask.notifyTaskStarted(downloadTask);
                return;
            case 15:
                DownloadTask.runCreateMapFile(downloadTask);
                return;
            case 16:
                DownloadTask.runReleaseKeepAlive(downloadTask);
                return;
            case 17:
                DownloadTask.failNetworkStatus(downloadTask);
                return;
            case 18:
                DownloadTask.failDownloadTaskError(downloadTask);
                return;
            case 19:
                DownloadTask.runScheduleTask(downloadTask);
                return;
            case 20:
                DownloadTask.runReleaseDownloadJob(downloadTask);
                return;
            case 21:
                DownloadTask.runStopKeepAlive(downloadTask);
                return;
            case 22:
                DownloadTask.runScheduleTask(downloadTask);
                return;
            case 23:
                DownloadTask.failNotEnoughStorage(downloadTask);
                return;
            // This is the only case that calls an instance method rather than a static helper.
            case 24:
                downloadTask.onDownloadFinish();
                return;
            case 25:
                DownloadTask.runCancelMoveFileJob(downloadTask);
                return;
            case 26:
                DownloadTask.runScheduleAfterMove(downloadTask);
                return;
            case 27:
                DownloadTask.notifyWaitingQuery(downloadTask);
                return;
            case 28:
                DownloadTask.runQueryAfterWsServerCheck(downloadTask);
                return;
            // Any opcode outside 0–28 runs runQueuedStep, so an unknown opcode performs that step
            // instead of failing.
            default:
                DownloadTask.runQueuedStep(downloadTask);
                return;
        }
    }
}
