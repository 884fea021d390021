/*
 * Mutable holder of WebSocket timing settings with plain getters and setters. pingInterval and
 * pingTimeOutCountMax start at 10 and 3, matching PING_INTERVAL and PING_TIME_OUT_COUNT_MAX, while
 * delay, interval and trace start at 0. No setter checks its input, so zero or negative values are
 * stored as given.
 */
package org.webrtc.haima.beans;

public class WebSocketConfig{
    public static final int PING_INTERVAL = 10;
    public static final int PING_TIME_OUT_COUNT_MAX = 3;
    private int delay;
    private int interval;
    private int trace;
    private int pingInterval = 10;
    private int pingTimeOutCountMax = 3;

    @Override
    public String toString(){
        // Fields appear in the order interval, delay, trace, then the two ping settings.
        return "WebSocketConfig{interval=" + this.interval + ", delay=" + this.delay + ", trace=" + this.trace + ", pingInterval=" + this.pingInterval + ", pingTimeOutCountMax=" + this.pingTimeOutCountMax + '}';
    }

    public int getDelay(){return this.delay;}

    public int getInterval(){return this.interval;}

    public int getPingInterval(){return this.pingInterval;}

    public int getPingTimeOutCountMax(){return this.pingTimeOutCountMax;}

    public int getTrace(){return this.trace;}

    public void setDelay(int delay){this.delay = delay;}

    public void setInterval(int interval){this.interval = interval;}

    public void setPingInterval(int pingInterval){this.pingInterval = pingInterval;}

    public void setPingTimeOutCountMax(int pingTimeOutCountMax){this.pingTimeOutCountMax = pingTimeOutCountMax;}

    public void setTrace(int trace){this.trace = trace;}
}
