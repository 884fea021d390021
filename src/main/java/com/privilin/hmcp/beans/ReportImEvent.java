/*
 * Input-method event report holding the entered text, the input method and the input status on top
 * of the ReportEventDataVer base, with plain getters and setters.
 */
package com.privilin.hmcp.beans;

import org.webrtc.haima.beans.ReportEventDataVer;

/**
 * <p>
 * 功能：输入法事件上报类
 */
public class ReportImEvent extends ReportEventDataVer {
    /**
     * 输入数据
     */
    public String inputData;
    /**
     * 输入法：软键盘： SoftKeyboard, 手写板：HandWriting， 语音：Speech
     */
    public String imeType;
    /**
     * 输入状态： Bgn，Update，End，Cancel
     */
    public String statusType;

    /**
     * Leaves every field null.
     */
    public ReportImEvent() {
    }

    /**
     * Prints eventDataVer from the base class along with the three own fields.
     */
    @Override
    public String toString() {
        return "ReportImEvent{" +
                "inputData='" + inputData + '\'' +
                ", statusType='" + statusType + '\'' +
                ", imeType='" + imeType + '\'' +
                ", eventDataVer='" + eventDataVer + '\'' +
                '}';
    }

    /**
     * Sets only inputData; imeType and statusType stay null until their setters run.
     */
    public ReportImEvent(String inputData) {
        this.inputData = inputData;
    }

    public String getImeType() {
        return imeType;
    }

    public String getInputData() {
        return inputData;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setImeType(String imeType) {
        this.imeType = imeType;
    }

    public void setInputData(String inputData) {
        this.inputData = inputData;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }
}
