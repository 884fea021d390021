/*
 * Holds five string settings for the SDK: the app id, bid, bidKey and the main and sub channel
 * names. They are stored as set with no defaults, so any value never set stays null and each
 * getter returns exactly what its setter last stored.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class ConfigBean {
    private String appId;
    private String bid;
    private String bidKey;
    private String mainChannel;
    private String subChannel;

    /**
     * Prints every field, bidKey included, with each value quoted; a null field appears as null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "ConfigBean{" +
            "mainChannel='" + mainChannel + '\'' +
            ", subChannel='" + subChannel + '\'' +
            ", bid='" + bid + '\'' +
            ", bidKey='" + bidKey + '\'' +
            ", appId='" + appId + '\'' +
            '}';
    }

    public String getAppId() {
        return appId;
    }

    public String getBid() {
        return bid;
    }

    public String getBidKey() {
        return bidKey;
    }

    public String getMainChannel() {
        return mainChannel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBidKey(String bidKey) {
        this.bidKey = bidKey;
    }

    public void setMainChannel(String mainChannel) {
        this.mainChannel = mainChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }
}
