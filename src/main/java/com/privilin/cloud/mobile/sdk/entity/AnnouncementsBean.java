package com.privilin.cloud.mobile.sdk.entity;

/**
 * One announcement of the message list. publishTime is in milliseconds; the Mine tab counts the
 * announcements published after the time the list was last read.
 */
public class AnnouncementsBean {

    private String title;
    private String content;
    private String imageUrl;
    private long publishTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    @Override
    public String toString() {
        return "AnnouncementsBean{title='" + title + "', publishTime=" + publishTime + ", imageUrl='" + imageUrl + "'}";
    }
}
