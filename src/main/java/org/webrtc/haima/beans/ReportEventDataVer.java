/*
 * Serializable report base carrying a data-version string that starts as "1.0"; toString prints
 * it.
 */
package org.webrtc.haima.beans;

import java.io.Serializable;

public class ReportEventDataVer implements Serializable{
    private static final long serialVersionUID = 1L;
    public String eventDataVer = "1.0";

    @Override
    public String toString(){
        return "ReportEventDataVer{eventDataVer='" + this.eventDataVer + '\'' + '}';
    }
}
