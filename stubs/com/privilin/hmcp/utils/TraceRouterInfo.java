// Stand-in for the vendor's cloud-game client core: one hop of a trace route (hop index, address,
// round-trip time or error).
package com.privilin.hmcp.utils;

public class TraceRouterInfo {
    private int index;
    private String ip;
    private String time;
    private String error;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "TraceRouterInfo{index=" + index + ", ip='" + ip + "', time='" + time + "', error='" + error + "'}";
    }
}
