/*
 * Failure counterpart of the success report: it has the same four context strings, plus error
 * code, error message, HTTP status, HTTP message and timeout, which go to ReportBaseFailed.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;

public class ReportGetCloudService3Failed extends ReportBaseFailed implements Serializable {

    private static final long serialVersionUID = 1L;

//    失败 - 应用渠道
    public String appChannel;
//    失败 - App包名称
    public String pkgName;
//    失败 - 拉流类型
    public String streamType;
//    失败 - 新老服务标识
    public String apkType;

    /**
     * The first five arguments go to the superclass constructor before the context fields are set;
     * the last four follow the success report's String order: appChannel, pkgName, streamType,
     * apkType.
     */
    public ReportGetCloudService3Failed(String errorCode, String errorMsg, int httpStatusCode, String httpMsg, int timeoutMS, String appChannel, String pkgName, String streamType,String apkType) {
        super(errorCode, errorMsg, httpStatusCode, httpMsg, timeoutMS);
        this.appChannel = appChannel;
        this.pkgName = pkgName;
        this.streamType = streamType;
        this.apkType = apkType;
    }

    /**
     * Prints the context fields first, then the inherited error, HTTP, timeout, eventDataVer and
     * retryRequestCount fields.
     */
    @Override
    public String toString() {
        return "ReportGetCloudService3Failed{" +
                "appChannel='" + appChannel + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", streamType='" + streamType + '\'' +
                ", apkType='" + apkType + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", httpStatusCode=" + httpStatusCode +
                ", httpMsg='" + httpMsg + '\'' +
                ", timeoutMS=" + timeoutMS +
                ", eventDataVer='" + eventDataVer + '\'' +
                ", retryRequestCount=" + retryRequestCount +
                '}';
    }
}
