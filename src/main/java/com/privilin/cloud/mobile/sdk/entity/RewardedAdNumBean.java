/*
 * Holds per-user counters for rewarded ads: an id, a user id, a view count, a daily show limit, a
 * reward duration and a date-time string. Only getAwardTimeAd transforms its value; every other
 * accessor stores or returns its field unchanged.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class RewardedAdNumBean {
    @Override
    public String toString() {
        // Prints the raw awardTimeAd field, not the minute value the getter returns, so logs show
        // the stored number.
        return "RewardedAdNumBean{" +
                "id=" + id +
                ", userId=" + userId +
                ", viewCount=" + viewCount +
                ", dailyShowLimit=" + dailyShowLimit +
                ", awardTimeAd=" + awardTimeAd +
                ", currentDateTime='" + currentDateTime + '\'' +
                '}';
    }

    private int id;
    private int userId;
    private int viewCount;
    private int dailyShowLimit;
    private int awardTimeAd;
    /**
     * Kept as text; no parsing happens in this class.
     */
    private String currentDateTime;

    // stored in milliseconds, returned in minutes
    public int getAwardTimeAd() {
        // Division truncates toward zero: 90000 gives 90 and then 1, and anything under 60000
        // yields 0.
        return awardTimeAd / 1000 / 60;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public int getDailyShowLimit() {
        return dailyShowLimit;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAwardTimeAd(int awardTimeAd) {
        this.awardTimeAd = awardTimeAd;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setDailyShowLimit(int dailyShowLimit) {
        this.dailyShowLimit = dailyShowLimit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
