/*
 * Report payload with a single cli string over ReportEventDataVer; toString prints only cli, not
 * the inherited fields.
 */
package com.privilin.hmcp.beans;

import org.webrtc.haima.beans.ReportEventDataVer;

public class ReportSysNotifyStatus extends ReportEventDataVer {
    public String cli;

    @Override
    public String toString() {
        return "ReportSysNotifyStatus{" +
                "cli='" + cli + '\'' +
                '}';
    }

    public String getCli() {
        return cli;
    }

    public void setCli(String cli) {
        this.cli = cli;
    }
}
