/*
 * Pairs a GameData list with a RankingListBean list behind plain accessors. Unlike several
 * neighbouring classes, it does not implement Serializable.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.util.List;

public class HomeGameCardBean {
    //    gameList	游戏列表
    List<GameData> gameList;
    /**
     * Package-private like gameList, so code in the same package can assign it without the setter.
     */
    List<RankingListBean> rankingList;

    @Override
    public String toString() {
        return "HomeGameCardBean{" +
                "gameList=" + gameList +
                ", rankingList=" + rankingList +
                '}';
    }

    public List<GameData> getGameList() {
        return gameList;
    }

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public void setGameList(List<GameData> gameList) {
        this.gameList = gameList;
    }

    public void setRankingList(List<RankingListBean> rankingList) {
        this.rankingList = rankingList;
    }
}
