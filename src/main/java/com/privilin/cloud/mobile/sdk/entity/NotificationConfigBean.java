/*
 * Keeps notification settings in public fields that callers read and write directly.
 */
package com.privilin.cloud.mobile.sdk.entity;

import android.os.Build;

import java.io.Serializable;

public class NotificationConfigBean implements Serializable {
    public int type = 0;//类型
    public String token = "";
    /**
     * Set once per instance: true below Android 13 (TIRAMISU), where posting notifications needs
     * no runtime grant, and false from 13 on.
     */
    public boolean isHasPermission = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) ;
    public long lastCheckTime;//定时查询信息时间

    public long updateTokenTime;//修改token时间
}
