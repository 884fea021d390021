/*
 * Holds one GameData list; its accessors are named getHomeTimeLineBeans and setHomeTimeLineBeans
 * but read and write gameDataList.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

public class HomeTimeLineGameInfo implements Serializable {
    private  List<GameData> gameDataList;

    public List<GameData> getHomeTimeLineBeans() {
        return gameDataList;
    }

    public void setHomeTimeLineBeans(List<GameData> homeTimeLineBeans) {
        this.gameDataList = homeTimeLineBeans;
    }
}
