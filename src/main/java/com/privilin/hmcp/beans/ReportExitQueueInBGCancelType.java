/*
 * Report payload that adds one type string to the ReportEventDataVer base; toString prints only
 * type, not the inherited fields.
 */
package com.privilin.hmcp.beans;

import org.webrtc.haima.beans.ReportEventDataVer;

import java.io.Serializable;

public class ReportExitQueueInBGCancelType extends ReportEventDataVer implements Serializable {
    public String type;

    public ReportExitQueueInBGCancelType() {
    }

    @Override
    public String toString() {
        return "ReportExitQueueInBGCancelType{" +
                "type='" + type + '\'' +
                '}';
    }
}
