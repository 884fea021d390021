/*
 * Response bean that adds a list of ControlInfo entries to the status fields inherited from
 * BaseResult. toString prints those inherited fields before the list.
 */
package com.privilin.hmcp.beans;

import java.util.List;

public class ControlQueryResult extends BaseResult {
    private List<ControlInfo> controlInfos;

    @Override
    public String toString() {
        return "ControlQueryResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", retryRequestCount=" + retryRequestCount +
                ", controlInfos=" + controlInfos +
                '}';
    }

    public List<ControlInfo> getControlInfos() {
        return controlInfos;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setControlInfos(List<ControlInfo> controlInfos) {
        this.controlInfos = controlInfos;
    }
}
