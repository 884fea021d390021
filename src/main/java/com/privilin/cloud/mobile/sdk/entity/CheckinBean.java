/*
 * Holds one day's check-in entry: its date string, award type and value, sign-in count and two int
 * flags, all stored as set without parsing or checks.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class CheckinBean {
    private int awardType;
    /**
     * awardValue is a long while awardType is an int, so award amounts beyond the int range fit
     * here.
     */
    private long awardValue;
    /**
     * isToday and signed are plain ints; nothing here turns them into booleans, so callers decide
     * which values count as set.
     */
    private int isToday;
    private String signDate;
    private int signInCount;
    private int signed;

    @Override
    public String toString() {
        return "CheckinBean{" +
                "signDate='" + signDate + '\'' +
                ", awardType=" + awardType +
                ", awardValue=" + awardValue +
                ", signed=" + signed +
                ", signInCount=" + signInCount +
                ", isToday=" + isToday +
                '}';
    }

    public int getAwardType() {
        return awardType;
    }

    public long getAwardValue() {
        return awardValue;
    }

    public int getIsToday() {
        return isToday;
    }

    public String getSignDate() {
        return signDate;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public int getSigned() {
        return signed;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setAwardValue(long awardValue) {
        this.awardValue = awardValue;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }
}
