/*
 * Steps through the keep-alive retry delays from the config, one per getInterval call, and returns
 * -1 once the array is used up.
 */
package com.privilin.hmcp.cloud.video.strategy;

import com.privilin.hmcp.cloud.video.bean.DownloadConfig;

import java.util.Arrays;

public class KeepAliveRetryStrategy {

    private Long[] INTERVALS;

    private int index = 0;

    /**
     * Fixed at false, so ignoreResponse always reports false.
     */
    private final boolean ignoreResponse = false;

    public KeepAliveRetryStrategy(DownloadConfig downloadConfig) {
        this.INTERVALS = downloadConfig.keepAliveRetryStrategy;
    }

    public long getInterval() {
        // Example: with intervals {2000}, the first call returns 2000 and moves index to 1; every
        // later call returns -1.
        return index < INTERVALS.length ? INTERVALS[index++] : -1;
    }

    public boolean ignoreResponse() {
        return ignoreResponse;
    }

    @Override
    public String toString() {
        return "KeepAliveRetryStrategy{" +
                "INTERVALS=" + Arrays.toString(INTERVALS) +
                ", index=" + index +
                ", ignoreResponse=" + ignoreResponse +
                '}';
    }
}
