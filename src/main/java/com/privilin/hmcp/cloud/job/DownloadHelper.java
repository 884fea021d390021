/*
 * A singleton that downloads one cloud file over an HTTP implementation built on Volley and relays
 * the outcome to two optional listeners. init creates the shared static context, HTTP object,
 * config and retry strategy, and it must run before download uses them. download builds the file
 * request, sends it, and turns the HTTP callbacks into logs, analytics events and listener calls.
 * cancel clears the pending HTTP work.
 */
package com.privilin.hmcp.cloud.job;

import android.content.Context;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.business.DownloadFileInfo;
import com.privilin.hmcp.business.DownloadResponseListener;
import com.privilin.hmcp.business.HttpVolleyImpl;
import com.privilin.hmcp.business.IHttp;
import com.privilin.hmcp.cloud.video.bean.DownloadConfig;
import com.privilin.hmcp.cloud.video.strategy.DownloadRetryStrategy;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.CloudOperation;
import com.privilin.hmcp.listeners.CloudOperationListener;
import com.privilin.hmcp.utils.JsonUtil;
import com.privilin.hmcp.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class DownloadHelper {
    private static final String TAG = "DownloadHelper";
    /**
     * These fields are static, so every caller of getInstance shares them. They stay null until
     * init runs.
     */
    private static Context mContext;
    private static IHttp mHttpImpl;
    private static DownloadRetryStrategy mDownloadRetryStrategy;
    private static DownloadConfig mConfig;
    public final static String[] CONTENT_LIST_DEFAULT = {"all"};
    private static boolean isInited = false;

    /**
     * Only the first call has any effect. Later calls keep the first context and HTTP object, even
     * when passed a different context.
     */
    public void init(Context context) {
        if (!isInited) {
            mContext = context;
            mHttpImpl = new HttpVolleyImpl(mContext, 0);
            mConfig = new DownloadConfig();
            mDownloadRetryStrategy = new DownloadRetryStrategy(mConfig);
            isInited = true;
        }
    }

    /**
     * The instance is created when InstanceHolder is first loaded, and class initialisation in the
     * JVM guarantees that this happens only once.
     */
    public static DownloadHelper getInstance() {
        return InstanceHolder.instance;
    }

    private DownloadHelper() {
    }

    /**
     * Before init, mHttpImpl is null and this method does nothing.
     */
    public void cancel() {
        if (mHttpImpl != null) {
            mHttpImpl.clear();
        }
    }

    public interface onDownloadListener {
        void onSuccess();

        void onError();
    }

    public void download(final CloudFile cloudFile, final CloudOperationListener listener, final onDownloadListener downloadListener) {
        // The size, path and URL come from the cloud file, and the retry interval comes from the
        // shared strategy, so every download uses the same interval.
        DownloadFileInfo fileInfo = new DownloadFileInfo(cloudFile.getSize(), 0, cloudFile.getPath(), cloudFile.getUrl(), mDownloadRetryStrategy.getInterval());
        // The shared config gets a fresh modifiable copy of {"all"} on each call, so changes made
        // to the list during one download do not carry over to the next.
        mConfig.contentTypeList = new ArrayList<>(Arrays.asList(CONTENT_LIST_DEFAULT));
        fileInfo.setContentTypeList(mConfig.contentTypeList);
        mHttpImpl.download(fileInfo, new DownloadResponseListener() {
            @Override
            public void onHeaders(HashMap<String, String> headers) {
                LogUtils.d(TAG, "download-file: " + JsonUtil.toJsonString(headers));
            }

            // The transport's success callback only logs. Success is reported to the listeners
            // from onProgress instead.
            @Override
            public void onSuccess() {
                LogUtils.d(TAG, "download-file: request download file success");
            }

            // Errors reach both listener and downloadListener.
            @Override
            public void onError(int code, String msg, String detailInfo) {
                LogUtils.d(TAG, "download-file: file download error: " + msg);
                CountlyUtil.recordEvent("12615", detailInfo);
                if (listener != null) {
                    listener.onError(CloudOperation.DOWNLOAD, "detailInfo=" + detailInfo);
                }
                if (downloadListener != null) {
                    downloadListener.onError();
                }
            }

            @Override
            public void onRetry(long nextPeriod) {
            }

            @Override
            public void onProgress(long total, long current) {
                LogUtils.d(TAG, "download-file: file download progress: fileSize=" + total + ", downloadedSize=" + current);
                // Completion is detected when the current amount equals the total. For example,
                // progress(2048, 2048) notifies both listeners, while progress(2048, 1024) only
                // logs.
                if (total == current) {
                    CountlyUtil.recordEvent("12612");
                    if (listener != null) {
                        listener.onSuccess(CloudOperation.DOWNLOAD, cloudFile);
                    }
                    if (downloadListener != null) {
                        downloadListener.onSuccess();
                    }
                }
            }

            // onFinish reaches only the CloudOperationListener, because onDownloadListener has no
            // finish callback.
            @Override
            public void onFinish() {
                LogUtils.d(TAG, "download-file: file download is complete");
                CountlyUtil.recordEvent("12616");
                if (null != listener) {
                    listener.onFinish(CloudOperation.DOWNLOAD);
                }
            }
        });
    }

    public static class InstanceHolder {
        public static DownloadHelper instance = new DownloadHelper();

        private InstanceHolder() {
        }
    }
}
