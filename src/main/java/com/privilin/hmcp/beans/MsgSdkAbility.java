/*
 * Serializable holder for a single long ability value, which stays 0 until set. Like
 * MsgChannelType it keeps one number, here a long; the field is package-private and toString
 * labels it MSGSDKAbility rather than the class name.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * phone与sdk之间支持的真实通道能力值
 */
public class MsgSdkAbility implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 当前环境真实支持的能力值
     */
    long hm_sys_config_channelType_ability;

    @Override
    public String toString() {
        return "MSGSDKAbility{" +
                "hm_sys_config_channelType_ability=" + hm_sys_config_channelType_ability +
                '}';
    }

    public long getHm_sys_config_channelType_ability() {
        return hm_sys_config_channelType_ability;
    }

    public void setHm_sys_config_channelType_ability(long hm_sys_config_channelType_ability) {
        this.hm_sys_config_channelType_ability = hm_sys_config_channelType_ability;
    }
}
