/*
 * Holds one wait-queue update in four public fields, with no accessors or logic; toString prints
 * all four for logging.
 */
package com.privilin.cloud.mobile.sdk.entity;

import androidx.annotation.NonNull;

public class WaitQueueInfo {

    /**
     * 等待消息
     */
    public String message;
    /**
     * 等待时间
     */
    public long time;
    /**
     * 当前等待队列序号
     */
    public int index;
    /**
     * 等待队列总数
     */
    public int waitTotalNum;

    @NonNull
    @Override
    public String toString() {
        return "WaitQueueInfo{" +
                "message='" + message + '\'' +
                ", time=" + time +
                ", index=" + index +
                ", waitTotalNum=" + waitTotalNum +
                '}';
    }
}
