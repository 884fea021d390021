/*
 * Serializable holder for a single int channel-type value, which stays 0 until set; toString
 * prints it under the raw field name. The field is package-private, so code outside the package
 * reaches it only through the getter and setter.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;

/**
 * phone与sdk之间支持的真实通道能力
 */
public class MsgChannelType implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 当前真实支持的通道能力，默认为0
     */
    int hm_sys_config_channelType;

    @Override
    public String toString() {
        return "MsgChannelType{" +
                "hm_sys_config_channelType=" + hm_sys_config_channelType +
                '}';
    }

    public int getHm_sys_config_channelType() {
        return hm_sys_config_channelType;
    }

    public void setHm_sys_config_channelType(int hm_sys_config_channelType) {
        this.hm_sys_config_channelType = hm_sys_config_channelType;
    }
}
