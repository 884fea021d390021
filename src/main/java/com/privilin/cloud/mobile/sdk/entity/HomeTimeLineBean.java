/*
 * Describes one timeline entry: a display flag, whether it has a game, an online date string and a
 * week abbreviation. All are exposed through plain Serializable accessors.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;

public class HomeTimeLineBean implements Serializable {

    /**
     * Kept as an int; no boolean mapping is applied here.
     */
    private int defaultDisplay;
    /**
     * A boxed Boolean that can be null, so using getHasGame() directly in an if throws
     * NullPointerException while unset.
     */
    private Boolean hasGame;
    private String onlineDate;
    /**
     * Stored as given, with no date parsing.
     */
    private String weekAbbr;

    @Override
    public String toString() {
        return "HomeTimeLineBean{" +
                "defaultDisplay=" + defaultDisplay +
                ", hasGame=" + hasGame +
                ", onlineDate='" + onlineDate + '\'' +
                ", weekAbbr='" + weekAbbr + '\'' +
                '}';
    }

    public int getDefaultDisplay() {
        return defaultDisplay;
    }

    public Boolean getHasGame() {
        return hasGame;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public String getWeekAbbr() {
        return weekAbbr;
    }

    public void setDefaultDisplay(int defaultDisplay) {
        this.defaultDisplay = defaultDisplay;
    }

    public void setHasGame(Boolean hasGame) {
        this.hasGame = hasGame;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public void setWeekAbbr(String weekAbbr) {
        this.weekAbbr = weekAbbr;
    }
}
