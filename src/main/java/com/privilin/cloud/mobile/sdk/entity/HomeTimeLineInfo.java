/*
 * Holds one list of HomeTimeLineBean entries behind a plain getter and setter, and is Serializable
 * so the list can travel as serialized data.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

public class HomeTimeLineInfo implements Serializable {
    private  List<HomeTimeLineBean> homeTimeLineBeans;


    public List<HomeTimeLineBean> getHomeTimeLineBeans() {
        return homeTimeLineBeans;
    }

    public void setHomeTimeLineBeans(List<HomeTimeLineBean> homeTimeLineBeans) {
        this.homeTimeLineBeans = homeTimeLineBeans;
    }
}
