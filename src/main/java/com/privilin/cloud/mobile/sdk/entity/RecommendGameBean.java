package com.privilin.cloud.mobile.sdk.entity;

/**
 * One entry of the recommended-games list (RECOMMEND_GAMES): a game's name and icon, and the link
 * that opens it outside the app.
 */
public class RecommendGameBean {
    private String name;
    private String icon;
    private String linkUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public String toString() {
        return "RecommendGameBean{name='" + name + "', icon='" + icon + "', linkUrl='" + linkUrl + "'}";
    }
}
