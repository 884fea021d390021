/*
 * Holds an id and a reward duration.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class RewardedAdBean {

    private int id;
    private int awardTimeAd;

    // stored in milliseconds, returned in minutes
    public int getAwardTimeAd() {
        // Integer division truncates: 150000 gives 150 and then 2, not 2.5.
        return awardTimeAd / 1000 / 60;
    }

    public int getId() {
        return id;
    }

    public void setAwardTimeAd(int awardTimeAd) {
        this.awardTimeAd = awardTimeAd;
    }

    public void setId(int id) {
        this.id = id;
    }
}
