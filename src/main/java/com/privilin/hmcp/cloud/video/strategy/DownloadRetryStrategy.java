/*
 * Hands out the configured download retry delays one per getInterval call, then -1 once they run
 * out; the cursor only moves forward, so a used-up instance keeps returning -1.
 */
package com.privilin.hmcp.cloud.video.strategy;

import com.privilin.hmcp.cloud.video.bean.DownloadConfig;

import java.util.Arrays;

/**
 * 下载重试策略
 */
public class DownloadRetryStrategy {

    private Long[] INTERVALS;
    private int index = 0;

    public DownloadRetryStrategy(DownloadConfig downloadConfig) {
        this.INTERVALS = downloadConfig.downloadRetryStrategy;
    }

    public long getInterval() {
        // Example: with intervals {1000, 3000}, calls return 1000, then 3000, then -1 on every
        // later call.
        return index < INTERVALS.length ? INTERVALS[index++] : -1;
    }

    public boolean ignoreResponse() {
        return false;
    }

    @Override
    public String toString() {
        return "DownloadRetryStrategy{" +
                "intervals=" + Arrays.toString(INTERVALS) +
                ", index=" + index +
                '}';
    }
}
