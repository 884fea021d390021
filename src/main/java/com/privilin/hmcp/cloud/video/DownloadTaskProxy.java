/*
 * Wraps a DownloadTask behind IDownloadTask: each request is checked first, then forwarded with
 * the caller's callback wrapped so every outcome is logged and recorded through CountlyUtil before
 * being passed on. The proxy keeps its own copies of the cid and the HmcpRequest, set through
 * setCid and setHmcpRequest. execute refuses to start until both are present and the request is
 * not stopped, so those setters must run first. Precondition failures go straight to the caller's
 * callback and never reach the inner task. Calls with no checks, such as pauseTask or setUrl, are
 * plain delegations.
 */
package com.privilin.hmcp.cloud.video;

import android.content.Context;
import android.text.TextUtils;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.business.HmcpRequest;
import com.privilin.hmcp.business.HmcpRequestManager;
import com.privilin.hmcp.business.IWebSocket;
import com.privilin.hmcp.cloud.video.bean.DownloadConfig;
import com.privilin.hmcp.cloud.video.listener.TransferDataCallback;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.CloudFileProtocol;
import com.privilin.hmcp.enums.CloudOperation;
import com.privilin.hmcp.enums.DownloadMode;
import com.privilin.hmcp.listeners.CancelCallback;
import com.privilin.hmcp.listeners.QueryCallback;
import com.privilin.hmcp.listeners.SearchCallback;
import com.privilin.hmcp.listeners.UpdateCallback;
import com.privilin.hmcp.listeners.WorkingFileCallback;
import com.privilin.hmcp.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadTaskProxy implements IDownloadTask {
    public static final String TAG = "DownloadTaskProxy";
    public static final String FILTER_TAG = "download-file: ";
    /**
     * Codes handed to callbacks. The checks in this class raise 1001 when the service is not ready
     * (no fileId, no cid, no request, or a stopped request) and 1002 for bad arguments; codes
     * coming from the inner task are forwarded unchanged.
     */
    public static final int ERROR_CODE_ILLEGAL_ARGUMENT = 1002;
    public static final int ERROR_CODE_ILLEGAL_SERVICE_STATA = 1001;
    public static final int ERROR_CODE_IO = 1003;
    public static final int ERROR_CODE_NETWORK = 1004;
    public static final int ERROR_CODE_OTHER = 1006;
    public static final int ERROR_CODE_NOT_ENOUGH_DISK = 1005;
    public static final int IDLE = 0;
    /**
     * Application context, held until release() sets it to null.
     */
    private Context mContext;
    /**
     * The worker every operation is forwarded to; it is created once in the constructor and never
     * reassigned.
     */
    private IDownloadTask mDownloadTask;
    /**
     * Last value passed to setCid; execute and getWorkingFiles fail with 1001 while it is empty.
     */
    private String cid;
    /**
     * Last value passed to setHmcpRequest; execute requires it non-null and not stopped, and
     * release() clears it.
     */
    private HmcpRequest mHmcpRequest;

    public DownloadTaskProxy(Context context) {
        // Taking the application context keeps the proxy from holding on to whatever Activity or
        // Service context the caller passed in.
        mContext = context.getApplicationContext();
        mDownloadTask = new DownloadTask(mContext);
    }

    @Override
    public void scanFile(String fileId, final SearchCallback callback) {
        // Only the argument is validated here, not the cid field, so a scan can run before setCid.
        if (TextUtils.isEmpty(fileId)) {
            LogUtils.d(TAG, FILTER_TAG + " Scan file fail cause: cid is null");
            CountlyUtil.recordEvent("12630", "Scan file fail cause: cid is null");
            if (callback != null) {
                callback.onSearchFail(ERROR_CODE_ILLEGAL_SERVICE_STATA, "Cid is null");
            }
            return;
        }
        // The caller's callback is wrapped so each outcome is logged and recorded before
        // forwarding.
        mDownloadTask.scanFile(fileId, new SearchCallback() {
            @Override
            public void onSearched(List<CloudFile> result) {
                // The result is forwarded, logged and recorded only when the caller gave a
                // callback; with a null callback the result is dropped without any log.
                if (callback != null) {
                    callback.onSearched(result);

                    StringBuffer stringBuffer = new StringBuffer();
                    for (CloudFile cloudFile : result) {
                        stringBuffer.append(cloudFile);
                        stringBuffer.append("; ");
                    }
                    // Each file's toString is followed by "; ". An empty result leaves the buffer
                    // empty, so the text becomes "search result: no file".
                    String cause = "search result: " + (TextUtils.isEmpty(stringBuffer.toString()) ? "no file" : stringBuffer.toString());
                    LogUtils.d(TAG, FILTER_TAG + " " + cause);
                    CountlyUtil.recordEvent("12651", "success; " + cause);
                }
            }

            @Override
            public void onSearchFail(int code, String message) {
                // Unlike the success path, a failure is logged and recorded even when the caller
                // gave no callback.
                String cause = "Scan file fail cause: " + code + "-" + message;
                LogUtils.d(TAG, FILTER_TAG + " " + cause);
                CountlyUtil.recordEvent("12651", "fail; " + cause);
                if (callback != null) {
                    callback.onSearchFail(code, message);
                }
            }
        });
    }

    /***
     *
     * 执行下载任务
     */
    @Override
    public void execute(List<CloudFile> cloudFiles, DownloadMode mode, DownloadLifeCycleCallback downloadLifeCycleCallback) {
        // Checks run in a fixed order and the first failure returns: cid, request state, already
        // running, empty list, then per-file protocol. None of these failures reaches the inner
        // task.
        LogUtils.d(TAG, FILTER_TAG + "start to download");
        CountlyUtil.recordEvent("12631", "mode=" + mode);
        // A missing cid from setCid fails with 1001 "Not in service".
        if (TextUtils.isEmpty(cid)) {
            LogUtils.d(TAG, FILTER_TAG + "cid is null");
            CountlyUtil.recordEvent("12630", "cid is null");
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onFail(null, ERROR_CODE_ILLEGAL_SERVICE_STATA, "Not in service");
            }
            return;
        }

        // The cast requires that setHmcpRequest received a HmcpRequestManager. A request whose
        // isStopPlay flag is set is refused exactly like a null one.
        if (mHmcpRequest == null || ((HmcpRequestManager) mHmcpRequest).isStopPlay) {
            String cause = null == mHmcpRequest ? "mHmcpRequest is null" : "mHmcpRequest.isStopPlay is true";
            LogUtils.d(TAG, FILTER_TAG + cause);
            CountlyUtil.recordEvent("12630", cause);
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onFail(null, ERROR_CODE_ILLEGAL_SERVICE_STATA, "Not in service");
            }
            return;
        }

        // A second call while running neither restarts nor queues anything: the caller gets only
        // onDownloading, and the passed files are ignored.
        if (isRunning()) {
            LogUtils.d(TAG, FILTER_TAG + " Download task already running");
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onDownloading();
            }
            return;
        }

        // A null mode falls back to NORMAL before it reaches the inner task.
        if (mode == null) {
            mode = DownloadMode.NORMAL;
        }

        if (cloudFiles == null || cloudFiles.isEmpty()) {
            LogUtils.d(TAG, FILTER_TAG + " Download file list is null or length is 0");
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onFail(null, ERROR_CODE_ILLEGAL_ARGUMENT, "File list is null");
            }
            return;
        }
        // Only HTTP files are kept. Each other file gets its own onDownloadFail with 1002 while
        // the rest continue; with three files of which one is not HTTP, the caller sees one
        // onDownloadFail and two files go to the inner task.
        ArrayList<CloudFile> supportFileList = new ArrayList<>();
        for (CloudFile cloudFile : cloudFiles) {
            if (cloudFile.getOperationMode() == CloudFileProtocol.HTTP) {
                supportFileList.add(cloudFile);
            } else {
                String cause = "The file operation mode: " + cloudFile.getOperationMode() + " is not support";
                com.davemorrissey.labs.subscaleview.a_2.D(FILTER_TAG + " ", cause, TAG);
                if (downloadLifeCycleCallback != null) {
                    downloadLifeCycleCallback.onDownloadFail(cloudFile, ERROR_CODE_ILLEGAL_ARGUMENT, cause);
                }
            }
        }
        // If every file was rejected, onFinish(null) follows the per-file failures, so the caller
        // still gets a finish event although nothing started.
        if (supportFileList.isEmpty()) {
            LogUtils.d(TAG, FILTER_TAG + " Download task is finish");
            if (downloadLifeCycleCallback != null) {
                downloadLifeCycleCallback.onFinish(null);
            }
            return;
        }
        // The filtered list is forwarded, not the caller's list.
        mDownloadTask.execute(supportFileList, mode, downloadLifeCycleCallback);
    }

    public void release() {
        // A null file with a null callback cancels the whole running task without reporting back.
        cancelDownload(null, null);
        mContext = null;
        // After release, execute fails with 1001 until setHmcpRequest is called again; the cid and
        // the inner task are kept.
        mHmcpRequest = null;
    }

    @Override
    public void cancelDownload(final CloudFile cloudFile, final CancelCallback callback) {
        // With nothing running, the cancel counts as a success. The callback receives a list
        // holding just the given file, or an empty list when the whole task was to be cancelled.
        if (mDownloadTask == null || !mDownloadTask.isRunning()) {
            LogUtils.d(TAG, FILTER_TAG + "download task is not running, nothing to cancel");
            if (callback != null) {
                List<CloudFile> tmpList = new ArrayList<>();
                if (cloudFile != null) {
                    tmpList.add(cloudFile);
                }
                callback.onCanceled(tmpList);
            }
            return;
        }
        // A null file means cancel the whole task; a non-null file is validated before the inner
        // task sees it.
        final String cause = cloudFile == null ? "cancel video download task" : (" file=" + cloudFile);
        LogUtils.d(TAG, FILTER_TAG + cause);
        CountlyUtil.recordEvent("12642", cause);

        // A single file must use HTTP and have a non-empty name; otherwise it fails with 1002 and
        // the inner task is not called.
        if (cloudFile != null) {
            if (cloudFile.getOperationMode() != CloudFileProtocol.HTTP) {
                String msg = cloudFile.getOperationMode() + " is not support";
                com.davemorrissey.labs.subscaleview.a_2.D(FILTER_TAG + "cancel fail: ", msg, TAG);
                if (callback != null) {
                    callback.onCancelFail(cloudFile, ERROR_CODE_ILLEGAL_ARGUMENT, msg);
                }
                return;
            }
            if (TextUtils.isEmpty(cloudFile.getName())) {
                LogUtils.d(TAG, FILTER_TAG + "cancel fail: name is null");
                if (callback != null) {
                    callback.onCancelFail(cloudFile, ERROR_CODE_ILLEGAL_ARGUMENT, "name is null");
                }
                return;
            }
        }
        mDownloadTask.cancelDownload(cloudFile, new CancelCallback() {
            @Override
            public void onCanceled(List<CloudFile> result) {
                // Cancelled files are joined with ", " for the log only; the recorded event
                // carries just "cancel success".
                StringBuffer stringBuffer = new StringBuffer();
                for (CloudFile file : result) {
                    stringBuffer.append(file);
                    stringBuffer.append(", ");
                }
                String cause = "cancel success";
                LogUtils.d(TAG, FILTER_TAG + cause + ": " + stringBuffer);
                CountlyUtil.recordEvent("12643", cause);
                if (callback != null) {
                    callback.onCanceled(result);
                }
            }

            @Override
            public void onCancelFail(CloudFile cloudFile, int code, String message) {
                // Failure uses the same event code as success and is told apart only by the
                // message text.
                String cause = "cancel fail, file=" + cloudFile + "; message=" + message;
                LogUtils.d(TAG, FILTER_TAG + cause);
                CountlyUtil.recordEvent("12643", cause);
                if (callback != null) {
                    callback.onCancelFail(cloudFile, code, message);
                }
            }
        });
    }

    @Override
    public void keepAliveTimeUp() {
        // Forwarded without any state check.
        mDownloadTask.keepAliveTimeUp();
    }

    @Override
    public void updateFiles(CloudOperation mode, final List<CloudFile> list, final UpdateCallback callback) {
        LogUtils.d(TAG, FILTER_TAG + "update video download files");
        // The event is recorded before validation, so rejected calls are counted too.
        CountlyUtil.recordEvent("12644");
        // Only DOWNLOAD is accepted. Any other value, including null, fails with 1002 and the text
        // "<operation> is not support".
        if (mode != CloudOperation.DOWNLOAD) {
            if (callback != null) {
                callback.onUpdateFail(ERROR_CODE_ILLEGAL_ARGUMENT, mode + " is not support");
            }
            return;
        }
        // A null or empty list fails with 1002 before the inner task is called.
        if (list == null || list.isEmpty()) {
            if (callback != null) {
                callback.onUpdateFail(ERROR_CODE_ILLEGAL_ARGUMENT, "Update file list is null or length is 0");
            }
            return;
        }
        mDownloadTask.updateFiles(mode, list, new UpdateCallback() {
            @Override
            public void onUpdated(List<CloudFile> result) {
                // Each updated file is wrapped as " {file} ", and that text goes into both the log
                // and the success event.
                StringBuffer stringBuffer = new StringBuffer();
                for (CloudFile cloudFile : result) {
                    stringBuffer.append(" {");
                    stringBuffer.append(cloudFile);
                    stringBuffer.append("} ");
                }
                String cause = "list updated: " + stringBuffer;
                LogUtils.d(TAG, FILTER_TAG + cause);
                CountlyUtil.recordEvent("12645", "success; " + stringBuffer);
                if (callback != null) {
                    callback.onUpdated(result);
                }
            }

            @Override
            public void onUpdateFail(int code, String message) {
                String cause = "list updated fail: " + code + "-" + message;
                LogUtils.d(TAG, FILTER_TAG + cause);
                // The failure event carries the message but not the code, while the log line has
                // both.
                CountlyUtil.recordEvent("12645", "fail; message=" + message);
                if (callback != null) {
                    callback.onUpdateFail(code, message);
                }
            }
        });
    }

    @Override
    public void getTransferData(TransferDataCallback callback) {
        // A null callback is ignored without logging, since there would be nowhere to deliver the
        // data.
        if (null == callback) {
            return;
        }
        mDownloadTask.getTransferData(callback);
    }

    @Override
    public boolean isRunning() {
        // Reports the inner task's state; execute and cancelDownload rely on it to detect an
        // active download.
        return mDownloadTask.isRunning();
    }

    @Override
    public void getWorkingFiles(CloudOperation operation, final WorkingFileCallback callback) {
        LogUtils.d(TAG, FILTER_TAG + "get files in video download");
        // Recorded before validation, as in updateFiles.
        CountlyUtil.recordEvent("12648");

        // The operation is checked before the cid, so an unsupported operation reports 1002 even
        // when no cid is set.
        if (operation != CloudOperation.DOWNLOAD) {
            String msg = operation + " is not support";
            com.davemorrissey.labs.subscaleview.a_2.D("download-file: ", msg, TAG);
            if (callback != null) {
                callback.onWorkingFail(ERROR_CODE_ILLEGAL_ARGUMENT, msg);
            }
            return;
        }

        if (TextUtils.isEmpty(cid)) {
            if (callback != null) {
                callback.onWorkingFail(ERROR_CODE_ILLEGAL_SERVICE_STATA, "Cid is null");
            }
            return;
        }

        mDownloadTask.getWorkingFiles(operation, new WorkingFileCallback() {
            @Override
            public void onWorking(List<CloudFile> cloudFiles) {
                String cause;
                // An empty list is logged with a fixed message instead of an empty buffer, and is
                // still forwarded to the callback as a success.
                if (cloudFiles.isEmpty()) {
                    cause = "on file is working";
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (CloudFile cloudFile : cloudFiles) {
                        stringBuffer.append(" {");
                        stringBuffer.append(cloudFile);
                        stringBuffer.append("} ");
                    }
                    cause = stringBuffer.toString();
                }
                LogUtils.d(TAG, FILTER_TAG + "working files: " + cause);
                CountlyUtil.recordEvent("12649", "success; " + cause);
                if (callback != null) {
                    callback.onWorking(cloudFiles);
                }
            }

            @Override
            public void onWorkingFail(int code, String message) {
                String cause = "get files in video download fail: message=" + message;
                LogUtils.d(TAG, FILTER_TAG + cause);
                CountlyUtil.recordEvent("12649", "fail; " + cause);
                if (callback != null) {
                    callback.onWorkingFail(code, message);
                }
            }
        });
    }

    @Override
    public void setWebSocketManager(IWebSocket manager) {
        // Passed straight to the inner task; the proxy keeps no copy of the socket manager.
        mDownloadTask.setWebSocketManager(manager);
    }

    @Override
    public void setHmcpRequest(HmcpRequest hmcpRequest) {
        // A copy is kept for execute's state check, then the request is passed on.
        this.mHmcpRequest = hmcpRequest;
        mDownloadTask.setHmcpRequest(hmcpRequest);
    }

    @Override
    public void pauseTask() {
        LogUtils.d(TAG, FILTER_TAG + "pause task");
        mDownloadTask.pauseTask();
    }

    @Override
    public boolean continueTask() {
        LogUtils.d(TAG, FILTER_TAG + "continue task");
        // Returns the inner task's answer unchanged.
        return mDownloadTask.continueTask();
    }

    @Override
    public void queryFiles(final QueryCallback callback) {
        LogUtils.d(TAG, FILTER_TAG + "query video files");
        // There are no preconditions here; the inner task decides whether a query can run.
        CountlyUtil.recordEvent("12646");
        mDownloadTask.queryFiles(new QueryCallback() {
            @Override
            public void onQuery(List<CloudFile> cloudFiles) {
                StringBuffer stringBuffer = new StringBuffer();
                for (CloudFile cloudFile : cloudFiles) {
                    stringBuffer.append(" {");
                    stringBuffer.append(cloudFile);
                    stringBuffer.append("} ");
                }
                LogUtils.d(TAG, FILTER_TAG + "query video files result: " + stringBuffer);
                CountlyUtil.recordEvent("12647", "success; " + stringBuffer.toString());
                if (callback != null) {
                    callback.onQuery(cloudFiles);
                }
            }

            @Override
            public void onQueryFail(int code, String msg) {
                // Code and message are joined by "-": code 7 with "x" records "false; 7-x".
                String cause = code + "-" + msg;
                LogUtils.d(TAG, FILTER_TAG + "query video files result: " + cause);
                CountlyUtil.recordEvent("12647", "false; " + cause);
                if (callback != null) {
                    callback.onQueryFail(code, msg);
                }
            }
        });
    }

    @Override
    public boolean checkHangUpData() {
        // Returns the inner task's result unchanged.
        return mDownloadTask.checkHangUpData();
    }

    @Override
    public void setCid(String cid) {
        // Kept here for the checks in execute and getWorkingFiles, and also passed on to the inner
        // task.
        this.cid = cid;
        mDownloadTask.setCid(cid);
    }

    /**
     * @param downloadUrl 下载地址
     */
    @Override
    public void setUrl(String downloadUrl) {
        mDownloadTask.setUrl(downloadUrl);
    }

    @Override
    public DownloadMode getMode() {
        return mDownloadTask.getMode();
    }

    @Override
    public void setConfig(DownloadConfig downloadConfig) {
        mDownloadTask.setConfig(downloadConfig);
    }
}
