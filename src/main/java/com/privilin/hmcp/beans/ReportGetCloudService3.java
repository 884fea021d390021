/*
 * Success report for the cloud-service request. It carries app channel, package name, stream type
 * and apkType on top of the ReportInfo fields, which toString also prints.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * GetCloudService成功主动上报
 */
public class ReportGetCloudService3 extends ReportInfo implements Serializable {

    private static final long serialVersionUID = 1L;

//    获取云服务成功 - 应用渠道
    public String appChannel;
//    获取云服务成功 - App包名称
    public String pkgName;
//    获取云服务成功 - 拉流类型
    public String streamType;
//    获取云服务成功 - 新老服务标识
    public String apkType;

    /**
     * All four arguments are Strings in the order appChannel, pkgName, streamType, apkType, so the
     * compiler will not catch swapped values; eventDataVer and retryRequestCount come from
     * ReportInfo and are not set here.
     */
    public ReportGetCloudService3(String appChannel, String pkgName, String streamType,String apkType) {
        this.appChannel = appChannel;
        this.pkgName = pkgName;
        this.streamType = streamType;
        this.apkType = apkType;
    }

    @Override
    public String toString() {
        return "ReportGetCloudService3{" +
                "appChannel='" + appChannel + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", streamType='" + streamType + '\'' +
                ", apkType='" + apkType + '\'' +
                ", eventDataVer='" + eventDataVer + '\'' +
                ", retryRequestCount=" + retryRequestCount +
                '}';
    }
}
