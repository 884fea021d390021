/*
 * Response bean that adds a list of ControlInfo entries to the status fields it inherits from
 * BaseResult.
 */
package com.privilin.hmcp.beans;

import java.util.List;

public class ControlDistributeResult extends BaseResult {
    private List<ControlInfo> controlInfos;

    @Override
    public String toString() {
        // code, msg, errorCode, errorMsg and retryRequestCount come from BaseResult, so this
        // string shows the request status beside the list.
        return "ControlDistributeResult{" +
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

    public void setControlInfos(List<ControlInfo> controlInfos) {
        this.controlInfos = controlInfos;
    }
}
