/*
 * Serializable value object for an award: a title, a tip text, an integer type and a long value,
 * each stored and returned unchanged.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields makes earlier serialized forms unreadable.
 */
public class RedemptionBean implements Serializable {
    @Override
    public String toString() {
        return "RedemptionBean{" + "awardTitle='" + awardTitle + '\'' + ", awardTipText='" + awardTipText + '\'' + ", awardType=" + awardType + ", awardValue=" + awardValue + '}';
    }

    String awardTitle;
    String awardTipText;
    int awardType;
    /**
     * A long, so values beyond the int range are kept whole.
     */
    long awardValue;


    public String getAwardTipText() {
        return awardTipText;
    }

    public String getAwardTitle() {
        return awardTitle;
    }

    public int getAwardType() {
        return awardType;
    }

    public long getAwardValue() {
        return awardValue;
    }


    public void setAwardTipText(String awardTipText) {
        this.awardTipText = awardTipText;
    }

    public void setAwardTitle(String awardTitle) {
        this.awardTitle = awardTitle;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setAwardValue(long awardValue) {
        this.awardValue = awardValue;
    }
}
