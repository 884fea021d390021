/*
 * Bean for a system notification that carries a config notify value, a cli value, a socket id and
 * a timestamp, all as strings, with accessors and a toString.
 */
package com.privilin.hmcp.beans;

public class HmSysNotify {
    /**
     * Fields have package access, so classes in com.privilin.hmcp.beans can read or write them
     * without the accessors.
     */
    String hm_sys_config_notify;
    String cli;
    String socketId;
    /**
     * Kept as text; nothing here parses it into a number.
     */
    String currentTimeMillis;

    @Override
    public String toString() {
        return "HmSysNotify{" +
                "hm_sys_config_notify='" + hm_sys_config_notify + '\'' +
                ", cli='" + cli + '\'' +
                ", socketId='" + socketId + '\'' +
                ", currentTimeMillis='" + currentTimeMillis + '\'' +
                '}';
    }


    public String getCli() {
        return cli;
    }

    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public String getHm_sys_config_notify() {
        return hm_sys_config_notify;
    }

    public String getSocketId() {
        return socketId;
    }

    public void setCli(String cli) {
        this.cli = cli;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setHm_sys_config_notify(String hm_sys_config_notify) {
        this.hm_sys_config_notify = hm_sys_config_notify;
    }

    public void setSocketId(String socketId) {
        this.socketId = socketId;
    }


}
