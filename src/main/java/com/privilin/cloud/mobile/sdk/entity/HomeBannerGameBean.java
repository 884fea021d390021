/*
 * Groups three GameData lists, named banner, new and popular, that are set and read by reference
 * through plain accessors.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

public class HomeBannerGameBean implements Serializable {
    /**
     * All three lists start null, and each getter returns the stored list itself, not a copy.
     */
    private List<GameData> bannerList;
    private List<GameData> newList;
    private List<GameData> popularList;

    /**
     * Each list prints through its own toString, so a null list shows as null.
     */
    @Override
    public String toString() {
        return "HomeBannerGameBean{" +
                "bannerList=" + bannerList +
                ", newList=" + newList +
                ", popularList=" + popularList +
                '}';
    }

    public List<GameData> getBannerList() {
        return bannerList;
    }

    public List<GameData> getNewList() {
        return newList;
    }

    public List<GameData> getPopularList() {
        return popularList;
    }

    public void setBannerList(List<GameData> bannerList) {
        this.bannerList = bannerList;
    }

    public void setNewList(List<GameData> newList) {
        this.newList = newList;
    }

    public void setPopularList(List<GameData> popularList) {
        this.popularList = popularList;
    }
}
