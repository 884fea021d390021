/*
 * Holds download tuning values as public mutable fields: keep-alive time, progress check interval,
 * freeze count, keep-alive retry and wait delays, accepted content types and download retry
 * delays. The no-arg constructor keeps the field defaults; the map constructor runs parseConfig,
 * which restores each setting's default before reading its key, so a missing, empty, unparsable or
 * out-of-range value leaves a usable default instead of throwing. List settings are
 * comma-separated strings parsed entry by entry, with a per-entry fallback so one bad entry does
 * not discard the rest.
 */
package com.privilin.hmcp.cloud.video.bean;

import android.text.TextUtils;
import android.util.Log;

import com.privilin.hmcp.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DownloadConfig {
    private static final String TAG = "DownloadConfig";

    /**
     * 文件类型
     */
    public static final String CONTENT_TYPE_STREAM = "application/octet-stream";
    public static final String CONTENT_TYPE_JPEG = "image/jpeg";

    /**
     * Copied into a new ArrayList both at field init and when parsing leaves the list empty, so
     * later edits to contentTypeList never touch this array.
     */
    public static final String[] CONTENT_LIST_DEFAULT = {CONTENT_TYPE_STREAM, CONTENT_TYPE_JPEG};

    /**
     * 下载等待keep-alive时间：默认30分钟
     */
    public int keepAliveDefaultTime = 1800;

    /**
     * 下载进度检查间隔时间：默认1秒
     */
    public long progressCheckInterval = 1000;

    /**
     * Default and fallback for progressFreezeCounts when the key is missing, unparsable, or zero
     * or negative.
     */
    public static final int PROGRESS_FREEZE_COUNT = 10;

    /**
     * 连续进度无变化次数：计数10次，即10秒没有进度后认为下载冻结
     */
    public int progressFreezeCounts = PROGRESS_FREEZE_COUNT;

    /**
     * keep-alive请求重试策略
     */
    public Long[] keepAliveRetryStrategy = {1000L, 3000L, 5000L};

    /**
     * keep-alive请求等待策略
     */
    public Long[] keepAliveWaitStrategy = {15000L, 15000L, 15000L};

    /**
     * 支持的文件类型
     */
    public List<String> contentTypeList = new ArrayList<>(Arrays.asList(CONTENT_LIST_DEFAULT));

    public static final int KEEP_ALIVE_TIME_MIN = 60;
    public static final int KEEP_ALIVE_TIME_MAX = 3600;

    /**
     * 下载任务重试策略：默认2秒重试
     */
    public Long[] downloadRetryStrategy = {2000L, 2000L, 2000L};

    /**
     * Leaves every field at its declared default, which matches the value parseConfig falls back
     * to for each setting.
     */
    public DownloadConfig() {
    }

    /**
     * config must be non-null: parseConfig calls containsKey on it before any other check, so a
     * null map throws NullPointerException.
     */
    public DownloadConfig(HashMap<String, String> config) {
        this.parseConfig(config);
    }

    /**
     * Handles seven keys in a fixed order; each block restores its default and overrides it only
     * for a non-empty, parsable, accepted value. Nothing is trimmed, so " 30" fails to parse and
     * is treated like any other bad value.
     */
    private void parseConfig(HashMap<String, String> config) {
        // 1.keep_alive_default_time
        keepAliveDefaultTime = 30 * 60;
        if (config.containsKey("keep_alive_default_time")) {
            String time = config.get("keep_alive_default_time");
            LogUtils.d(TAG, "download-file:  config -> keep_alive_default_time = " + time);
            // A present key can still map to null or ""; TextUtils.isEmpty treats both as absent
            // and the default set above stays.
            if (!TextUtils.isEmpty(time)) {
                try {
                    // A non-numeric value throws here and is swallowed, leaving the 1800 default
                    // already in place.
                    int timeValue = Integer.parseInt(time);
                    // Accepts 600 to 3600 inclusive; e.g. "300" and "7200" both end up as 1800,
                    // while "900" is kept.
                    if (timeValue < 10 * 60 || timeValue > 60 * 60) {
                        keepAliveDefaultTime = 30 * 60;
                    } else {
                        keepAliveDefaultTime = timeValue;
                    }
                } catch (NumberFormatException ex) {
                }
            }
        }
        // 2.progress_check_interval
        progressCheckInterval = 1000;
        if (config.containsKey("progress_check_interval")) {
            String interval = config.get("progress_check_interval");
            LogUtils.d(TAG, "download-file:  config -> progress_check_interval = " + interval);
            if (!TextUtils.isEmpty(interval)) {
                try {
                    long intervalValue = Long.parseLong(interval);
                    // Only values above 1000 are kept; 1000 or less, including 0 and negatives,
                    // becomes 1000. E.g. "500" gives 1000 and "2500" gives 2500.
                    if (intervalValue > 1000) {
                        progressCheckInterval = intervalValue;
                    } else {
                        progressCheckInterval = 1000;
                    }
                } catch (NumberFormatException ex) {
                }
            }
        }
        // 3.progress_freeze_counts
        progressFreezeCounts = PROGRESS_FREEZE_COUNT;
        if (config.containsKey("progress_freeze_counts")) {
            String counts = config.get("progress_freeze_counts");
            LogUtils.d(TAG, "download-file:  config -> progress_freeze_counts = " + counts);
            if (!TextUtils.isEmpty(counts)) {
                try {
                    int countsValue = Integer.parseInt(counts);
                    if (countsValue > 0) {
                        progressFreezeCounts = countsValue;
                    } else {
                        progressFreezeCounts = PROGRESS_FREEZE_COUNT;
                    }
                } catch (NumberFormatException ex) {
                }
            }
        }
        // 4.keep_alive_retry_strategy
        keepAliveRetryStrategy = new Long[]{1000L, 3000L, 5000L};
        if (config.containsKey("keep_alive_retry_strategy")) {
            String retry = config.get("keep_alive_retry_strategy");
            LogUtils.d(TAG, "download-file:  config -> keep_alive_retry_strategy = " + retry);
            if (!TextUtils.isEmpty(retry)) {
                // split drops trailing empty strings and empty middle entries are skipped below,
                // so "1000,,3000," yields two delays.
                String[] splits = retry.split(",");
                if (splits != null && splits.length > 0) {
                    ArrayList<Long> retryList = new ArrayList<>();
                    int index = 0;
                    for (String split : splits) {
                        if (TextUtils.isEmpty(split)) {
                            continue;
                        }
                        // index counts only non-empty entries and is bumped before parsing, so it
                        // is the 1-based position used by the fallback delay.
                        ++index;
                        try {
                            long retryValue = Long.parseLong(split);
                            if (retryValue >= 1000) {
                                retryList.add(retryValue);
                            } else {
                                // Fallback is (2 × index − 1) seconds: positions 1, 2, 3 give
                                // 1000, 3000, 5000, matching the default array, and position 4
                                // gives 7000. E.g. "500,abc,8000" becomes [1000, 3000, 8000].
                                retryList.add((index * 2L - 1) * 1000);
                            }
                        } catch (NumberFormatException ex) {
                            LogUtils.d(TAG, "download-file:  config -> keep_alive_retry_strategy parse error: " + Log.getStackTraceString(ex));
                            retryList.add((index * 2L - 1) * 1000);
                        }
                    }
                    // The default stays only when no non-empty entry was found; otherwise the
                    // parsed list replaces it whole, so its length follows the input rather than
                    // the default three.
                    if (!retryList.isEmpty()) {
                        keepAliveRetryStrategy = retryList.toArray(new Long[retryList.size()]);
                    }
                }
            }
        }
        // 5.keep_alive_wait_strategy
        keepAliveWaitStrategy = new Long[]{15000L, 15000L, 15000L};
        if (config.containsKey("keep_alive_wait_strategy")) {
            String wait = config.get("keep_alive_wait_strategy");
            LogUtils.d(TAG, "download-file:  config -> keep_alive_wait_strategy = " + wait);
            if (!TextUtils.isEmpty(wait)) {
                String[] splits = wait.split(",");
                if (splits != null && splits.length > 0) {
                    ArrayList<Long> waitList = new ArrayList<>();
                    for (String split : splits) {
                        if (TextUtils.isEmpty(split)) {
                            continue;
                        }
                        try {
                            long waitValue = Long.parseLong(split);
                            // Entries under 1000 or unparsable become a flat 15000 rather than a
                            // position-based value; e.g. "500,20000" becomes [15000, 20000].
                            if (waitValue >= 1000) {
                                waitList.add(waitValue);
                            } else {
                                waitList.add(15000L);
                            }
                        } catch (NumberFormatException ex) {
                            LogUtils.d(TAG, "download-file:  config -> keep_alive_wait_strategy parse error: " + Log.getStackTraceString(ex));
                            waitList.add(15000L);
                        }
                    }
                    if (!waitList.isEmpty()) {
                        keepAliveWaitStrategy = waitList.toArray(new Long[waitList.size()]);
                    }
                }
            }
        }
        // 6.content_type_list
        contentTypeList.clear();
        if (config.containsKey("content_type_list")) {
            String content = config.get("content_type_list");
            LogUtils.d(TAG, "download-file:  config -> content_type_list = " + content);
            if (!TextUtils.isEmpty(content)) {
                String contentLowerCase = content.toLowerCase();
                // Only "all", in any case, selects the wildcard.
                if ("all".equals(contentLowerCase)) {
                    // Stored lowercase whatever the input case, so "ALL" is kept as "all".
                    contentTypeList.add("all");
                } else {
                    // Splits the original string, so entries keep their case and any spaces;
                    // "all,image/jpeg" is stored as two literal entries.
                    String[] splits = content.split(",");
                    if (splits.length > 0) {
                        for (String split : splits) {
                            if (TextUtils.isEmpty(split)) {
                                continue;
                            }
                            contentTypeList.add(split);
                        }
                    }
                }
            }
        }
        // Reached for a missing key, an empty value or only empty entries; a fresh copy of the
        // defaults replaces the list cleared above.
        if (contentTypeList.isEmpty()) {
            contentTypeList = new ArrayList<>(Arrays.asList(CONTENT_LIST_DEFAULT));
        }
        // 7.download_retry_strategy
        downloadRetryStrategy = new Long[]{2000L, 2000L, 2000L};
        if (config.containsKey("download_retry_strategy")) {
            String retry = config.get("download_retry_strategy");
            LogUtils.d(TAG, "download-file:  config -> download_retry_strategy = " + retry);
            if (!TextUtils.isEmpty(retry)) {
                String[] splits = retry.split(",");
                if (splits != null && splits.length > 0) {
                    ArrayList<Long> retryList = new ArrayList<>();
                    for (String split : splits) {
                        if (TextUtils.isEmpty(split)) {
                            continue;
                        }
                        try {
                            long retryValue = Long.parseLong(split);
                            // Entries under 1000 or unparsable become 2000, the same value as each
                            // default entry.
                            if (retryValue >= 1000) {
                                retryList.add(retryValue);
                            } else {
                                retryList.add(2000L);
                            }
                        } catch (NumberFormatException ex) {
                            LogUtils.d(TAG, "download-file:  config -> download_retry_strategy parse error: " + Log.getStackTraceString(ex));
                            retryList.add(2000L);
                        }
                    }
                    if (!retryList.isEmpty()) {
                        downloadRetryStrategy = retryList.toArray(new Long[retryList.size()]);
                    }
                }
            }
        }
    }

    /**
     * Arrays.toString prints the array contents instead of the array identity.
     */
    @Override
    public String toString() {
        return "DownloadConfig{" +
                "keepAliveDefaultTime=" + keepAliveDefaultTime +
                ", progressCheckInterval=" + progressCheckInterval +
                ", progressFreezeCounts=" + progressFreezeCounts +
                ", keepAliveRetryStrategy=" + Arrays.toString(keepAliveRetryStrategy) +
                ", keepAliveWaitStrategy=" + Arrays.toString(keepAliveWaitStrategy) +
                ", contentTypeList=" + contentTypeList +
                '}';
    }
}
