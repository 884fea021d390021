package com.privilin.cloud.mobile.sdk.entity;

/**
 * One topic (feature) row: id, title, cover image and description, as DevDataUtil.FeatureList
 * builds it from its table.
 */
public class FeatureData {
    private int id;
    private String title;
    private String coverUrl;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
