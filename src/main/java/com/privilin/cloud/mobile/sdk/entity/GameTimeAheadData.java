package com.privilin.cloud.mobile.sdk.entity;

/**
 * The play-time warning of the cloud-game service: ahead is how many seconds of play time are
 * left when the warning comes.
 */
public class GameTimeAheadData {

    private int ahead;

    public int getAhead() {
        return ahead;
    }

    public void setAhead(int ahead) {
        this.ahead = ahead;
    }

    @Override
    public String toString() {
        return "GameTimeAheadData{ahead=" + ahead + '}';
    }
}
