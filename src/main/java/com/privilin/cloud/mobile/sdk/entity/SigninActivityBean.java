/*
 * Serializable holder for a date string and an integer activity flag; date is package-private
 * while isActivity is private, and both have a getter and setter.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;

public class SigninActivityBean implements Serializable {

    String date;
    private int isActivity;

    public String getDate() {
        return date;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }
}
