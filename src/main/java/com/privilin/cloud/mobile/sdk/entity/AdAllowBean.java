/*
 * Holds whether an ad may be shown and how long to wait, with plain accessors and a toString for
 * logging.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class AdAllowBean {
    /**
     * 是否允许展示广告
     */
    private boolean isAllow;
    /**
     * 等待时间
     */
    private int waitTime;

    public boolean isAllow() {
        return isAllow;

    }

    public void setAllow(boolean allow) {
        isAllow = allow;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    @Override
    public String toString() {
        return "AdAllowBean{" +
                "isAllow=" + isAllow +
                ", waitTime=" + waitTime +
                '}';
    }
}
