/*
 * Steps through the keep-alive wait delays from the config, one per getInterval call. isValid lets
 * a caller check, without consuming a delay, whether a real delay is left before asking.
 */
package com.privilin.hmcp.cloud.video.strategy;

import com.privilin.hmcp.cloud.video.bean.DownloadConfig;

import java.util.Arrays;

/**
 * keepalive等待策略
 */
public class KeepAliveWaitStrategy {

    private Long[] INTERVALS;

    private int index = 0;

    private final boolean ignoreResponse = false;

    public KeepAliveWaitStrategy(DownloadConfig downloadConfig) {
        this.INTERVALS = downloadConfig.keepAliveWaitStrategy;
    }

    public long getInterval() {
        // Example: with {500, 500}, calls return 500, 500, then -1.
        return index < INTERVALS.length ? INTERVALS[index++] : -1;
    }

    /**
     * True while the next getInterval would return a configured delay rather than -1; unlike
     * getInterval, it does not advance index.
     */
    public boolean isValid() {
        return index < INTERVALS.length;
    }

    @Override
    public String toString() {
        return "KeepAliveWaitStrategy{" +
                "INTERVALS=" + Arrays.toString(INTERVALS) +
                ", index=" + index +
                ", ignoreResponse=" + ignoreResponse +
                '}';
    }
}
