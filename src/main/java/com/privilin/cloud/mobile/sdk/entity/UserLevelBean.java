/*
 * Holds a user's level progress as five plain values with getters and setters. The class computes
 * nothing from them, so any consistency between growthValueTotal and the current and next level
 * values comes from whoever sets them.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class UserLevelBean {
    private int currentLevelGrowthValue;
    private int growthValueTotal;
    private int nextLevelGrowthValue;
    /**
     * The only long field; the other four are ints, which top out at Integer.MAX_VALUE.
     */
    private long playTimeTotal;
    private int userLevel;

    /**
     * Prints all five fields in declaration order, so the output covers the whole state of the
     * bean.
     */
    @Override
    public String toString() {
        return "UserLevelBean{" +
                "currentLevelGrowthValue=" + currentLevelGrowthValue +
                ", growthValueTotal=" + growthValueTotal +
                ", nextLevelGrowthValue=" + nextLevelGrowthValue +
                ", playTimeTotal=" + playTimeTotal +
                ", userLevel=" + userLevel +
                '}';
    }

    public int getCurrentLevelGrowthValue() {
        return currentLevelGrowthValue;
    }

    public int getGrowthValueTotal() {
        return growthValueTotal;
    }

    public int getNextLevelGrowthValue() {
        return nextLevelGrowthValue;
    }

    public long getPlayTimeTotal() {
        return playTimeTotal;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setCurrentLevelGrowthValue(int currentLevelGrowthValue) {
        this.currentLevelGrowthValue = currentLevelGrowthValue;
    }

    public void setGrowthValueTotal(int growthValueTotal) {
        this.growthValueTotal = growthValueTotal;
    }

    public void setNextLevelGrowthValue(int nextLevelGrowthValue) {
        this.nextLevelGrowthValue = nextLevelGrowthValue;
    }

    public void setPlayTimeTotal(long playTimeTotal) {
        this.playTimeTotal = playTimeTotal;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
