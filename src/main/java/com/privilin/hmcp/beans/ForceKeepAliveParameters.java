/*
 * Request parameters for a cid, with a hangup time in seconds and a hangup type that defaults to
 * 0. toString prints all three.
 */
package com.privilin.hmcp.beans;

public class ForceKeepAliveParameters implements IParameter {
    public String cid;
    public long hangupTimeSeconds;
    public int hangupType = 0;

    @Override
    public String toString() {
        return "ForceKeepAliveParameters{" +
                "cid='" + cid + '\'' +
                ", hangupTimeSeconds=" + hangupTimeSeconds +
                ", hangupType=" + hangupType +
                '}';
    }
}
