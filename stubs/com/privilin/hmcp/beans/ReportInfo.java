// Stand-in for the vendor's cloud-game client core: the base of its event reports (the version of
// the event data and how often the reported request was retried).
package com.privilin.hmcp.beans;

import java.io.Serializable;

public class ReportInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String eventDataVer = "1.0";
    public int retryRequestCount;

    @Override
    public String toString() {
        return "ReportInfo{" +
                "eventDataVer='" + eventDataVer + '\'' +
                ", retryRequestCount=" + retryRequestCount +
                '}';
    }
}
