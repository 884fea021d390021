/*
 * Holds one channel's id, name and isFirst value as set, with no checks; isFirst is an int the
 * class never interprets, and toString prints all three fields.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class ChannelBean {
    private int id;
    private int isFirst;
    private String name;

    @Override
    public String toString() {
        return "ChannelBean{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", isFirst=" + isFirst +
            '}';
    }

    public int getId() {
        return id;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setName(String name) {
        this.name = name;
    }
}
