/*
 * Carries a fee package group id, the ids of paid packages, a remaining-seconds count, a title and
 * a user type. All are exposed through plain Serializable accessors.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

public class GiftDataBean implements Serializable {

    private int feePackageGroupId;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so both sides
     * share it; it stays null until set.
     */
    private List<Integer> paidFeePackageIds;
    /**
     * A plain int set from outside; nothing here counts it down.
     */
    private int remainSeconds;
    private String title;
    private int userType;

    public int getFeePackageGroupId() {
        return feePackageGroupId;
    }

    public List<Integer> getPaidFeePackageIds() {
        return paidFeePackageIds;
    }

    public int getRemainSeconds() {
        return remainSeconds;
    }

    public String getTitle() {
        return title;
    }

    public int getUserType() {
        return userType;
    }

    public void setFeePackageGroupId(int feePackageGroupId) {
        this.feePackageGroupId = feePackageGroupId;
    }

    public void setPaidFeePackageIds(List<Integer> paidFeePackageIds) {
        this.paidFeePackageIds = paidFeePackageIds;
    }

    public void setRemainSeconds(int remainSeconds) {
        this.remainSeconds = remainSeconds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
