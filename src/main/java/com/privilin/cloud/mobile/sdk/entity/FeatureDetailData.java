/*
 * Holds a feature topic's cover URL, description, id, title and its games as a list of GameData,
 * each stored as set.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.util.List;

public class FeatureDetailData {
    private String coverUrl;
    private String description;
    private int id;
    private List<GameData> games;
    private String title;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    /**
     * getList and setList read and write the field named games; the accessor and field names
     * differ, and setList stores the given list itself.
     */
    public List<GameData> getList() {
        return games;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<GameData> list) {
        this.games = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
