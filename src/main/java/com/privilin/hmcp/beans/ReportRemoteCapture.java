/*
 * Report payload that echoes a remote capture's opType and segment interval, with the interval as
 * text, on top of ReportEventDataVer; toString includes the inherited eventDataVer.
 */
package com.privilin.hmcp.beans;

import org.webrtc.haima.beans.ReportEventDataVer;

import java.io.Serializable;

public class ReportRemoteCapture extends ReportEventDataVer implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * mp4分片时间
     */
    public String interval;
    /**
     * 请求截图类型
     */
    public int opType;


    @Override
    public String toString() {
        return "ReportRemoteCapture{" +
                "eventDataVer='" + eventDataVer + '\'' +
                ", opType=" + opType +
                ", interval='" + interval + '\'' +
                '}';
    }

}
