/*
 * Holds a user id, an account and a token as strings, exposed through plain getters and setters.
 */
package com.privilin.cloud.mobile.sdk.entity;

import androidx.annotation.NonNull;

public class JointGameUserInfo {

    private String userId;
    private String account;
    private String token;

    @NonNull
    @Override
    public String toString() {
        return "JointGameUserInfo{" +
                "userId='" + userId + '\'' +
                ", account='" + account + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
