/*
 * Wraps a list of ChannelBean entries; toString relies on the list's own toString, which prints
 * each ChannelBean through its toString.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.util.List;

public class ChannelList {
    private List<ChannelBean> list;

    @Override
    public String toString() {
        return "ChannelList{" +
                "list=" + list +
                '}';
    }

    public List<ChannelBean> getList() {
        return list;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }
}
