/*
 * Pairs a GameData list with a SpecialTopicBean list, with plain accessors and Serializable
 * support.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

public class MaybeUlikeBean implements Serializable {
    /**
     * Both lists are package-private and are shared by reference through the getters and setters.
     */
    List<GameData> gameList;
    List<SpecialTopicBean> topicList;

    @Override
    public String toString() {
        return "HomeGameCardBean{" +
                "gameList=" + gameList +
                ", topicList=" + topicList +
                '}';
    }

    public List<GameData> getGameList() {
        return gameList;
    }

    public List<SpecialTopicBean> getTopicList() {
        return topicList;
    }

    public void setGameList(List<GameData> gameList) {
        this.gameList = gameList;
    }

    public void setTopicList(List<SpecialTopicBean> topicList) {
        this.topicList = topicList;
    }
}
