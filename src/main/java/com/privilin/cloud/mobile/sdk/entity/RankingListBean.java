/*
 * Holds an integer list type and a list of GameData entries. Its fields are package-private, so
 * classes in this package can read them without the getters.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.util.ArrayList;

public class RankingListBean {

    int listType;
    ArrayList<GameData> gameList;

    public ArrayList<GameData> getGameList() {
        return gameList;
    }

    public int getListType() {
        return listType;
    }

    public void setGameList(ArrayList<GameData> gameList) {
        this.gameList = gameList;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    @Override
    public String toString() {
        return "RankingListBean{" + "listType=" + listType + ", gameList=" + gameList + '}';
    }
}
