/*
 * Downloads a queue of cloud files one at a time into local folders. For each file it holds a
 * server keep-alive and resumes partial downloads from temp files listed in a per-cid map file.
 * Nearly every step is posted through nextStepPost onto DownloadHandler, which runs on a private
 * HandlerThread, so steps run one after another in post order; results for the app go to the main
 * looper through dispatchMainThread. A file passes through scheduleTask, prepareDownloadFile,
 * checkBreakPoint, checkDiskStorage, the keep-alive request and its wait timer, insertDownloadMap,
 * a DownloadJob and then a MoveFileJob, after which scheduleTask takes the next file until mFiles
 * is empty. Shared state is the queue mFiles, the file under preparation, the job fields and
 * mHangUpData, which pauseTask fills and continueTask or getTransferData read; separate paths
 * query the cloud file list over the ws-server socket and scan the temp folder.
 */
package com.privilin.hmcp.cloud.video;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.business.HmcpRequest;
import com.privilin.hmcp.business.IWebSocket;
import com.privilin.hmcp.business.WebSocketManager;
import com.privilin.hmcp.cloud.video.bean.DownloadConfig;
import com.privilin.hmcp.cloud.video.bean.DownloadTransferData;
import com.privilin.hmcp.cloud.video.bean.HangUpData;
import com.privilin.hmcp.cloud.video.bean.InnerCloudFile;
import com.privilin.hmcp.cloud.video.bean.KeepAliveResponseValidation;
import com.privilin.hmcp.cloud.video.job.CheckDownloadProgressJob;
import com.privilin.hmcp.cloud.video.job.DownloadJob;
import com.privilin.hmcp.cloud.video.job.DownloadRetryJob;
import com.privilin.hmcp.cloud.video.job.KeepAliveTimerJob;
import com.privilin.hmcp.cloud.video.job.MoveFileJob;
import com.privilin.hmcp.cloud.video.job.QueryTimerJob;
import com.privilin.hmcp.cloud.video.job.ScanFileJob;
import com.privilin.hmcp.cloud.video.job.WebSocketOpenTimerJob;
import com.privilin.hmcp.cloud.video.listener.TransferDataCallback;
import com.privilin.hmcp.cloud.video.observer.KeepAliveObserver;
import com.privilin.hmcp.cloud.video.observer.QueryObserver;
import com.privilin.hmcp.cloud.video.observer.WebSocketOpenObserver;
import com.privilin.hmcp.cloud.video.strategy.DownloadRetryStrategy;
import com.privilin.hmcp.cloud.video.strategy.KeepAliveRetryStrategy;
import com.privilin.hmcp.cloud.video.strategy.KeepAliveWaitStrategy;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.CloudOperation;
import com.privilin.hmcp.enums.DownloadMode;
import com.privilin.hmcp.listeners.CancelCallback;
import com.privilin.hmcp.listeners.InnerDownloadCallback;
import com.privilin.hmcp.listeners.OnForceKeepAliveListener;
import com.privilin.hmcp.listeners.QueryCallback;
import com.privilin.hmcp.listeners.SearchCallback;
import com.privilin.hmcp.listeners.UpdateCallback;
import com.privilin.hmcp.listeners.WebSocketObserver;
import com.privilin.hmcp.listeners.WorkingFileCallback;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.MediaUtil;
import com.privilin.hmcp.utils.NetworkUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays two roles. Its IDownloadTask methods are the entry points for the owner, and most of them
 * only post the real work to the task thread. Its InnerDownloadCallback methods receive results
 * from the jobs and observers that this class creates and hands itself to (DownloadJob,
 * MoveFileJob, CheckDownloadProgressJob, QueryTimerJob, KeepAliveObserver, QueryObserver). One
 * task holds one cid, one base url and one app callback at a time, so an execute made while
 * WORKING does not start a second queue.
 */
class DownloadTask implements IDownloadTask, InnerDownloadCallback {
    /**
     * Block size in bytes. checkBreakPoint rounds a resume offset down to a multiple of the same
     * value, 6144.
     */
    private static final int FILE_WRITE_BUFFER = 6144;
    /**
     * Prefix put before every log message of this class, including those logged from anonymous
     * listeners through DownloadTask.FILTER_TAG.
     */
    public static final String FILTER_TAG = "download-file: ";
    public static final String TAG = "DownloadTask";
    /**
     * Tag attached to the delayed keep-alive retry post in handleKeepAliveResponse, so that
     * removeMessage in internalCancel can drop that pending retry without removing the other steps
     * waiting on the handler.
     */
    private static final String TOKEN_START_KEEP_ALIVE_RETRY = "token_start_keep_alive_retry";
    /**
     * Per-cid temp folder, set by initTask and created there if missing; null until the first
     * successful initTask. checkBreakPoint lists it to find a leftover temp file.
     */
    private File defaultDownloadFolder;
    /**
     * Request time and file of the most recent keep-alive start request. toRequestKeepAlive
     * replaces it for each request, so a response from an older request fails
     * checkResponseValidity in handleKeepAliveResponse and is ignored. It is set to null when the
     * wait limit is reached or the service is stopped.
     */
    private KeepAliveResponseValidation keepAliveResponseValidation;
    /**
     * Observer and timer for waiting on the access socket; checkWebSocketState creates them as a
     * pair, and whichever fires first runs the waiting step and clears both.
     */
    private WebSocketOpenObserver mAccessOpenObserver;
    private WebSocketOpenTimerJob mAccessOpenTimerJob;
    /**
     * App callback set by each execute. Most calls to it are posted to the main thread, but a few
     * failure paths in checkStatus and createMapFile call onFail directly on the current thread.
     */
    private DownloadLifeCycleCallback mCallbackToApp;
    private CheckDownloadProgressJob mCheckDownloadProgressJob;
    private String mCid;
    private final Context mContext;
    /**
     * File taken off the queue and still being prepared (break point, disk check, keep-alive).
     * startDownloadJob sets it back to null once a DownloadJob owns the file, and failures clear
     * it too. While it is set, the file is neither in mFiles nor in a job, which is why working
     * files, pause and cancel all look at it.
     */
    private InnerCloudFile mCurrentInnerCloudFile;
    private DownloadJob mDownloadJob;
    /**
     * Mode given to execute and reported back in onStart, onFail and onFinish. releaseDownload
     * sets it to null, so onDownloadFail and onDownloadFinish copy it into a local before
     * releasing.
     */
    private DownloadMode mDownloadMode;
    private DownloadRetryJob mDownloadRetryJob;
    private DownloadHandler mDownloadHandler;
    /**
     * Set by a pause and holds the cid and files that were in flight. continueTask consumes it and
     * sets it to null; getTransferData reads it without clearing it. retryDownload adds a retrying
     * file here instead of downloading it while the task is hung up.
     */
    private HangUpData mHangUpData;
    private HandlerThread mHandlerThread;
    private HmcpRequest mHmcpRequest;
    private Handler mainHandler;
    private KeepAliveObserver mKeepAliveObserver;
    private KeepAliveTimerJob mKeepAliveTimerJob;
    private MoveFileJob mMoveFileJob;
    /**
     * Callback of the most recent queryFiles call. Each call overwrites it, and every query
     * result, failure and time-out is delivered to whichever callback is stored at that moment.
     */
    QueryCallback mQueryCallback;
    private QueryObserver mQueryObserver;
    private QueryTimerJob mQueryTimerJob;
    private ScanFileJob mScanFileJob;
    /**
     * Null until the first execute, and null counts as not running in isRunning. checkStatus sets
     * WORKING; releaseDownload, releaseTask and internalPauseTask set IDLE.
     */
    private DownloadState mState;
    /**
     * Temp folder for the current cid, built in initTask as DOWNLOAD_TEMP_FILE_PATH followed by
     * the cid. Each map-file method derives the map file name from this path.
     */
    private String mTempDownloadPath;
    /**
     * Map file name stored only by createMapFile; the other map methods call getDownloadMapFile
     * again instead of reading this field.
     */
    private String mTempMapFileName;
    IWebSocket mWebSocketManager;
    private WebSocketOpenObserver mWsServerOpenObserver;
    private WebSocketOpenTimerJob mWsServerOpenTimerJob;
    /**
     * Base download address. startDownloadJob appends the file's cloud path and name to it.
     */
    private String url;
    /**
     * Files waiting to be downloaded, in order; scheduleTask removes the head. The synchronized
     * blocks in this class lock on this list itself.
     */
    private final ArrayList<InnerCloudFile> mFiles = new ArrayList<>();
    /**
     * Starts as a default DownloadConfig and is replaced by setConfig. Each retry strategy, wait
     * strategy and job built later receives whatever object is stored here at the time it is
     * built.
     */
    private DownloadConfig mConfig = new DownloadConfig();

    /**
     * A null state also counts as not running, which is the case before the first execute.
     */
    public enum DownloadState {
        IDLE,
        WORKING
    }

    /**
     * Starts the "download-task-thread" HandlerThread and binds DownloadHandler to its looper, so
     * every nextStepPost runs there one at a time. The main-looper Handler carries callbacks to
     * the app. Nothing in this class quits the thread.
     */
    public DownloadTask(Context context) {
        this.mContext = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        HandlerThread handlerThread = new HandlerThread("download-task-thread");
        this.mHandlerThread = handlerThread;
        handlerThread.start();
        DownloadHandler downloadHandler = new DownloadHandler(this.mHandlerThread.getLooper());
        this.mDownloadHandler = downloadHandler;
    }

    /**
     * Calls cancel() on the job and also removes any pending post of it from the handler. Both are
     * needed because the job may be queued or already running. The field is set to null so the
     * next wait creates a fresh job. Package-private and final so the anonymous callbacks in this
     * class can call it.
     */
    final void cancelAccessOpenTimerJob() {
        if (this.mAccessOpenTimerJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "cancel access open timer job");
            this.mAccessOpenTimerJob.cancel();
            DownloadHandler downloadHandler = this.mDownloadHandler;
            if (downloadHandler != null) {
                downloadHandler.removeCallbacks(this.mAccessOpenTimerJob);
            }
            this.mAccessOpenTimerJob = null;
        }
    }

    /**
     * Same cancel-then-unpost pattern for the running DownloadJob. After this, isDownloading
     * checks elsewhere see no job, and onRetry from the old job is ignored because mDownloadJob is
     * null.
     */
    private void cancelDownloadJob() {
        if (this.mDownloadJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "cancel download job");
            this.mDownloadJob.cancel();
            DownloadHandler downloadHandler = this.mDownloadHandler;
            if (downloadHandler != null) {
                downloadHandler.removeCallbacks(this.mDownloadJob);
            }
            this.mDownloadJob = null;
        }
    }

    /**
     * Stops a pending delayed retry so retryDownload does not run for its file. Does nothing when
     * no retry is armed.
     */
    private void cancelDownloadRetryJob() {
        if (this.mDownloadRetryJob == null) {
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "cancel download retry job");
        CountlyUtil.recordEvent("12630", "cancel download retry job");
        this.mDownloadRetryJob.cancel();
        DownloadHandler downloadHandler = this.mDownloadHandler;
        if (downloadHandler != null) {
            downloadHandler.removeCallbacks(this.mDownloadRetryJob);
        }
        this.mDownloadRetryJob = null;
    }

    /**
     * Returns true when it stopped something: either the running DownloadJob whose file name
     * equals the given file's name, or else any pending retry job, whatever file that retry holds.
     * For example, with "a.mp4" downloading, cancelling "b.mp4" returns false and leaves the
     * download running. With no running download but a retry armed for "c.mp4", cancelling "b.mp4"
     * returns true. Only a true result also stops the server keep-alive and its timer.
     */
    private boolean cancelDownloadingFile(CloudFile cloudFile) {
        boolean isCancel = true;
        if (this.mDownloadJob != null && this.mDownloadJob.isDownloading()) {
            LogUtils.d(TAG, FILTER_TAG + "prepare to cancel downloading file");
            CloudFile downloadingFile = this.mDownloadJob.getFile().cloudFile;
            LogUtils.d(TAG, FILTER_TAG + "downloading file=" + downloadingFile + "; cancel file=" + cloudFile);
            // Files are matched by name only here; path and cloud path are not compared.
            if (downloadingFile.getName().equals(cloudFile.getName())) {
                this.mDownloadJob.cancel();
                this.mDownloadJob = null;
            } else {
                isCancel = false;
            }
        } else if (this.mDownloadRetryJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "cancel retry download file");
            cancelDownloadRetryJob();
        } else {
            LogUtils.d(TAG, FILTER_TAG + "no downloading file to cancel");
            isCancel = false;
        }
        if (isCancel) {
            stopKeepAlive();
            cancelKeepAliveTimerJob();
        }
        return isCancel;
    }

    /**
     * Cancels the timer that waits for a keep-alive start result.
     * handleStartKeepAliveOperationMessage reads the file and wait strategy from this job before
     * cancelling it, so call order matters there.
     */
    final void cancelKeepAliveTimerJob() {
        if (this.mKeepAliveTimerJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "cancel keep alive timer job");
            this.mKeepAliveTimerJob.cancel();
            DownloadHandler downloadHandler = this.mDownloadHandler;
            if (downloadHandler != null) {
                downloadHandler.removeCallbacks(this.mKeepAliveTimerJob);
            }
            this.mKeepAliveTimerJob = null;
        }
    }

    /**
     * Stops a pending MoveFileJob; the move success and failure callbacks post this to clear the
     * field after the move has reported.
     */
    private void cancelMoveFileJob() {
        if (this.mMoveFileJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "cancel move file job");
            this.mMoveFileJob.cancel();
            DownloadHandler downloadHandler = this.mDownloadHandler;
            if (downloadHandler != null) {
                downloadHandler.removeCallbacks(this.mMoveFileJob);
            }
            this.mMoveFileJob = null;
        }
    }

    /**
     * Stops the periodic progress check; without this, a repeat posted by onProgressCheck could
     * still run after the download ended.
     */
    private void cancelProgressChecker() {
        if (this.mCheckDownloadProgressJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "cancel progress check job");
            this.mCheckDownloadProgressJob.cancel();
            DownloadHandler downloadHandler = this.mDownloadHandler;
            if (downloadHandler != null) {
                downloadHandler.removeCallbacks(this.mCheckDownloadProgressJob);
            }
            this.mCheckDownloadProgressJob = null;
        }
    }

    /**
     * Stops the 5 second query time-out; called whenever a query result, failure or time-out
     * arrives.
     */
    private void cancelQueryTimerJob() {
        if (this.mQueryTimerJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "cancel query timer");
            this.mQueryTimerJob.cancel();
            DownloadHandler downloadHandler = this.mDownloadHandler;
            if (downloadHandler != null) {
                downloadHandler.removeCallbacks(this.mQueryTimerJob);
            }
            this.mQueryTimerJob = null;
        }
    }

    /**
     * Clears the scan job so scanFile accepts a new scan; each ScanFileJobCallback outcome calls
     * it first.
     */
    final void cancelScanFileJob() {
        ScanFileJob scanFileJob = this.mScanFileJob;
        if (scanFileJob != null) {
            scanFileJob.cancel();
            DownloadHandler downloadHandler = this.mDownloadHandler;
            if (downloadHandler != null) {
                downloadHandler.removeCallbacks(this.mScanFileJob);
            }
            this.mScanFileJob = null;
        }
    }

    /**
     * Cancels everything. It stops the keep-alive, its timer and any wait for the access socket,
     * cancels the running download, and empties the queue. The callback receives the running file
     * plus all queued files; for example, one file downloading and two queued gives a list of
     * three. When that list is not empty, scheduleTask then finds mFiles empty and posts
     * onDownloadFinish, which reports onFinish and releases the task. When the list is empty, the
     * callback gets an empty list and no finish is reported.
     */
    private void cancelTask(CancelCallback cancelCallback) {
        ArrayList<CloudFile> cancelList = new ArrayList<>();
        stopKeepAlive();
        cancelKeepAliveTimerJob();
        releaseAccessOpenObserver();
        cancelAccessOpenTimerJob();
        if (this.mDownloadJob != null && this.mDownloadJob.isDownloading()) {
            CloudFile downloadingFile = this.mDownloadJob.getFile().cloudFile;
            boolean cancelResult = cancelDownloadingFile(downloadingFile);
            if (cancelResult) {
                cancelList.add(downloadingFile);
            }
        }
        synchronized (this.mFiles) {
            Iterator<InnerCloudFile> it = this.mFiles.iterator();
            while (it.hasNext()) {
                InnerCloudFile file = it.next();
                cancelList.add(file.cloudFile);
            }
            this.mFiles.clear();
        }
        dispatchMainThread(() -> {
            if (cancelCallback != null) {
                cancelCallback.onCanceled(cancelList);
            }
        });
        if (!cancelList.isEmpty()) {
            nextStepPost(this::scheduleTask);
        }
    }

    final void cancelWsServerOpenTimerJob() {
        if (this.mWsServerOpenTimerJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "cancel ws-server open timer job");
            this.mWsServerOpenTimerJob.cancel();
            DownloadHandler downloadHandler = this.mDownloadHandler;
            if (downloadHandler != null) {
                downloadHandler.removeCallbacks(this.mWsServerOpenTimerJob);
            }
            this.mWsServerOpenTimerJob = null;
        }
    }

    /**
     * Finds where an earlier attempt stopped. It looks up the map record for this cloud file name,
     * adopts that record's temp name in place of the fresh one from prepareDownloadFile, and takes
     * the on-disk size of that temp file as the resume point. Every normal path continues to
     * checkDiskStorage with downloadedSize set. An exception is a per-file failure with 1003.
     */
    private void checkBreakPoint(final InnerCloudFile file) {
        LogUtils.d(TAG, FILTER_TAG + "check file break-point, file name: " + file.cloudFile.getName());
        // Reset first, so any path that finds no usable temp file starts from byte zero.
        file.downloadedSize = 0L;
        try {
            CloudFile cloudFile = file.cloudFile;
            // Key type 1 keys the map by cloud file name, so two queued files with the same name
            // share one record.
            Map<String, InnerCloudFile> maps = getDownloadMaps(1);
            InnerCloudFile innerCloudFile = maps.get(cloudFile.getName());
            if (innerCloudFile == null) {
                LogUtils.d(TAG, FILTER_TAG + "check file break-point, the " + cloudFile.getName() + " not find in file-map");
                nextStepPost(() -> checkDiskStorage(file));
                return;
            }
            LogUtils.d(TAG, FILTER_TAG + "check file break-point, the " + cloudFile.getName() + " find in file-map, tmp name: " + innerCloudFile.tempFileName);
            // When the record exists but the temp file is gone, this older name is still kept and
            // later steps use it.
            file.tempFileName = innerCloudFile.tempFileName;
            if (TextUtils.isEmpty(file.tempFileName)) {
                nextStepPost(() -> checkDiskStorage(file));
                return;
            }
            File[] tmpFiles = this.defaultDownloadFolder.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename.equals(file.tempFileName);
                }
            });
            if (tmpFiles == null || tmpFiles.length <= 0) {
                LogUtils.d(TAG, FILTER_TAG + "not find tmp file from sdcard");
                nextStepPost(() -> checkDiskStorage(file));
                return;
            }
            LogUtils.d(TAG, FILTER_TAG + "find tmp file from sdcard");
            // Example: a 20000 byte temp file gives 20000 minus (20000 mod 6144, which is 1568) =
            // 18432 as the resume offset. A file of 6144 bytes or less restarts from 0.
            long breakPoint = tmpFiles[0].length();
            // resume from the last fully written buffer block
            file.downloadedSize = breakPoint > 6144 ? breakPoint - (breakPoint % 6144) : 0L;
            LogUtils.d(TAG, FILTER_TAG + "the tmp file break point: " + file.downloadedSize);
            nextStepPost(() -> checkDiskStorage(file));
        } catch (Exception e) {
            String stackTraceString = Log.getStackTraceString(e);
            LogUtils.d(TAG, FILTER_TAG + "check file break-point exception\uff1a " + stackTraceString);
            CountlyUtil.recordEvent("12630", stackTraceString);
            nextStepPost(() -> onDownloadFail(file, 1003, "IO error"));
        }
    }

    /**
     * Runs on the caller's thread so the caller gets an immediate answer. It returns true only
     * when hung-up files exist and were paused under the current cid; the restart itself is posted
     * and checked again in internalContinueTask. Example: paused under cid "A", then setCid("B")
     * and continueTask gives false, and a posted step clears the hang-up data and reports task
     * failure 1002.
     */
    private boolean checkContinueTask() {
        if (this.mHangUpData == null) {
            LogUtils.d(TAG, FILTER_TAG + "no paused task");
            return false;
        }
        // Empty hang-up data is discarded so checkHangUpData reports false afterwards.
        if (this.mHangUpData.mHangUpFiles.isEmpty()) {
            this.mHangUpData = null;
            LogUtils.d(TAG, FILTER_TAG + "no file to continue task");
            return false;
        }
        if (!TextUtils.equals(this.mHangUpData.mHangUpCid, this.mCid)) {
            LogUtils.d(TAG, FILTER_TAG + "not match cid to continue task");
            nextStepPost(() -> {
                this.mHangUpData = null;
                onDownloadFail(1002, "cid not match for task");
            });
            return false;
        }
        nextStepPost(this::internalContinueTask);
        return true;
    }

    /**
     * Makes sure free space covers the whole file, the part still to download and a reserve before
     * asking for a keep-alive. When the storage state cannot be read (-1), this file fails with
     * 1003. When space is short, the whole task fails with 1005 through onDownloadFail(int,
     * String), which clears the rest of the queue instead of moving on to the next file.
     */
    private void checkDiskStorage(InnerCloudFile file) {
        String infoStr;
        long fileSize = file.cloudFile.getSize();
        long downloadedSize = file.downloadedSize;
        // Example: a 100 MB file with 40 MB already on disk gives 60 MB still to fetch and a need
        // of 100 + 60 + 20 = 180 MB.
        long tempFileSize = downloadedSize > 0 ? fileSize - downloadedSize : fileSize;
        // room for the temp file and the moved copy, plus a 20 MB reserve
        long needSpace = fileSize + tempFileSize + 20971520;
        long availableBlockCountTotal = getDiskAvailableStorage();
        if (availableBlockCountTotal == -1) {
            String errorMsg = "external storage state error, state: " + Environment.getExternalStorageState();
            LogUtils.d(TAG, FILTER_TAG + errorMsg);
            CountlyUtil.recordEvent("12630", errorMsg);
            nextStepPost(() -> onDownloadFail(file, 1003, errorMsg));
            return;
        }
        infoStr = "check external storage: block available total=" + availableBlockCountTotal + "; file size=" + fileSize + "; download need storage=" + needSpace;
        LogUtils.d(TAG, FILTER_TAG + infoStr);
        CountlyUtil.recordEvent("12630", infoStr);
        // Strictly less than: free space exactly equal to the need still fails.
        if (needSpace < availableBlockCountTotal) {
            // Each file starts with a fresh retry strategy and a fresh wait strategy built from
            // the current config.
            nextStepPost(() -> startKeepAlive(file, new KeepAliveRetryStrategy(this.mConfig), new KeepAliveWaitStrategy(this.mConfig)));
            return;
        }
        String errorMsg2 = "is not enough storage to download file: " + file;
        LogUtils.d(TAG, FILTER_TAG + errorMsg2);
        nextStepPost(() -> onDownloadFail(1005, "Not enough external storage"));
    }

    /**
     * Starts a run only from IDLE or null. While WORKING, the new list is ignored and the app only
     * receives onDownloading. State is set to WORKING before initTask, so a second call that
     * arrives during init also counts as running. A failed init goes back to IDLE and reports IO
     * failure 1003. Called from execute on the caller's thread and from internalContinueTask on
     * the task thread.
     */
    private void checkStatus(List<CloudFile> list) {
        if (this.mState == DownloadState.WORKING) {
            LogUtils.d(TAG, FILTER_TAG + "download task is running...");
            onRunning(list);
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "download task init");
        this.mState = DownloadState.WORKING;
        boolean initResult = initTask(list);
        if (!initResult) {
            LogUtils.d(TAG, FILTER_TAG + "task init fail");
            this.mState = DownloadState.IDLE;
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onFail(this.mDownloadMode, 1003, "IO exception");
                return;
            }
            return;
        }
        dispatchMainThread(() -> {
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onStart(this.mDownloadMode);
            }
        });
        // onStart is posted to the main thread before the map file step, so the app hears onStart
        // before any per-file callback.
        nextStepPost(this::createMapFile);
    }

    /**
     * Runs the given step once the access socket is open. With no manager, the task fails with
     * 1001. With a closed socket, an open observer and a 5 second timer are armed; the observer
     * runs the step as soon as the socket opens, while the timer runs it only if the socket is
     * open when the timer fires. When the time-out finds the socket still closed, no step and no
     * failure are posted from here.
     */
    private void checkWebSocketState(Runnable runnable) {
        LogUtils.d(TAG, FILTER_TAG + "check web-socket state");
        if (this.mWebSocketManager == null) {
            LogUtils.d(TAG, FILTER_TAG + "WebSocketManager is null or is not connect");
            nextStepPost(() -> onDownloadFail(1001, "web-socket is not ready"));
        } else if (!this.mWebSocketManager.isConnect(WebSocketManager.WebSocketType.TYPE_ACCESS)) {
            LogUtils.d(TAG, FILTER_TAG + "access is not connect and wait access`s open");
            CountlyUtil.recordEvent("12630", "access is not connect and wait access`s open");
            // Any earlier observer and timer are removed before new ones are added, so at most one
            // of each waits at a time.
            nextStepPost(() -> {
                releaseAccessOpenObserver();
                this.mWebSocketManager.addObserver(WebSocketManager.WebSocketType.TYPE_ACCESS, createAccessOpenObserver(runnable));
            });
            nextStepPost(() -> {
                cancelAccessOpenTimerJob();
                startAccessOpenTimerJob(runnable);
            });
        } else {
            nextStepPost(runnable);
        }
    }

    /**
     * Same waiting scheme for the ws-server socket, used by queries. Unlike the access timer, the
     * ws-server time-out runs the step even when the socket is still closed. A missing manager is
     * reported to the query callback as 1004.
     */
    private void checkWsServerSocketState(Runnable onWsServerOpenRunnable) {
        LogUtils.d(TAG, FILTER_TAG + "check ws-server socket state");
        if (this.mWebSocketManager == null) {
            LogUtils.d(TAG, FILTER_TAG + "WebSocketManager is null");
            dispatchMainThread(() -> {
                QueryCallback queryCallback = this.mQueryCallback;
                if (queryCallback != null) {
                    queryCallback.onQueryFail(1004, "web-socket is not init");
                }
            });
            return;
        }
        IWebSocket iWebSocket = this.mWebSocketManager;
        WebSocketManager.WebSocketType webSocketType = WebSocketManager.WebSocketType.TYPE_INSTANCE_WS_SERVER;
        if (!iWebSocket.isConnect(webSocketType)) {
            LogUtils.d(TAG, FILTER_TAG + "ws-server is not connect and wait ws-server`s open");
            CountlyUtil.recordEvent("12630", "ws-server is not connect and wait ws-server`s open");
            nextStepPost(() -> {
                releaseWsServerOpenObserver();
                this.mWebSocketManager.addObserver(WebSocketManager.WebSocketType.TYPE_INSTANCE_WS_SERVER, createWsServerOpenObserver(onWsServerOpenRunnable));
            });
            nextStepPost(() -> {
                cancelWsServerOpenTimerJob();
                startWsServerOpenTimerJob(onWsServerOpenRunnable);
            });
            return;
        }
        // Already connected: the step runs right away as a separate post.
        nextStepPost(onWsServerOpenRunnable);
    }

    /**
     * The observer is kept in a field so releaseAccessOpenObserver can unregister it later.
     */
    private WebSocketObserver createAccessOpenObserver(final Runnable runnable) {
        LogUtils.d(TAG, FILTER_TAG + "create access link open observer");
        CountlyUtil.recordEvent("12630", "create access link open observer");
        this.mAccessOpenObserver = new WebSocketOpenObserver(new WebSocketOpenCallback() {
            @Override
            public void onOpenSuccess() {
                // The timer is cancelled first so it cannot also run the same step after the
                // socket has opened.
                cancelAccessOpenTimerJob();
                releaseAccessOpenObserver();
                nextStepPost(runnable);
            }
        });
        return this.mAccessOpenObserver;
    }

    /**
     * The observer receives this task as its callback; the start result is handled in
     * onStartKeepAlive, which releases this observer.
     */
    private WebSocketObserver createKeepAliveObserver() {
        this.mKeepAliveObserver = new KeepAliveObserver(this);
        return this.mKeepAliveObserver;
    }

    /**
     * Makes sure the per-cid map file exists before any record is inserted. An existing file is
     * kept, so records from an earlier run survive for checkBreakPoint to resume from. Only an
     * IOException counts as a create failure here. After this, the queue starts once the access
     * socket is open.
     */
    private void createMapFile() {
        this.mTempMapFileName = InnerCloudFile.getDownloadMapFile(this.mTempDownloadPath);
        if (TextUtils.isEmpty(this.mTempMapFileName)) {
            LogUtils.d(TAG, FILTER_TAG + "download map file name is null");
            CountlyUtil.recordEvent("12630", "download map file name is null");
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onFail(this.mDownloadMode, 1003, "IO exception");
                return;
            }
            return;
        }
        File tmpFile;
        try {
            tmpFile = new File(this.mTempMapFileName);
            if (!tmpFile.exists()) {
                tmpFile.createNewFile();
            }
        } catch (IOException e) {
            tmpFile = null;
        }
        if (tmpFile == null) {
            LogUtils.d(TAG, FILTER_TAG + "download map file create fail");
            CountlyUtil.recordEvent("12630", "download map file create fail");
            DownloadLifeCycleCallback downloadLifeCycleCallback2 = this.mCallbackToApp;
            if (downloadLifeCycleCallback2 != null) {
                downloadLifeCycleCallback2.onFail(this.mDownloadMode, 1003, "IO exception");
                return;
            }
            return;
        }
        nextStepPost(() -> checkWebSocketState(() -> scheduleTask()));
    }

    /**
     * Stored so that releaseQueryObserver can unregister it and internalQueryFiles can see that a
     * query is still open.
     */
    private WebSocketObserver createQueryObserver() {
        this.mQueryObserver = new QueryObserver(this);
        return this.mQueryObserver;
    }

    /**
     * Kept in a field so releaseWsServerOpenObserver can unregister it; the open event also
     * cancels the time-out so the step runs once.
     */
    private WebSocketObserver createWsServerOpenObserver(final Runnable onWsServerOpenRunnable) {
        LogUtils.d(TAG, FILTER_TAG + "create ws-server open observer");
        CountlyUtil.recordEvent("12630", "create ws-server open observer");
        this.mWsServerOpenObserver = new WebSocketOpenObserver(new WebSocketOpenCallback() {
            @Override
            public void onOpenSuccess() {
                cancelWsServerOpenTimerJob();
                releaseWsServerOpenObserver();
                nextStepPost(onWsServerOpenRunnable);
            }
        });
        return this.mWsServerOpenObserver;
    }

    /**
     * Removes the first record whose data matches this file's name, cloud path, size and duration;
     * the temp file name and type are not compared. The whole file is read, one line is dropped
     * and the rest is written back in order. When nothing matches, or reading fails before a
     * match, the file is left unchanged. An empty map name makes this file fail with 1003.
     */
    private void deleteDownloadMap(InnerCloudFile innerCloudFile) {
        LogUtils.d(TAG, FILTER_TAG + "delete map data: " + innerCloudFile.tempFileName);
        String mapName = InnerCloudFile.getDownloadMapFile(this.mTempDownloadPath);
        if (TextUtils.isEmpty(mapName)) {
            LogUtils.d(TAG, FILTER_TAG + "delete download map data fail, cause: tmp map file name is null");
            CountlyUtil.recordEvent("12630", "delete download map data fail, cause: tmp map file name is null");
            onDownloadFail(innerCloudFile, 1003, "IO error");
            return;
        }
        ArrayList<String> list2 = new ArrayList<>();
        BufferedReader br2 = null;
        int matchIndex = -1;
        try {
            br2 = new BufferedReader(new InputStreamReader(new FileInputStream(mapName), "UTF-8"));
            while (true) {
                String line = br2.readLine();
                if (line == null) {
                    break;
                }
                list2.add(line);
            }
            br2.close();
            int count = list2.size();
            CloudFile cloudFile = innerCloudFile.cloudFile;
            int i = 0;
            while (true) {
                if (i < count) {
                    String jsonData2 = list2.get(i);
                    // Each line holds the record's data object as nested JSON text, so it is
                    // parsed twice; size is read back as text and parsed, since insertDownloadMap
                    // wrote it as a number.
                    String data = new JSONObject(jsonData2).optString("data");
                    JSONObject json = new JSONObject(data);
                    String name = json.optString("name", "");
                    String cloudPath = json.optString("cloudPath", "");
                    String size = json.optString("size", "");
                    double duration = json.optDouble("duration", 0.0d);
                    json.optString("type", "");
                    boolean isNameMatch = name.equals(cloudFile.getName());
                    boolean isCloudPathMatch = cloudPath.equals(cloudFile.getCloudPath());
                    boolean isSizeMatch = Long.parseLong(size) == cloudFile.getSize();
                    boolean isDurationMatch = duration == cloudFile.getVideoDuration();
                    if (isNameMatch && isCloudPathMatch && isSizeMatch && isDurationMatch) {
                        LogUtils.d(TAG, FILTER_TAG + "match delete mapping file, index: " + i);
                        matchIndex = i;
                        break;
                    }
                } else {
                    matchIndex = -1;
                    break;
                }
                i++;
            }
            // Guard against an index outside the list before removing the line.
            if (matchIndex > -1 && matchIndex < list2.size()) {
                LogUtils.d(TAG, FILTER_TAG + "match mapping file and delete, index: " + matchIndex);
                list2.remove(matchIndex);
            } else {
                LogUtils.d(TAG, FILTER_TAG + "no mapping file to delete");
                list2.clear();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e3) {
            e3.printStackTrace();
        } catch (UnsupportedEncodingException e5) {
            e5.printStackTrace();
        } catch (IOException e7) {
            e7.printStackTrace();
        } finally {
            if (br2 != null) {
                try {
                    br2.close();
                } catch (IOException e9) {
                    e9.printStackTrace();
                }
            }
        }
        // Nothing matched, so the map file is not rewritten.
        if (matchIndex == -1) {
            return;
        }
        BufferedWriter bw = null;
        try {
            // Opened without the append flag, so the remaining lines replace the old contents.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(mapName), "UTF-8"));
            Iterator<String> it = list2.iterator();
            while (it.hasNext()) {
                bw.write(it.next());
                bw.newLine();
            }
            bw.flush();
        } catch (FileNotFoundException e11) {
            e11.printStackTrace();
        } catch (UnsupportedEncodingException e13) {
            e13.printStackTrace();
        } catch (IOException e15) {
            e15.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e17) {
                    e17.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes a failed file's temp data: first its map record, then the temp file, so a later
     * attempt at the same file starts from zero. A null file or an empty temp path returns without
     * touching either.
     */
    private void deleteTmpFile(InnerCloudFile innerCloudFile) {
        if (innerCloudFile == null) {
            return;
        }
        String path = innerCloudFile.getTempFileNameWithPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "delete tmp file: " + path);
        deleteDownloadMap(innerCloudFile);
        File tmpFile = new File(path);
        if (tmpFile.exists()) {
            boolean result = tmpFile.delete();
            LogUtils.d(TAG, FILTER_TAG + "delete tmp file: " + result);
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "no tmp file to delete");
    }

    /**
     * Posts app-facing work to the main looper. A null runnable or handler is only logged and the
     * work is dropped.
     */
    final void dispatchMainThread(Runnable dispatchRunnable) {
        if (dispatchRunnable == null) {
            LogUtils.d(TAG, FILTER_TAG + "dispatchMainThread fail, cause: runnable is null");
            return;
        }
        Handler handler = this.mainHandler;
        if (handler == null) {
            LogUtils.d(TAG, FILTER_TAG + "dispatchMainThread fail, cause: mainHandler is null");
        } else {
            handler.post(dispatchRunnable);
        }
    }

    /**
     * Returns free bytes on the volume of the app's external files folder, or -1 when that folder
     * is unavailable, the primary external storage is not "mounted" (the value of
     * Environment.MEDIA_MOUNTED), or StatFs throws. checkDiskStorage treats -1 as a storage error.
     */
    private long getDiskAvailableStorage() {
        long availableSize = -1L;
        try {
            String externalStorageState = Environment.getExternalStorageState();
            File externalFilesDir = this.mContext.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                return -1L;
            }
            StatFs statFs = new StatFs(externalFilesDir.getPath());
            if ("mounted".equals(externalStorageState)) {
                // The block size is widened to long before multiplying, so large volumes do not
                // overflow int. For example, 4096 byte blocks × 1,000,000 blocks = 4,096,000,000,
                // which is more than the int maximum of 2,147,483,647.
                availableSize = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
            } else {
                LogUtils.d(TAG, FILTER_TAG + "external storage state is not MEDIA_MOUNTED");
                CountlyUtil.recordEvent("12630", "external storage state is not MEDIA_MOUNTED");
            }
        } catch (Exception e) {
            String errorMsg = "get external storage exception: " + e;
            LogUtils.d(TAG, FILTER_TAG + errorMsg);
            CountlyUtil.recordEvent("12630", errorMsg);
        }
        return availableSize;
    }

    // Each line of the map file is a JSON record linking a temp file to its cloud file.
    // keyType 1 keys the result by cloud file name, anything else by temp file name.
    private Map<String, InnerCloudFile> getDownloadMaps(int keyType) {
        // Returns an empty map when the map file name is empty, the file cannot be read or it has
        // no lines. Blank lines, lines without data and lines that are not valid JSON are skipped.
        // With duplicate keys, the later line wins.
        HashMap<String, InnerCloudFile> maps = new HashMap<>();
        String mapName = InnerCloudFile.getDownloadMapFile(this.mTempDownloadPath);
        if (TextUtils.isEmpty(mapName)) {
            LogUtils.d(TAG, FILTER_TAG + "get download maps fail, cause: tmp map file name is null");
            CountlyUtil.recordEvent("12630", "get download maps fail, cause: tmp map file name is null");
            return maps;
        }
        ArrayList<String> lines = new ArrayList<>();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(mapName), "UTF-8"));
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                lines.add(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (lines.isEmpty()) {
            return maps;
        }
        for (String line : lines) {
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            try {
                JSONObject json = new JSONObject(line);
                InnerCloudFile innerCloudFile = new InnerCloudFile();
                innerCloudFile.tempFileName = json.optString("tmp_file_name", "");
                // Rebuilt from the same base and cid that initTask uses for mTempDownloadPath.
                innerCloudFile.tempPath = InnerCloudFile.DOWNLOAD_TEMP_FILE_PATH + this.mCid;
                CloudFile cloudFile = new CloudFile();
                String data = json.optString("data");
                if (TextUtils.isEmpty(data)) {
                    continue;
                }
                JSONObject dataJson = new JSONObject(data);
                cloudFile.setName(dataJson.optString("name", ""));
                cloudFile.setPath(dataJson.optString("path", ""));
                cloudFile.setCloudPath(dataJson.optString("cloudPath", ""));
                cloudFile.setSize(dataJson.optLong("size", 0L));
                try {
                    // A missing or non-numeric duration leaves the CloudFile's default duration
                    // instead of dropping the record.
                    cloudFile.setVideoDuration(Double.parseDouble(dataJson.optString("duration", "")));
                } catch (NumberFormatException e) {
                }
                cloudFile.setFileType(dataJson.optString("type", ""));
                innerCloudFile.cloudFile = cloudFile;
                if (keyType == 1) {
                    maps.put(cloudFile.getName(), innerCloudFile);
                    continue;
                }
                maps.put(innerCloudFile.tempFileName, innerCloudFile);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        lines.clear();
        return maps;
    }

    /**
     * Reached when a step cannot be posted. It posts the task-level failure to the main thread,
     * and there onDownloadFail releases the download. Meanwhile releaseTask stops the scan and
     * query timers, empties the queue and sets IDLE right away.
     */
    private void handleExceptionStata(String errorMsg) {
        dispatchMainThread(() -> onDownloadFail(1006, "Download task error"));
        releaseTask();
        LogUtils.d(TAG, FILTER_TAG + "download task is exception stata: " + errorMsg);
        CountlyUtil.recordEvent("12630", errorMsg);
    }

    /**
     * Handles the result of a keep-alive start request. Results without a current validation, or
     * that fail its check against the request time and file, are ignored as stale. Success needs
     * nothing here, because the download continues from onStartKeepAlive. On failure, the next
     * retryStrategy interval either schedules a new attempt after that delay or, at -1, fails this
     * file with 1004 once retries are used up.
     */
    private void handleKeepAliveResponse(long requestTime, boolean success, String message, InnerCloudFile file,
            KeepAliveRetryStrategy retryStrategy, KeepAliveWaitStrategy waitStrategy) {
        KeepAliveResponseValidation validation = this.keepAliveResponseValidation;
        if (validation == null) {
            LogUtils.d(TAG, FILTER_TAG + "a invalid keep alive response");
            return;
        }
        if (!validation.checkResponseValidity(requestTime, file.cloudFile)) {
            LogUtils.d(TAG, FILTER_TAG + "a invalid keep alive response");
            return;
        }
        CountlyUtil.recordEvent("12634", "response: " + success);
        if (success) {
            LogUtils.d(TAG, FILTER_TAG + "request download keep alive success, request time-stamp: " + requestTime);
            return;
        }
        long interval = retryStrategy.getInterval();
        if (interval != -1L) {
            String infoStr = "request keep alive fail and retry; cause: " + message + "; retry interval: " + interval + " ms";
            LogUtils.d(TAG, FILTER_TAG + infoStr);
            // The pending wait timer and observer of the failed attempt are removed before the
            // delayed retry arms new ones.
            nextStepPost(() -> {
                cancelKeepAliveTimerJob();
                releaseKeepAliveObserver();
            });
            // The same retry strategy object is passed on, so the next getInterval call is made on
            // it; the wait strategy is new. The token lets internalCancel remove this delayed
            // post.
            nextStepPost(() -> startKeepAlive(file, retryStrategy, new KeepAliveWaitStrategy(this.mConfig)), interval, TOKEN_START_KEEP_ALIVE_RETRY);
        } else {
            LogUtils.d(TAG, FILTER_TAG + "request download keep alive retry over limit");
            cancelKeepAliveTimerJob();
            releaseKeepAliveObserver();
            nextStepPost(() -> onDownloadFail(file, 1004, "Network request timeout"));
        }
    }

    /**
     * Handles the start result reported through onStartKeepAlive. The file and wait strategy come
     * from the pending wait timer, which is cancelled here so its time-out cannot fire as well.
     * Without a timer, for example after a cancel, the keep-alive is stopped and scheduleTask
     * takes the next queued file. A false result retries with a fresh retry strategy while the
     * wait strategy stays valid, and fails the file with 1004 once it is not. A true result
     * records the file in the map and starts its download.
     */
    private void handleStartKeepAliveOperationMessage(boolean result) {
        InnerCloudFile fileInTimer;
        KeepAliveWaitStrategy waitStrategyInTimer;
        if (this.mKeepAliveTimerJob != null) {
            LogUtils.d(TAG, FILTER_TAG + "get file from keep alive timer job");
            fileInTimer = this.mKeepAliveTimerJob.getInnerCloudFile();
            waitStrategyInTimer = this.mKeepAliveTimerJob.getStrategy();
            cancelKeepAliveTimerJob();
        } else {
            fileInTimer = null;
            waitStrategyInTimer = null;
        }
        if (fileInTimer == null || waitStrategyInTimer == null) {
            String errorPrefix = fileInTimer == null ? "file is null when start keep alive response" : "strategy is null when start keep alive response";
            CountlyUtil.recordEvent("12630", errorPrefix);
            LogUtils.d(TAG, FILTER_TAG + errorPrefix);
            stopKeepAlive();
            nextStepPost(this::scheduleTask);
            return;
        }
        if (!result) {
            if (!waitStrategyInTimer.isValid()) {
                LogUtils.d(TAG, FILTER_TAG + "wait strategy invalid when op 41 is false");
                CountlyUtil.recordEvent("12630", "wait strategy invalid when op 41 is false");
                nextStepPost(() -> onDownloadFail(fileInTimer, 1004, "Network error"));
                return;
            }
            nextStepPost(() -> startKeepAlive(fileInTimer, new KeepAliveRetryStrategy(this.mConfig), waitStrategyInTimer));
            return;
        }
        nextStepPost(() -> insertDownloadMap(fileInTimer));
    }

    /**
     * Wraps each non-null CloudFile with its own DownloadRetryStrategy. An empty target path means
     * the default download folder and marks the file for the gallery. Other paths get a trailing
     * "/", so "/sdcard/Movies" becomes "/sdcard/Movies/". setPath is called on the caller's own
     * CloudFile objects, so the caller sees the normalised path.
     */
    private List<InnerCloudFile> initFiles(List<CloudFile> list) {
        ArrayList<InnerCloudFile> innerFiles = new ArrayList<>();
        for (CloudFile cloudFile : list) {
            if (cloudFile == null) {
                continue;
            }
            InnerCloudFile innerCloudFile = new InnerCloudFile();
            innerCloudFile.cloudFile = cloudFile;
            innerCloudFile.downloadRetryStrategy = new DownloadRetryStrategy(this.mConfig);
            if (TextUtils.isEmpty(innerCloudFile.cloudFile.getPath())) {
                innerCloudFile.isSaveToGallery = true;
                innerCloudFile.cloudFile.setPath(InnerCloudFile.DOWNLOAD_DEFAULT_PATH);
            } else {
                String path = innerCloudFile.cloudFile.getPath();
                if (!path.endsWith("/")) {
                    path = path.concat("/");
                }
                innerCloudFile.cloudFile.setPath(path);
            }
            innerCloudFile.tempPath = this.mTempDownloadPath;
            innerFiles.add(innerCloudFile);
        }
        return innerFiles;
    }

    /**
     * Fixes the temp folder for the current cid, creates it if missing and replaces the whole
     * queue with the given list. Returns false only when the default download path or the temp
     * path is empty.
     */
    private boolean initTask(List<CloudFile> list) {
        if (TextUtils.isEmpty(InnerCloudFile.DOWNLOAD_DEFAULT_PATH)) {
            LogUtils.d(TAG, FILTER_TAG + "DOWNLOAD_DEFAULT_PATH folder is null");
            CountlyUtil.recordEvent("12630", "DOWNLOAD_DEFAULT_PATH folder is null");
            return false;
        }
        this.mTempDownloadPath = InnerCloudFile.DOWNLOAD_TEMP_FILE_PATH + this.mCid;
        if (TextUtils.isEmpty(this.mTempDownloadPath)) {
            String errorMsg = "create cid folder error: ".concat(TextUtils.isEmpty(this.mCid) ? "cid is null" : "folder is null");
            LogUtils.d(TAG, FILTER_TAG + errorMsg);
            CountlyUtil.recordEvent("12630", errorMsg);
            return false;
        }
        this.defaultDownloadFolder = new File(this.mTempDownloadPath);
        if (!this.defaultDownloadFolder.exists()) {
            this.defaultDownloadFolder.mkdirs();
        }
        this.mFiles.clear();
        this.mFiles.addAll(initFiles(list));
        return true;
    }

    /**
     * Appends one JSON line for this file so an interrupted download can be resumed by
     * checkBreakPoint. The line has the form {"tmp_file_name": "<millis>.tmp",
     * "tmp_file_map_name": name, "data": {name, path, cloudPath, size, duration, type}}. If the
     * JSON cannot be built, the file is dropped without a callback and the next one is scheduled.
     * Write errors are only printed and the download starts anyway.
     */
    private void insertDownloadMap(InnerCloudFile file) {
        LogUtils.d(TAG, FILTER_TAG + "insert map data: " + file.tempFileName);
        String mapName = InnerCloudFile.getDownloadMapFile(this.mTempDownloadPath);
        if (TextUtils.isEmpty(mapName)) {
            LogUtils.d(TAG, FILTER_TAG + "insert download map data fail, cause: tmp map file name is null");
            CountlyUtil.recordEvent("12630", "insert download map data fail, cause: tmp map file name is null");
            onDownloadFail(file, 1003, "IO error");
            return;
        }
        String mapData;
        String errorMsg;
        try {
            CloudFile cloudFile = file.cloudFile;
            JSONObject data = new JSONObject();
            data.put("name", cloudFile.getName());
            data.put("path", cloudFile.getPath());
            data.put("cloudPath", cloudFile.getCloudPath());
            data.put("size", cloudFile.getSize());
            data.put("duration", cloudFile.getVideoDuration());
            data.put("type", cloudFile.getFileType());
            JSONObject json = new JSONObject();
            json.put("tmp_file_name", file.tempFileName);
            json.put("tmp_file_map_name", file.cloudFile.getName());
            json.put("data", data);
            mapData = json.toString();
            errorMsg = "";
        } catch (JSONException e) {
            e.printStackTrace();
            errorMsg = e.getMessage();
            mapData = null;
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = e.getMessage();
            mapData = null;
        }
        if (TextUtils.isEmpty(mapData)) {
            String infoStr = "make map data error when insert download map data, cause " + errorMsg;
            LogUtils.d(TAG, FILTER_TAG + infoStr);
            CountlyUtil.recordEvent("12630", infoStr);
            nextStepPost(this::scheduleTask);
            return;
        }
        BufferedWriter bw = null;
        try {
            // true opens the file in append mode, so existing records of other files stay intact.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(mapName, true), "UTF-8"));
            bw.write(mapData);
            bw.newLine();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        nextStepPost(() -> startDownloadJob(file));
    }

    /**
     * Cancels one file. The queue is searched first by name, and by path only when the request has
     * a path. The stored path ends with "/" after initFiles, so a request with path "/x" does not
     * match a queued "/x/". A file found in the queue is removed and reported without touching the
     * running download. Otherwise the running download, a pending retry or the file under
     * preparation is tried, and on success scheduleTask moves on to the next file.
     */
    private void internalCancel(CloudFile file, CancelCallback callback) {
        int findIndex = 0;
        if (TextUtils.isEmpty(file.getName())) {
            dispatchMainThread(() -> {
                if (callback != null) {
                    callback.onCancelFail(file, 1002, "The file name is null");
                }
            });
            return;
        }
        ArrayList<CloudFile> files = new ArrayList<>();
        files.add(file);
        // This emptiness check runs outside the lock; the search itself is done under the lock.
        if (!this.mFiles.isEmpty()) {
            synchronized (this.mFiles) {
                int size = this.mFiles.size();
                findIndex = 0;
                while (true) {
                    if (findIndex >= size) {
                        findIndex = -1;
                        break;
                    }
                    InnerCloudFile tempFile = this.mFiles.get(findIndex);
                    boolean isNameEquals = tempFile.cloudFile.getName().equals(file.getName());
                    boolean isPathEquals = TextUtils.isEmpty(file.getPath());
                    if (!isPathEquals) {
                        isPathEquals = tempFile.cloudFile.getPath().equals(file.getPath());
                    }
                    if (isNameEquals && isPathEquals) {
                        break;
                    }
                    findIndex++;
                }
                if (findIndex > -1 && findIndex < this.mFiles.size()) {
                    this.mFiles.remove(findIndex);
                } else {
                    findIndex = -1;
                }
            }
            if (findIndex != -1) {
                dispatchMainThread(() -> {
                    if (callback != null) {
                        callback.onCanceled(files);
                    }
                });
                return;
            }
        }
        // Reached only when the file was not in the queue. When neither a download nor a retry was
        // cancelled, the file counts as cancelled only if it is the one under preparation.
        if (!cancelDownloadingFile(file)) {
            if (this.mCurrentInnerCloudFile == null) {
                dispatchMainThread(() -> {
                    if (callback != null) {
                        callback.onCancelFail(file, 1006, "The file is not exist");
                    }
                });
                return;
            }
            boolean isNameEquals2 = this.mCurrentInnerCloudFile.cloudFile.getName().equals(file.getName());
            boolean isPathEquals2 = TextUtils.isEmpty(file.getPath());
            if (!isPathEquals2) {
                isPathEquals2 = this.mCurrentInnerCloudFile.cloudFile.getPath().equals(file.getPath());
            }
            if (!isNameEquals2 || !isPathEquals2) {
                dispatchMainThread(() -> {
                    if (callback != null) {
                        callback.onCancelFail(file, 1006, "The file is not exist");
                    }
                });
                return;
            }
        }
        dispatchMainThread(() -> {
            if (callback != null) {
                callback.onCanceled(files);
            }
        });
        // Both fields set means the run is still waiting for the access socket. With other files
        // queued, the pending open step will start them, so nothing more is scheduled. With an
        // empty queue, the wait is dropped.
        if (this.mAccessOpenObserver != null && this.mAccessOpenTimerJob != null) {
            if (this.mFiles.isEmpty()) {
                releaseAccessOpenObserver();
                cancelAccessOpenTimerJob();
            } else {
                return;
            }
        }
        // Removes a delayed keep-alive retry that would otherwise restart the keep-alive for the
        // cancelled file.
        removeMessage(TOKEN_START_KEEP_ALIVE_RETRY);
        nextStepPost(this::scheduleTask);
    }

    /**
     * Repeats the checks of checkContinueTask on the task thread, since a step that ran in between
     * may have changed the hang-up data or cid. The files are copied and the hang-up data cleared
     * before checkStatus starts a new run. That run is IDLE because internalPauseTask reset the
     * state, and it reuses the callback and mode last given to execute.
     */
    private void internalContinueTask() {
        if (this.mHangUpData == null) {
            LogUtils.d(TAG, FILTER_TAG + "no paused task");
            return;
        }
        if (this.mHangUpData.mHangUpFiles.isEmpty()) {
            this.mHangUpData = null;
            LogUtils.d(TAG, FILTER_TAG + "no file to continue task");
            return;
        }
        if (!TextUtils.equals(this.mHangUpData.mHangUpCid, this.mCid)) {
            LogUtils.d(TAG, FILTER_TAG + "not match cid to continue task");
            nextStepPost(() -> {
                this.mHangUpData = null;
                onDownloadFail(1002, "cid not match for task");
            });
            return;
        }
        StringBuffer hangUpLog = new StringBuffer("check hang up files: ");
        Iterator<CloudFile> it = this.mHangUpData.mHangUpFiles.iterator();
        while (it.hasNext()) {
            CloudFile hangUpFile = it.next();
            hangUpLog.append("[");
            hangUpLog.append(hangUpFile);
            hangUpLog.append("], ");
        }
        LogUtils.d(TAG, FILTER_TAG + ((Object) hangUpLog));
        CountlyUtil.recordEvent("12630", hangUpLog.toString());
        final ArrayList<CloudFile> files = new ArrayList<>(this.mHangUpData.mHangUpFiles);
        this.mHangUpData = null;
        nextStepPost(() -> checkStatus(files));
    }

    /**
     * Stores the cid with the paused files so continueTask only resumes them under the same cid. A
     * later pause replaces the earlier hang-up data.
     */
    private void internalHangUp() {
        List<CloudFile> files = internalPauseTask();
        this.mHangUpData = new HangUpData();
        this.mHangUpData.mHangUpCid = this.mCid;
        this.mHangUpData.mHangUpFiles = new ArrayList<>(files);
        StringBuffer hangUpLog = new StringBuffer("hang up files: ");
        for (CloudFile hangUpFile : files) {
            hangUpLog.append("[");
            hangUpLog.append(hangUpFile);
            hangUpLog.append("], ");
        }
        LogUtils.d(TAG, FILTER_TAG + ((Object) hangUpLog));
        CountlyUtil.recordEvent("12630", hangUpLog.toString());
    }

    /**
     * Stops every part of a run and returns the files that were in flight: a pending retry, the
     * running download or the file under preparation, and the whole queue. The files are collected
     * in a HashMap keyed by toString text to drop duplicates, so the returned order is not the
     * download order. The state ends as IDLE and the queue ends empty.
     */
    private ArrayList<CloudFile> internalPauseTask() {
        ArrayList<CloudFile> hangUpList = new ArrayList<>();
        // The stop request is only sent when NetworkUtil reports a connection;
        // cancelDownloadingFile below can still send one for a running download.
        if (this.mContext != null && NetworkUtil.isNetworkConnected(this.mContext)) {
            stopKeepAlive();
        }
        cancelAccessOpenTimerJob();
        cancelKeepAliveTimerJob();
        HashMap<String, CloudFile> hangUpMap = new HashMap<>();
        if (this.mDownloadRetryJob != null) {
            InnerCloudFile file = this.mDownloadRetryJob.getFile();
            if (file != null && file.cloudFile != null && !hangUpMap.containsKey(file.cloudFile.toString())) {
                hangUpMap.put(file.cloudFile.toString(), file.cloudFile);
            }
            cancelDownloadRetryJob();
        }
        if (this.mDownloadJob != null && this.mDownloadJob.isDownloading()) {
            CloudFile downloadingFile = this.mDownloadJob.getFile().cloudFile;
            boolean cancelResult = cancelDownloadingFile(downloadingFile);
            if (cancelResult && !hangUpMap.containsKey(downloadingFile.toString())) {
                hangUpMap.put(downloadingFile.toString(), downloadingFile);
            }
        } else if (this.mCurrentInnerCloudFile != null && !hangUpMap.containsKey(this.mCurrentInnerCloudFile.cloudFile.toString())) {
            hangUpMap.put(this.mCurrentInnerCloudFile.cloudFile.toString(), this.mCurrentInnerCloudFile.cloudFile);
        }
        synchronized (this.mFiles) {
            Iterator<InnerCloudFile> it = this.mFiles.iterator();
            while (it.hasNext()) {
                InnerCloudFile file2 = it.next();
                // Queued entries are keyed by the InnerCloudFile's toString, while the entries
                // above use the CloudFile's toString.
                String key = file2.toString();
                if (!hangUpMap.containsKey(key)) {
                    hangUpMap.put(key, file2.cloudFile);
                }
            }
            this.mFiles.clear();
        }
        for (CloudFile item : hangUpMap.values()) {
            hangUpList.add(item);
        }
        this.mState = DownloadState.IDLE;
        return hangUpList;
    }

    /**
     * Sends a list request on the ws-server socket, allowing one open query at a time. The
     * callback is stored before any check. So when a query is already open, or its socket wait is
     * pending, the new caller receives 1001 "wait for query result", and the earlier query's
     * result will also go to this newer callback. The answer arrives in onQuerySuccess,
     * onQueryFail or onQueryTimeOut, each of which clears the timer and observer.
     */
    private void internalQueryFiles(QueryCallback callback) {
        this.mQueryCallback = callback;
        if (this.mWebSocketManager == null) {
            LogUtils.e(TAG, "cloud-file: query cloud file error: WebSocketManager is null");
            CountlyUtil.recordEvent("12647", "fail; query cloud file error: WebSocketManager is null");
            // This failure is called directly on the task thread, not posted to the main thread.
            if (callback != null) {
                callback.onQueryFail(1001, "web-socket is not init");
                return;
            }
            return;
        }
        if (this.mQueryObserver != null || this.mWsServerOpenTimerJob != null) {
            dispatchMainThread(() -> {
                QueryCallback queryCallback = this.mQueryCallback;
                if (queryCallback != null) {
                    queryCallback.onQueryFail(1001, "wait for query result");
                }
            });
            return;
        }
        if (!this.mWebSocketManager.isConnect(WebSocketManager.WebSocketType.TYPE_INSTANCE_WS_SERVER)) {
            // After the socket opens, or after the 5 second wait ends, this method runs again from
            // the start; if the socket is still closed it waits another 5 seconds.
            nextStepPost(() -> checkWsServerSocketState(() -> internalQueryFiles(this.mQueryCallback)));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("type", "download_file");
            json.put("event", "download_file_list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String order = json.toString();
        LogUtils.d(TAG, FILTER_TAG + "query cloud file order: " + order);
        // The time-out is armed and the observer registered before the request is sent, so a fast
        // reply is not missed.
        startQueryTimerJob();
        WebSocketManager.WebSocketType webSocketType = WebSocketManager.WebSocketType.TYPE_INSTANCE_WS_SERVER;
        this.mWebSocketManager.addObserver(webSocketType, createQueryObserver());
        this.mWebSocketManager.sendTextMessage(webSocketType, order);
    }

    /**
     * Gives the app a snapshot of the paused work (cid, a copy of the hang-up files and the
     * current mode) or null when nothing is paused. The hang-up data stays in place, so
     * continueTask can still resume it. The mode may be null if the download was released.
     */
    private void internalTransferData(TransferDataCallback callback) {
        if (this.mHangUpData == null) {
            LogUtils.d(TAG, FILTER_TAG + "not data to transfer");
            dispatchMainThread(() -> {
                if (callback != null) {
                    callback.onData(null);
                }
            });
        } else {
            ArrayList<CloudFile> hangUpFiles = this.mHangUpData.mHangUpFiles;
            if (hangUpFiles == null || hangUpFiles.isEmpty()) {
                LogUtils.d(TAG, FILTER_TAG + "no file to transfer");
                dispatchMainThread(() -> {
                    if (callback != null) {
                        callback.onData(null);
                    }
                });
            } else {
                DownloadTransferData transferData = new DownloadTransferData();
                transferData.cid = this.mCid;
                transferData.files = new ArrayList<>(this.mHangUpData.mHangUpFiles);
                transferData.downloadMode = getMode();
                dispatchMainThread(() -> {
                    if (callback != null) {
                        callback.onData(transferData);
                    }
                });
            }
        }
    }

    /**
     * Replaces the queue with the given list while leaving the active file where it is. The active
     * file is matched by cloud path plus name and only its target path may change. Example: the
     * active file is "/v/" + "a.mp4" and the list is [a.mp4 with path "/sd/new", b.mp4]. The
     * active file's target becomes "/sd/new/", the queue becomes [b.mp4], and the callback
     * receives [a.mp4, b.mp4] with the active file first. Queued files missing from the list are
     * dropped.
     */
    private void internalUpdateFiles(List<CloudFile> list, UpdateCallback callback) {
        if (list != null && !list.isEmpty()) {
            if (!isRunning()) {
                dispatchMainThread(() -> {
                    if (callback != null) {
                        callback.onUpdateFail(1001, "The download task is not running");
                    }
                });
                return;
            }
            InnerCloudFile downloadingFile;
            // A running download keeps going. When it is between retries (no current file), the
            // file held by the retry job is used. Otherwise the file waiting in
            // mCurrentInnerCloudFile is used.
            if (this.mDownloadJob != null && this.mDownloadJob.isDownloading()) {
                downloadingFile = this.mDownloadJob.getFile();
            } else if (this.mCurrentInnerCloudFile == null && this.mDownloadRetryJob != null) {
                downloadingFile = this.mDownloadRetryJob.getFile();
            } else {
                cancelDownloadRetryJob();
                downloadingFile = this.mCurrentInnerCloudFile;
            }
            // With no active file, the key is the empty string.
            String downloadingKey = downloadingFile != null
                    ? downloadingFile.cloudFile.getCloudPath() + downloadingFile.cloudFile.getName() : "";
            ArrayList<CloudFile> updateList = new ArrayList<>();
            for (CloudFile file : list) {
                if (downloadingKey.equals(file.getCloudPath() + file.getName())) {
                    // the downloading file stays in place, only its target path is updated
                    String path = downloadingFile.cloudFile.getPath();
                    String updatePath = file.getPath();
                    if (TextUtils.isEmpty(path)) {
                        path = InnerCloudFile.DOWNLOAD_DEFAULT_PATH;
                        downloadingFile.cloudFile.setPath(path);
                    }
                    if (TextUtils.isEmpty(updatePath)) {
                        updatePath = InnerCloudFile.DOWNLOAD_DEFAULT_PATH;
                        file.setPath(updatePath);
                    }
                    LogUtils.d(TAG, FILTER_TAG + "downloading path=" + path + ", update path=" + updatePath);
                    // A changed path gets a trailing separator before it is set; an unchanged path
                    // is only given the trailing separator if it lacks one.
                    if (!path.equals(updatePath)) {
                        if (!updatePath.endsWith("/")) {
                            updatePath = updatePath + File.separator;
                        }
                        downloadingFile.cloudFile.setPath(updatePath);
                        LogUtils.d(TAG, FILTER_TAG + "update downloading file path");
                        continue;
                    }
                    if (!path.endsWith("/")) {
                        downloadingFile.cloudFile.setPath(path + File.separator);
                        LogUtils.d(TAG, FILTER_TAG + "reset downloading file path");
                    }
                    continue;
                }
                updateList.add(file);
            }
            // The remaining files are re-wrapped by initFiles, which gives each a fresh retry
            // strategy and a normalised path.
            synchronized (this.mFiles) {
                this.mFiles.clear();
                this.mFiles.addAll(initFiles(updateList));
            }
            if (downloadingFile != null) {
                updateList.add(0, downloadingFile.cloudFile);
            }
            dispatchMainThread(() -> {
                if (callback != null) {
                    callback.onUpdated(updateList);
                }
            });
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + " update files callback is null");
        dispatchMainThread(() -> {
            if (callback != null) {
                callback.onUpdateFail(1002, "The file list is null or size is 0");
            }
        });
    }

    /**
     * Lists the running download, or else the file under preparation, followed by the queued
     * files. A file that is only waiting in a retry job is not included.
     */
    private List<CloudFile> internalWorkingFiles() {
        List<CloudFile> files = new ArrayList<>();
        if (this.mDownloadJob != null && this.mDownloadJob.isDownloading()) {
            LogUtils.d(TAG, FILTER_TAG + "get downloading file");
            files.add(this.mDownloadJob.getFile().cloudFile);
        } else if (this.mCurrentInnerCloudFile != null) {
            files.add(this.mCurrentInnerCloudFile.cloudFile);
        }
        synchronized (this.mFiles) {
            Iterator<InnerCloudFile> it = this.mFiles.iterator();
            while (it.hasNext()) {
                InnerCloudFile file = it.next();
                files.add(file.cloudFile);
            }
        }
        return files;
    }

    /**
     * Two files count as the same when both wrappers and their CloudFiles exist and the CloudFile
     * toString texts are equal; any null gives false.
     */
    private boolean isSameFile(InnerCloudFile file1, InnerCloudFile file2) {
        return (file1 == null || file2 == null || file1.cloudFile == null || file2.cloudFile == null || !file1.cloudFile.toString().equals(file2.cloudFile.toString())) ? false : true;
    }

    /**
     * Task-level failure, as opposed to the per-file overload below. It clears the file under
     * preparation, releases all download jobs and the queue, sets IDLE and reports onFail once
     * with the mode captured before releaseDownload sets it to null.
     */
    @Override
    public void onDownloadFail(int code, String errorMsg) {
        LogUtils.d(TAG, FILTER_TAG + " download task fail: " + errorMsg);
        this.mCurrentInnerCloudFile = null;
        final DownloadMode mode = this.mDownloadMode;
        releaseDownload();
        dispatchMainThread(() -> {
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onFail(mode, code, errorMsg);
            }
        });
    }

    /**
     * Validates a file just taken from the queue before any network work. Each invalid input is a
     * per-file failure with 1002, after which the next file is scheduled. The checks are an empty
     * name, a target folder that is not writable or cannot be created, an empty cloud path and a
     * size of zero or less. It then normalises the keep-alive duration, assigns a fresh temp name
     * and continues to checkBreakPoint.
     */
    private void prepareDownloadFile(InnerCloudFile innerCloudFile) {
        LogUtils.d(TAG, FILTER_TAG + "prepare to download file: " + innerCloudFile);
        if (innerCloudFile == null) {
            nextStepPost(() -> onDownloadFail(null, 1002, "The file is null"));
            return;
        }
        CloudFile cloudFile = innerCloudFile.cloudFile;
        if (TextUtils.isEmpty(cloudFile.getName())) {
            String errorMsg = "illegal argument error: name is null";
            nextStepPost(() -> onDownloadFail(innerCloudFile, 1002, errorMsg));
            return;
        }
        File path = new File(cloudFile.getPath());
        boolean checkResult = true;
        // An existing folder must be writable; a missing one must be created by mkdirs, or the
        // check fails.
        if (path.exists()) {
            checkResult = path.canWrite();
        } else if (!path.mkdirs()) {
            checkResult = false;
        }
        if (!checkResult) {
            LogUtils.d(TAG, FILTER_TAG + "illegal argument error: path can`t write, " + cloudFile.getPath());
            nextStepPost(() -> onDownloadFail(innerCloudFile, 1002, "illegal argument error: path can`t write"));
            return;
        }
        if (TextUtils.isEmpty(cloudFile.getCloudPath())) {
            String errorMsg2 = "illegal argument error: cloudPath is null";
            nextStepPost(() -> onDownloadFail(innerCloudFile, 1002, errorMsg2));
            return;
        }
        if (cloudFile.getSize() <= 0) {
            String errorMsg3 = "illegal argument error: size is null";
            nextStepPost(() -> onDownloadFail(innerCloudFile, 1002, errorMsg3));
            return;
        }
        try {
            long size = cloudFile.getSize();
            if (size <= 0) {
                String errorMsg4 = "illegal argument error: size=" + cloudFile.getSize();
                nextStepPost(() -> onDownloadFail(innerCloudFile, 1002, errorMsg4));
                return;
            }
        } catch (NumberFormatException e) {
        }
        long keepAliveTime = innerCloudFile.cloudFile.getDownloadTime();
        // A duration of 0 takes the config default; any other value is clamped into [60, 3600].
        // Examples: 30 becomes 60, 7200 becomes 3600 and 600 stays 600.
        if (keepAliveTime == 0) {
            innerCloudFile.cloudFile.setDownloadTime(this.mConfig.keepAliveDefaultTime);
        } else {
            long time = Math.max(keepAliveTime, 60L);
            long time2 = Math.min(time, 3600L);
            innerCloudFile.cloudFile.setDownloadTime(time2);
            LogUtils.d(TAG, FILTER_TAG + "reset keep alive time: " + innerCloudFile.cloudFile.getDownloadTime());
        }
        // Time-based name for a new temp file; checkBreakPoint replaces it when the map already
        // holds a temp name for this file.
        innerCloudFile.tempFileName = System.currentTimeMillis() + ".tmp";
        nextStepPost(() -> checkBreakPoint(innerCloudFile));
    }

    /**
     * Unregisters the observer from the access socket before releasing it, so the socket stops
     * calling it.
     */
    final void releaseAccessOpenObserver() {
        if (this.mAccessOpenObserver != null) {
            LogUtils.d(TAG, FILTER_TAG + "release access open observer");
            CountlyUtil.recordEvent("12630", "release access open observer");
            if (this.mWebSocketManager != null) {
                this.mWebSocketManager.removeObserver(WebSocketManager.WebSocketType.TYPE_ACCESS, this.mAccessOpenObserver);
            }
            this.mAccessOpenObserver.release();
            this.mAccessOpenObserver = null;
        }
    }

    /**
     * Ends the download side of a run. It cancels the download, progress, move, keep-alive timer
     * and retry jobs, empties the queue, sets the mode to null and the state to IDLE. Hang-up
     * data, query and scan jobs and the server-side keep-alive are left as they are.
     */
    private void releaseDownload() {
        LogUtils.d(TAG, FILTER_TAG + " release download task...");
        this.mDownloadMode = null;
        cancelDownloadJob();
        cancelProgressChecker();
        cancelMoveFileJob();
        cancelKeepAliveTimerJob();
        cancelDownloadRetryJob();
        this.mFiles.clear();
        LogUtils.d(TAG, FILTER_TAG + "clear download files");
        this.mState = DownloadState.IDLE;
    }

    /**
     * Stops only the scan and query jobs; download jobs are handled by releaseDownload.
     */
    private void releaseJob() {
        cancelScanFileJob();
        cancelQueryTimerJob();
    }

    /**
     * The keep-alive observer is registered on the access socket, so it is removed from that
     * socket type.
     */
    private void releaseKeepAliveObserver() {
        if (this.mKeepAliveObserver != null) {
            LogUtils.d(TAG, FILTER_TAG + "release keep alive observer");
            if (this.mWebSocketManager != null) {
                this.mWebSocketManager.removeObserver(WebSocketManager.WebSocketType.TYPE_ACCESS, this.mKeepAliveObserver);
            }
            this.mKeepAliveObserver.release();
            this.mKeepAliveObserver = null;
        }
    }

    /**
     * Removing the query observer lets internalQueryFiles accept a new query.
     */
    private void releaseQueryObserver() {
        if (this.mQueryObserver != null) {
            LogUtils.d(TAG, FILTER_TAG + "release query observer");
            if (this.mWebSocketManager != null) {
                this.mWebSocketManager.removeObserver(WebSocketManager.WebSocketType.TYPE_INSTANCE_WS_SERVER, this.mQueryObserver);
            }
            this.mQueryObserver.release();
            this.mQueryObserver = null;
        }
    }

    /**
     * Called only from handleExceptionStata. It empties the queue and sets IDLE but does not
     * cancel the download jobs; the posted onDownloadFail does that.
     */
    private void releaseTask() {
        LogUtils.d(TAG, FILTER_TAG + " release download task...");
        releaseJob();
        this.mFiles.clear();
        LogUtils.d(TAG, FILTER_TAG + "clear download files");
        this.mState = DownloadState.IDLE;
    }

    /**
     * Unregisters from the ws-server socket before releasing, as in the access variant.
     */
    final void releaseWsServerOpenObserver() {
        if (this.mWsServerOpenObserver != null) {
            LogUtils.d(TAG, FILTER_TAG + "release ws-server open observer");
            CountlyUtil.recordEvent("12630", "release ws-server open observer");
            if (this.mWebSocketManager != null) {
                this.mWebSocketManager.removeObserver(WebSocketManager.WebSocketType.TYPE_INSTANCE_WS_SERVER, this.mWsServerOpenObserver);
            }
            this.mWsServerOpenObserver.release();
            this.mWsServerOpenObserver = null;
        }
    }

    /**
     * removeCallbacksAndMessages with a token removes only posts tagged with that token, which
     * here is the delayed keep-alive retry.
     */
    private void removeMessage(String token) {
        if (this.mDownloadHandler == null) {
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "remove job token: " + token);
        this.mDownloadHandler.removeCallbacksAndMessages(token);
    }

    /**
     * Drives the queue: each finished, failed or cancelled file comes back here. An empty queue
     * posts onDownloadFinish; otherwise the head becomes the file under preparation and is
     * validated in a separate step.
     */
    private void scheduleTask() {
        if (this.mFiles.isEmpty()) {
            nextStepPost(this::onDownloadFinish);
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "get download file from file list");
        this.mCurrentInnerCloudFile = this.mFiles.remove(0);
        final InnerCloudFile file = this.mCurrentInnerCloudFile;
        nextStepPost(() -> prepareDownloadFile(file));
    }

    /**
     * Arms the 5 second fallback for the access socket wait. When it fires, the waiting step runs
     * only if the socket is connected by then. In both cases the timer clears itself.
     */
    private void startAccessOpenTimerJob(final Runnable runAfterTimeUp) {
        LogUtils.d(TAG, FILTER_TAG + "start access open timer-out job, delay: 5000");
        CountlyUtil.recordEvent("12630", "start access open timer-out job, delay: 5000");
        this.mAccessOpenTimerJob = new WebSocketOpenTimerJob(new WebSocketTimeOutCallback() {
            @Override
            public void onTimeOut() {
                boolean isConnect = mWebSocketManager.isConnect(WebSocketManager.WebSocketType.TYPE_ACCESS);
                LogUtils.d(TAG, FILTER_TAG + "access open time out job; is access connect: " + isConnect);
                CountlyUtil.recordEvent("12630", "access open time out job; is access connect: " + isConnect);
                if (isConnect) {
                    nextStepPost(runAfterTimeUp);
                }
                cancelAccessOpenTimerJob();
            }
        });
        nextStepPost(this.mAccessOpenTimerJob, 5000L);
    }

    /**
     * Builds the file's address as the base url, then the cloud path with a trailing "/", then the
     * name. For example, a cloud path "videos" and name "a.mp4" give "<base>videos/a.mp4". Any
     * earlier job is cancelled first. The file under preparation is cleared because the new job
     * now owns the file. The job is posted as a runnable, so it starts on the task thread.
     */
    private void startDownloadJob(InnerCloudFile file) {
        String filePath = file.cloudFile.getCloudPath();
        String fileName = file.cloudFile.getName();
        if (!filePath.endsWith("/")) {
            filePath = filePath + "/";
        }
        String downloadUrl = this.url + filePath + fileName;
        String filterTag = FILTER_TAG + "download url: " + downloadUrl;
        LogUtils.d(TAG, filterTag);
        CountlyUtil.recordEvent("12630", "download url: " + downloadUrl);
        if (this.mDownloadJob != null) {
            if (this.mDownloadJob.isDownloading()) {
                String errorMsg = this.mDownloadJob.getFile().cloudFile.getName() + " is downloading when the next file to download";
                LogUtils.e(TAG, FILTER_TAG + " " + errorMsg);
                CountlyUtil.recordEvent("12630", errorMsg);
            }
            this.mDownloadJob.cancel();
            this.mDownloadJob = null;
        }
        this.mCurrentInnerCloudFile = null;
        this.mDownloadJob = new DownloadJob(this.mContext, file, this);
        this.mDownloadJob.setUrl(downloadUrl);
        this.mDownloadJob.setCid(this.mCid);
        this.mDownloadJob.setConfig(this.mConfig);
        nextStepPost(this.mDownloadJob);
    }

    /**
     * Replaces any earlier retry with one that runs retryDownload for this file after the given
     * delay in milliseconds.
     */
    private void startDownloadRetryJob(InnerCloudFile file, long delay) {
        cancelDownloadRetryJob();
        String infoStr = "start download retry job, file=" + file + ", delay=" + delay;
        CountlyUtil.recordEvent("12630", infoStr);
        LogUtils.d(TAG, FILTER_TAG + infoStr);
        this.mDownloadRetryJob = new DownloadRetryJob(file, retryFile -> retryDownload(retryFile));
        nextStepPost(this.mDownloadRetryJob, delay);
    }

    /**
     * Runs when a retry delay ends. While the task is hung up, the file is added to the hung-up
     * files unless one with the same cloud path plus name is already there, so continueTask
     * resumes it, and the retry ends there. Otherwise the file becomes the one under preparation
     * and restarts from checkBreakPoint, so the resume point, disk space and keep-alive are all
     * checked again.
     */
    private void retryDownload(InnerCloudFile retryFile) {
        String infoStr = "to retry download retry, file=" + retryFile;
        LogUtils.d(TAG, FILTER_TAG + infoStr);
        if (this.mHangUpData != null) {
            // a hung-up task keeps the retry file so that continueTask picks it up again
            LogUtils.d(TAG, FILTER_TAG + "the task is hang up, don`t to download retry");
            if (this.mHangUpData.mHangUpFiles.isEmpty()) {
                this.mHangUpData.mHangUpFiles.add(retryFile.cloudFile);
                LogUtils.d(TAG, FILTER_TAG + "no file in hang up task, add retry file into hang up task");
            } else {
                String retryKey = retryFile.cloudFile.getCloudPath() + retryFile.cloudFile.getName();
                boolean isInHangUpList = false;
                for (CloudFile hangUpFile : this.mHangUpData.mHangUpFiles) {
                    if ((hangUpFile.getCloudPath() + hangUpFile.getName()).equals(retryKey)) {
                        isInHangUpList = true;
                    }
                }
                if (!isInHangUpList) {
                    LogUtils.d(TAG, FILTER_TAG + "retry file is not in hang up task list, add retry file into hang up task");
                    this.mHangUpData.mHangUpFiles.add(retryFile.cloudFile);
                }
            }
            cancelDownloadRetryJob();
            return;
        }
        this.mCurrentInnerCloudFile = retryFile;
        nextStepPost(() -> checkBreakPoint(retryFile));
    }

    /**
     * Always goes through a post, so the callers (timer time-outs, retries, result handlers) reach
     * waitKeepAliveResult on the task thread as a separate step.
     */
    final void startKeepAlive(InnerCloudFile file, KeepAliveRetryStrategy retryStrategy, KeepAliveWaitStrategy waitStrategy) {
        nextStepPost(() -> waitKeepAliveResult(file, retryStrategy, waitStrategy));
    }

    /**
     * Arms the timer that waits for a keep-alive start result, using the next interval of the wait
     * strategy. A leftover timer is replaced and recorded as an error. An interval of -1 means the
     * wait limit is reached: the validation is cleared, the file fails with 1004 and false tells
     * the caller not to send a request. When the timer fires, keep-alive restarts with the same
     * retry strategy and the wait strategy handed back by the job.
     */
    private boolean startKeepAliveTimerJob(final InnerCloudFile file, final KeepAliveRetryStrategy retryStrategy, KeepAliveWaitStrategy waitStrategy) {
        if (this.mKeepAliveTimerJob != null) {
            InnerCloudFile timerFile = this.mKeepAliveTimerJob.getInnerCloudFile();
            this.mKeepAliveTimerJob.cancel();
            if (this.mDownloadHandler != null) {
                this.mDownloadHandler.removeCallbacks(this.mKeepAliveTimerJob);
            }
            this.mKeepAliveTimerJob = null;
            String errorMsg = "has a keep alive timer when wait keep alive result, file: " + timerFile;
            LogUtils.e(TAG, FILTER_TAG + errorMsg);
            CountlyUtil.recordErrorEvent(errorMsg);
        }
        long timeOut = waitStrategy.getInterval();
        String infoStr = "to start keep alive timer, timeout=" + timeOut + "; file=" + file;
        LogUtils.d(TAG, FILTER_TAG + infoStr);
        if (timeOut == -1) {
            String errorMsg2 = "keep alive result strategy over limit: " + waitStrategy;
            LogUtils.e(TAG, FILTER_TAG + errorMsg2);
            CountlyUtil.recordEvent("12630", errorMsg2);
            this.keepAliveResponseValidation = null;
            onDownloadFail(file, 1004, "Keep alive over limit");
            return false;
        }
        this.mKeepAliveTimerJob = new KeepAliveTimerJob(file, new KeepAliveTimerJobCallback() {
            @Override
            public void onTimeOut(InnerCloudFile timeOutFile, KeepAliveWaitStrategy timeOutWaitStrategy) {
                cancelKeepAliveTimerJob();
                startKeepAlive(timeOutFile, retryStrategy, timeOutWaitStrategy);
            }
        });
        this.mKeepAliveTimerJob.setStrategy(waitStrategy);
        nextStepPost(this.mKeepAliveTimerJob, timeOut);
        return true;
    }

    /**
     * The move job receives this task as its callback; the outcome arrives in onMovedSuccess or
     * onMovedFail.
     */
    private void startMoveFileJob(InnerCloudFile file) {
        this.mMoveFileJob = new MoveFileJob(this.mContext, this.mCid, file, this);
        nextStepPost(this.mMoveFileJob);
    }

    /**
     * The first check runs after progressCheckInterval. After that, onProgressCheck posts the same
     * job again for each check made while a download is running, so the checks repeat until
     * cancelled or until no download is running.
     */
    private void startProgressChecker() {
        cancelProgressChecker();
        String infoStr = "start file download progress checker, interval: " + this.mConfig.progressCheckInterval;
        LogUtils.d(TAG, FILTER_TAG + infoStr);
        this.mCheckDownloadProgressJob = new CheckDownloadProgressJob(this.mConfig, this);
        nextStepPost(this.mCheckDownloadProgressJob, this.mConfig.progressCheckInterval);
    }

    /**
     * Limits how long a query may stay open. A previous timer is cancelled first so only one
     * time-out is pending.
     */
    private void startQueryTimerJob() {
        cancelQueryTimerJob();
        LogUtils.d(TAG, FILTER_TAG + "start query timer; time=5000");
        this.mQueryTimerJob = new QueryTimerJob(this);
        nextStepPost(this.mQueryTimerJob, 5000L);
    }

    /**
     * Scans the temp root for files of the given cid. The file being downloaded is passed in, or
     * null when none is. Each outcome clears the scan job before reporting on the main thread, so
     * a new scanFile is accepted afterwards. An empty temp root reports an empty list.
     */
    private void startScanFileJob(String cid, SearchCallback searchCallback) {
        InnerCloudFile currentFile = null;
        if (this.mDownloadJob != null && this.mDownloadJob.isDownloading()) {
            currentFile = this.mDownloadJob.getFile();
        }
        LogUtils.d(TAG, FILTER_TAG + "start scan file job");
        this.mScanFileJob = new ScanFileJob(currentFile, new ScanFileJobCallback() {
            @Override
            public void onMovedFiles(List<CloudFile> files) {
                cancelScanFileJob();
                dispatchMainThread(() -> {
                    if (searchCallback != null) {
                        searchCallback.onSearched(files);
                    }
                });
            }

            @Override
            public void onScanEmpty() {
                cancelScanFileJob();
                dispatchMainThread(() -> {
                    if (searchCallback != null) {
                        searchCallback.onSearched(new ArrayList<>());
                    }
                });
            }

            @Override
            public void onScanFail(int errorCode, String errorMsg) {
                cancelScanFileJob();
                dispatchMainThread(() -> {
                    if (searchCallback != null) {
                        searchCallback.onSearchFail(errorCode, errorMsg);
                    }
                });
            }
        });
        String innerPath = InnerCloudFile.DOWNLOAD_TEMP_FILE_PATH;
        if (TextUtils.isEmpty(innerPath)) {
            LogUtils.d(TAG, FILTER_TAG + "scan file exception, cause tmp folder is null");
            CountlyUtil.recordEvent("12630", "scan file exception, cause tmp folder is null");
            dispatchMainThread(() -> {
                if (searchCallback != null) {
                    searchCallback.onSearched(new ArrayList<>());
                }
            });
            return;
        }
        this.mScanFileJob.setCid(cid);
        this.mScanFileJob.setScanPath(innerPath);
        nextStepPost(this.mScanFileJob);
    }

    /**
     * Arms the 5 second fallback for the ws-server wait. On time-out the waiting step runs
     * whatever the socket state, and it checks the connection again itself.
     */
    private void startWsServerOpenTimerJob(final Runnable onWsServerTimeOutRunnable) {
        LogUtils.d(TAG, FILTER_TAG + "start ws-server open timer-out job, delay: 5000");
        CountlyUtil.recordEvent("12630", "start ws-server open timer-out job, delay: 5000");
        this.mWsServerOpenTimerJob = new WebSocketOpenTimerJob(new WebSocketTimeOutCallback() {
            @Override
            public void onTimeOut() {
                LogUtils.d(TAG, FILTER_TAG + "ws-server open time out job");
                CountlyUtil.recordEvent("12630", "ws-server open time out job");
                nextStepPost(onWsServerTimeOutRunnable);
                cancelWsServerOpenTimerJob();
            }
        });
        nextStepPost(this.mWsServerOpenTimerJob, 5000L);
    }

    /**
     * Asks the server to end the forced keep-alive for the current cid. The response is only
     * logged and changes no state. Without an HmcpRequest, nothing is sent.
     */
    private void stopKeepAlive() {
        if (this.mHmcpRequest == null) {
            LogUtils.d(TAG, FILTER_TAG + "stop keep alive error: mHmcpRequest is null");
            CountlyUtil.recordErrorEvent("stop keep alive error: mHmcpRequest is null");
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "request stop download keep alive");
        CountlyUtil.recordEvent("12635", "request");
        this.mHmcpRequest.requestStopForceKeepAlive(this.mCid, new OnForceKeepAliveListener() {
            @Override
            public void onKeepAlive(boolean success, String message) {
                CountlyUtil.recordEvent("12635", "response: " + success);
                LogUtils.d(DownloadTask.TAG, DownloadTask.FILTER_TAG + "request stop download keep alive response: success=" + success + "; message=" + message);
            }
        });
    }

    /**
     * Sends the keep-alive start request for a file, provided the service is set and not stopped,
     * and the file is the one under preparation or nothing is under preparation. A file mismatch
     * only logs, and the armed wait timer keeps running, so its time-out calls startKeepAlive
     * again. A stopped service clears the keep-alive state and fails the whole task with 1004. The
     * response is posted to the task thread along with the strategies in use.
     */
    private void toRequestKeepAlive(InnerCloudFile file, KeepAliveRetryStrategy retryStrategy, KeepAliveWaitStrategy waitStrategy) {
        if (this.mHmcpRequest != null && !this.mHmcpRequest.isStopPlay) {
            boolean sameCheck = isSameFile(this.mCurrentInnerCloudFile, file);
            if (this.mCurrentInnerCloudFile == null || sameCheck) {
                LogUtils.d(TAG, FILTER_TAG + "before request keep alive, check file is same");
                long time = file.cloudFile.getDownloadTime();
                String infoStr = "time: " + time + ", strategy: " + retryStrategy + "; " + waitStrategy;
                LogUtils.d(TAG, FILTER_TAG + "request keep alive, " + infoStr);
                CountlyUtil.recordEvent("12634", infoStr);
                if (this.keepAliveResponseValidation != null) {
                    this.keepAliveResponseValidation = null;
                }
                // A new validation per request records the request time and file, so
                // handleKeepAliveResponse can ignore responses to earlier requests.
                this.keepAliveResponseValidation = new KeepAliveResponseValidation();
                final long requestTime = System.currentTimeMillis();
                this.keepAliveResponseValidation.setRequestTime(requestTime);
                this.keepAliveResponseValidation.setCloudFile(file.cloudFile);
                this.mHmcpRequest.requestStartForceKeepAlive(this.mCid, time, new OnForceKeepAliveListener() {
                    @Override
                    public void onKeepAlive(final boolean isSuc, final String message) {
                        LogUtils.d(DownloadTask.TAG, DownloadTask.FILTER_TAG + "success:" + isSuc + "; message:" + message);
                        DownloadTask.this.nextStepPost(() -> handleKeepAliveResponse(requestTime, isSuc, message, file, retryStrategy, waitStrategy));
                    }
                });
                return;
            }
            String errorMsg = "before request keep alive, the file is check failed: " + file;
            LogUtils.d(TAG, FILTER_TAG + errorMsg);
            CountlyUtil.recordEvent("12630", errorMsg);
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "request keep alive, mHmcpRequest is null or mHmcpRequest.isStopPlay is true");
        CountlyUtil.recordEvent("12630", "mHmcpRequest is null or mHmcpRequest.isStopPlay is true");
        cancelKeepAliveTimerJob();
        releaseKeepAliveObserver();
        this.keepAliveResponseValidation = null;
        nextStepPost(() -> onDownloadFail(1004, "Network status error"));
    }

    /**
     * Order matters here. The access socket must be connected; the wait timer is armed next, and
     * if the wait limit is reached no request is sent. The previous keep-alive observer is then
     * swapped for a fresh one, and only after that is the request posted, so the start result
     * cannot arrive before an observer is listening.
     */
    private void waitKeepAliveResult(final InnerCloudFile file, final KeepAliveRetryStrategy retryStrategy, final KeepAliveWaitStrategy waitStrategy) {
        if (this.mWebSocketManager == null || !this.mWebSocketManager.isConnect(WebSocketManager.WebSocketType.TYPE_ACCESS)) {
            LogUtils.d(TAG, FILTER_TAG + "WebSocketManager is null or is not connect");
            nextStepPost(() -> onDownloadFail(file, 1001, "web-socket is not ready"));
            return;
        }
        boolean isSuccess = startKeepAliveTimerJob(file, retryStrategy, waitStrategy);
        if (!isSuccess) {
            return;
        }
        releaseKeepAliveObserver();
        this.mWebSocketManager.addObserver(WebSocketManager.WebSocketType.TYPE_ACCESS, createKeepAliveObserver());
        nextStepPost(() -> toRequestKeepAlive(file, retryStrategy, waitStrategy));
    }

    /**
     * True from a pause until continueTask consumes the paused work or finds it empty.
     */
    @Override
    public boolean checkHangUpData() {
        return this.mHangUpData != null;
    }

    /**
     * Read when a run starts and by continueTask; changing it between pause and continue makes
     * continueTask refuse the paused files.
     */
    @Override
    public void setCid(String cid) {
        this.mCid = cid;
    }

    @Override
    public void setHmcpRequest(HmcpRequest request) {
        this.mHmcpRequest = request;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setWebSocketManager(IWebSocket webManager) {
        this.mWebSocketManager = webManager;
    }

    /**
     * Objects already built keep the config they were given; only strategies and jobs created
     * afterwards receive this one.
     */
    @Override
    public void setConfig(DownloadConfig config) {
        this.mConfig = config;
        LogUtils.d(TAG, FILTER_TAG + "config: " + this.mConfig);
    }

    /**
     * All query work runs on the task thread; the result reaches the callback on the main thread,
     * except when no manager is set.
     */
    @Override
    public void queryFiles(QueryCallback callback) {
        nextStepPost(() -> internalQueryFiles(callback));
    }

    /**
     * The list is built on the task thread, so it reflects the state between steps; the callback
     * receives it on the main thread.
     */
    @Override
    public void getWorkingFiles(CloudOperation operation, WorkingFileCallback callback) {
        if (this.mDownloadHandler == null) {
            LogUtils.d(TAG, FILTER_TAG + "DownloadHandler is null");
            callback.onWorkingFail(1001, "The download task is not ready");
            return;
        }
        nextStepPost(() -> {
            List<CloudFile> files = internalWorkingFiles();
            dispatchMainThread(() -> {
                if (callback != null) {
                    callback.onWorking(files);
                }
            });
        });
    }

    @Override
    public boolean isRunning() {
        return this.mState == DownloadState.WORKING;
    }

    /**
     * Stores the callback and mode before any check, so failures reported from here reach this
     * caller with this mode. Missing service, stopped playback, an empty cid or an empty url each
     * fail the task without touching the queue. checkStatus runs directly on the caller's thread
     * and posts the following steps.
     */
    @Override
    public void execute(List<CloudFile> list, DownloadMode mode, DownloadLifeCycleCallback callback) {
        LogUtils.d(TAG, FILTER_TAG + "download task execute...");
        this.mCallbackToApp = callback;
        this.mDownloadMode = mode;
        if (this.mHmcpRequest == null) {
            LogUtils.d(TAG, FILTER_TAG + "The download task fail, cause mHmcpRequest is null");
            nextStepPost(() -> onDownloadFail(1001, "Not in service"));
            return;
        }
        if (this.mHmcpRequest.isStopPlay) {
            LogUtils.d(TAG, FILTER_TAG + "The download task fail, cause mHmcpRequest.isStopPlay is true");
            nextStepPost(() -> onDownloadFail(1001, "Not in service"));
            return;
        }
        if (TextUtils.isEmpty(this.mCid)) {
            LogUtils.d(TAG, FILTER_TAG + "The download task fail, cause cid is null");
            nextStepPost(() -> onDownloadFail(1002, "cid is null"));
            return;
        }
        if (TextUtils.isEmpty(this.url)) {
            LogUtils.d(TAG, FILTER_TAG + "The download task fail, download url is null");
            nextStepPost(() -> onDownloadFail(1002, "download url is null"));
            return;
        }
        checkStatus(list);
    }

    @Override
    public DownloadMode getMode() {
        return this.mDownloadMode;
    }

    /**
     * Allows one scan at a time. The refusals call the callback directly on the caller's thread,
     * with 1001 when the handler is missing and 1006 while a scan is running.
     */
    @Override
    public void scanFile(String cid, SearchCallback callback) {
        if (this.mDownloadHandler == null) {
            LogUtils.d(TAG, FILTER_TAG + " Scan file fail cause: the task is not ready");
            if (callback != null) {
                callback.onSearchFail(1001, "Scan file fail cause: the task is not ready");
                return;
            }
            return;
        }
        if (this.mScanFileJob != null) {
            LogUtils.d(TAG, FILTER_TAG + " Scan file task is running");
            if (callback != null) {
                callback.onSearchFail(1006, "Scan file task is running");
                return;
            }
            return;
        }
        startScanFileJob(cid, callback);
    }

    /**
     * When a DownloadJob is running, its file fails with 1006 and the next file is scheduled; with
     * no running download, this only logs.
     */
    @Override
    public void keepAliveTimeUp() {
        if (this.mDownloadHandler == null) {
            LogUtils.d(TAG, FILTER_TAG + " The task is not ready");
            return;
        }
        if (this.mDownloadJob != null && this.mDownloadJob.isDownloading()) {
            InnerCloudFile file = this.mDownloadJob.getFile();
            String infoStr = "Cancel " + file.cloudFile.getName() + " download cause: Keep alive is time out";
            LogUtils.d(TAG, FILTER_TAG + " " + infoStr);
            CountlyUtil.recordEvent("12630", infoStr + "; " + file.cloudFile);
            nextStepPost(() -> onDownloadFail(file, 1006, "Download time is use up"));
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + " No file is downloading");
    }

    /**
     * A null callback means the request is dropped. Running state is checked here on the caller's
     * thread and again in internalUpdateFiles on the task thread.
     */
    @Override
    public void updateFiles(CloudOperation operation, List<CloudFile> list, UpdateCallback callback) {
        if (callback == null) {
            LogUtils.d(TAG, FILTER_TAG + " update files callback is null");
        } else if (!isRunning()) {
            LogUtils.d(TAG, FILTER_TAG + "download task is not running");
            callback.onUpdateFail(1001, "The download task is not ready");
        } else {
            nextStepPost(() -> internalUpdateFiles(list, callback));
        }
    }

    @Override
    public void getTransferData(TransferDataCallback callback) {
        LogUtils.d(TAG, FILTER_TAG + "transfer data");
        nextStepPost(() -> internalTransferData(callback));
    }

    /**
     * Ignored unless WORKING; the pause itself runs as one step on the task thread.
     */
    @Override
    public void pauseTask() {
        if (!isRunning()) {
            return;
        }
        LogUtils.d(TAG, FILTER_TAG + "hang up task");
        nextStepPost(this::internalHangUp);
    }

    @Override
    public boolean continueTask() {
        LogUtils.d(TAG, FILTER_TAG + "continue task");
        return checkContinueTask();
    }

    /**
     * A null file cancels the whole task; any other file cancels only that file. Without a
     * handler, the callback hears 1001 directly.
     */
    @Override
    public void cancelDownload(CloudFile file, CancelCallback cancelCallback) {
        if (this.mDownloadHandler == null) {
            if (cancelCallback != null) {
                cancelCallback.onCancelFail(file, 1001, "The download task is not ready");
                return;
            }
            return;
        }
        if (file == null) {
            nextStepPost(() -> cancelTask(cancelCallback));
        } else {
            nextStepPost(() -> internalCancel(file, cancelCallback));
        }
    }

    /**
     * Plain Handler bound to the task thread's looper; every step and job of this class is posted
     * on it.
     */
    public class DownloadHandler extends Handler {
        public DownloadHandler(Looper looper) {
            super(looper);
        }
    }

    /**
     * Posts a step to run after those already queued. A null step or missing handler ends the
     * whole task through handleExceptionStata instead of being skipped silently.
     */
    final void nextStepPost(Runnable runnable) {
        if (runnable == null || this.mDownloadHandler == null) {
            handleExceptionStata("download handler is null when post runnable");
        } else {
            this.mDownloadHandler.post(runnable);
        }
    }

    /**
     * Delay in milliseconds; used for the access and ws-server timers, retries and progress
     * checks.
     */
    private void nextStepPost(Runnable runnable, long delayMillis) {
        if (runnable == null || this.mDownloadHandler == null) {
            handleExceptionStata("download handler is null when post runnable");
        } else {
            this.mDownloadHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * postAtTime with SystemClock.uptimeMillis() plus the delay behaves like postDelayed, but tags
     * the post with the token so removeCallbacksAndMessages(token) can remove it. For example, a
     * delay of 3000 runs the step 3000 ms of uptime from now.
     */
    private void nextStepPost(Runnable runnable, long delayMillis, String token) {
        if (runnable == null || this.mDownloadHandler == null) {
            handleExceptionStata("download handler is null when post runnable");
        } else {
            this.mDownloadHandler.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    /**
     * Called when a file's transfer begins; a new progress checker is started for each file and
     * the app hears onDownload on the main thread.
     */
    @Override
    public void onDownload(InnerCloudFile innerCloudFile) {
        startProgressChecker();
        dispatchMainThread(() -> {
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onDownload(innerCloudFile.cloudFile);
            }
        });
    }

    /**
     * The move failed after a complete download. The app receives the error code with "I/O error"
     * and the queue moves on. Unlike onDownloadFail, the temp file and its map record are left in
     * place.
     */
    @Override
    public void onMovedFail(InnerCloudFile innerCloudFile, int errorCode, String errorMsg) {
        LogUtils.e(TAG, FILTER_TAG + "move temp file fail: " + errorMsg);
        CountlyUtil.recordEvent("12630", errorMsg);
        nextStepPost(this::cancelMoveFileJob);
        dispatchMainThread(() -> {
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onDownloadFail(innerCloudFile.cloudFile, errorCode, "I/O error");
            }
        });
        nextStepPost(() -> scheduleTask());
    }

    /**
     * Ends an unanswered query with 1004 and clears its timer and observer so a new query is
     * accepted.
     */
    @Override
    public void onQueryTimeOut() {
        dispatchMainThread(() -> {
            QueryCallback queryCallback = this.mQueryCallback;
            if (queryCallback != null) {
                queryCallback.onQueryFail(1004, "Query time out");
            }
        });
        cancelQueryTimerJob();
        releaseQueryObserver();
    }

    /**
     * The four posts run in this order: the progress checker stops, the job reference is cleared,
     * the server keep-alive ends, and only then does the temp file move to its target.
     */
    @Override
    public void onDownloaded(InnerCloudFile innerCloudFile) {
        nextStepPost(this::cancelProgressChecker);
        nextStepPost(this::cancelDownloadJob);
        nextStepPost(this::stopKeepAlive);
        nextStepPost(() -> startMoveFileJob(innerCloudFile));
    }

    /**
     * After a successful move, video and picture files are passed to MediaUtil.scanMedia under
     * target folder plus downloaded name. The folder ends with "/" after initFiles. Then the move
     * job is cleared and the file's map record removed, so it is not resumed later. The app hears
     * onDownloaded and the next file is scheduled.
     */
    @Override
    public void onMovedSuccess(final InnerCloudFile innerCloudFile) {
        LogUtils.d(TAG, FILTER_TAG + "move temp file success");
        if (MediaUtil.isSupportVideo(innerCloudFile.getFileSuffix()) || MediaUtil.isSupportPicture(innerCloudFile.getFileSuffix())) {
            nextStepPost(() -> {
                String path = innerCloudFile.cloudFile.getPath() + innerCloudFile.cloudFile.getDownloadedName();
                LogUtils.d(TAG, FILTER_TAG + "scan move success file: " + path);
                MediaUtil.scanMedia(this.mContext, path);
            });
        }
        nextStepPost(this::cancelMoveFileJob);
        nextStepPost(() -> deleteDownloadMap(innerCloudFile));
        dispatchMainThread(() -> {
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onDownloaded(innerCloudFile.cloudFile);
            }
        });
        nextStepPost(() -> scheduleTask());
    }

    /**
     * Same cleanup as a success, so the next queryFiles is accepted.
     */
    @Override
    public void onQueryFail(int errorCode, String errorMessage) {
        dispatchMainThread(() -> {
            QueryCallback queryCallback = this.mQueryCallback;
            if (queryCallback != null) {
                queryCallback.onQueryFail(errorCode, errorMessage);
            }
        });
        nextStepPost(() -> {
            cancelQueryTimerJob();
            releaseQueryObserver();
        });
    }

    /**
     * Stop results need no follow-up here; stopKeepAlive's own listener logs its response.
     */
    @Override
    public void onStopKeepAlive(boolean success) {
    }

    /**
     * The observer is released at once, so each request's observer hands on only the first start
     * result it reports.
     */
    @Override
    public void onStartKeepAlive(boolean success) {
        LogUtils.d(TAG, FILTER_TAG + "start keep alive result: " + success);
        releaseKeepAliveObserver();
        nextStepPost(() -> handleStartKeepAliveOperationMessage(success));
    }

    /**
     * Ignored when no DownloadJob is held, for example after a cancel or failure cleared it.
     * Otherwise the checker and job are stopped and the file waits the given delay before
     * retryDownload.
     */
    @Override
    public void onRetry(final InnerCloudFile innerCloudFile, final long delay) {
        if (this.mDownloadJob == null) {
            return;
        }
        CountlyUtil.recordEvent("12630", "download retry, file=" + innerCloudFile + ", delay=" + delay);
        cancelProgressChecker();
        cancelDownloadJob();
        startDownloadRetryJob(innerCloudFile, delay);
    }

    /**
     * Ends a stalled download as a per-file failure with 1004 instead of retrying it. The job is
     * cancelled here, and the posted onDownloadFail clears the reference. This expects
     * mDownloadJob to be set.
     */
    @Override
    public void onProgressFreeze() {
        LogUtils.d(TAG, FILTER_TAG + "file download progress freeze");
        InnerCloudFile file = this.mDownloadJob.getFile();
        this.mDownloadJob.cancel();
        nextStepPost(() -> onDownloadFail(file, 1004, "Network error"));
    }

    /**
     * Forwards raw progress values to the app on the main thread without changing them.
     */
    @Override
    public void onProgress(final InnerCloudFile innerCloudFile, final long progress, final long total) {
        dispatchMainThread(() -> {
            if (this.mCallbackToApp != null) {
                this.mCallbackToApp.onProgress(innerCloudFile.cloudFile, progress, total);
            }
        });
    }

    /**
     * While a download is running, the checker is posted again for the next interval and the job's
     * current progress is returned. Otherwise -1 is returned and nothing is reposted, which ends
     * the periodic checks.
     */
    @Override
    public long onProgressCheck() {
        if (this.mDownloadJob != null && this.mDownloadJob.isDownloading()) {
            long progress = this.mDownloadJob.getProgress();
            nextStepPost(this.mCheckDownloadProgressJob, this.mConfig.progressCheckInterval);
            return progress;
        }
        return -1L;
    }

    /**
     * The queue ran empty. The mode is captured before releaseDownload sets it to null, and
     * onFinish is reported with it.
     */
    @Override
    public void onDownloadFinish() {
        LogUtils.d(TAG, FILTER_TAG + "download task finish, DownloadMode: " + this.mDownloadMode);
        final DownloadMode mode = this.mDownloadMode;
        dispatchMainThread(() -> {
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onFinish(mode);
            }
        });
        releaseDownload();
    }

    /**
     * Per-file failure; the task goes on with the next file. The app hears the error on the main
     * thread. The posts then run in order: the checker and job stop, the server keep-alive ends,
     * the temp file and map record are deleted so the next attempt starts from zero, and
     * scheduleTask takes the next file.
     */
    @Override
    public void onDownloadFail(InnerCloudFile innerCloudFile, int errCode, String errorMsg) {
        LogUtils.d(TAG, FILTER_TAG + " download " + innerCloudFile.cloudFile.getName() + " fail: " + errorMsg);
        this.mCurrentInnerCloudFile = null;
        dispatchMainThread(() -> {
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onDownloadFail(innerCloudFile.cloudFile, errCode, errorMsg);
            }
        });
        nextStepPost(() -> {
            cancelProgressChecker();
            DownloadJob downloadJob = this.mDownloadJob;
            if (downloadJob != null) {
                downloadJob.cancel();
                this.mDownloadJob = null;
            }
        });
        nextStepPost(this::stopKeepAlive);
        nextStepPost(() -> deleteTmpFile(innerCloudFile));
        nextStepPost(this::scheduleTask);
    }

    /**
     * The callback receives the files on the main thread, then the timer and observer are cleared
     * so a new query is accepted.
     */
    @Override
    public void onQuerySuccess(final List<CloudFile> files) {
        dispatchMainThread(() -> {
            QueryCallback queryCallback = this.mQueryCallback;
            if (queryCallback != null) {
                queryCallback.onQuery(files);
            }
        });
        nextStepPost(() -> {
            cancelQueryTimerJob();
            releaseQueryObserver();
        });
    }

    /**
     * The list is not used; the app only learns that a run is already in progress.
     */
    @Override
    public void onRunning(List<CloudFile> downloadingFiles) {
        dispatchMainThread(() -> {
            DownloadLifeCycleCallback downloadLifeCycleCallback = this.mCallbackToApp;
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onDownloading();
            }
        });
    }
}
