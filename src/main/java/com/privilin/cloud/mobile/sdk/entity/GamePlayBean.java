/*
 * Holds the values of a play request or session: two ids, a client token, a channel, two play-time
 * values, VIP and user status ints, a server time and a priority. All are reached through plain
 * getters and setters, and the class is Serializable.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;

public class GamePlayBean implements Serializable {

    private String bid;
    private String clientToken;
    private String channelId;
    /**
     * playTime and x86PlayTime are separate longs; nothing here converts one into the other or
     * fixes their unit.
     */
    private long playTime;
    private long x86PlayTime;
    /**
     * Kept as an int; unlike GameData's is* methods, nothing here maps it to a boolean.
     */
    private int isVip;
    private int userStatus;
    /**
     * Stored exactly as set; no clock reading or time zone handling happens in this class.
     */
    private long serverCurrentDate;
    private int priority;

    /**
     * Prints playTime, isVip, userStatus, serverCurrentDate, priority and clientToken; bid,
     * channelId and x86PlayTime are not included.
     */
    @Override
    public String toString() {
        return "GamePlayBean{" +
                "playTime=" + playTime +
                ", isVip=" + isVip +
                ", userStatus=" + userStatus +
                ", serverCurrentDate=" + serverCurrentDate +
                ", priority=" + priority +
                ", clientToken='" + clientToken + '\'' +
                '}';
    }

    public String getBid() {
        return bid;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClientToken() {
        return clientToken;
    }

    public int getIsVip() {
        return isVip;
    }

    public long getPlayTime() {
        return playTime;
    }

    public int getPriority() {
        return priority;
    }

    public long getServerCurrentDate() {
        return serverCurrentDate;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public long getX86PlayTime() {
        return x86PlayTime;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setServerCurrentDate(long serverCurrentDate) {
        this.serverCurrentDate = serverCurrentDate;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setX86PlayTime(long x86PlayTime) {
        this.x86PlayTime = x86PlayTime;
    }
}
