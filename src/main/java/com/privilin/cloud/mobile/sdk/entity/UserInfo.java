/*
 * Carries a user's identity data (account, token, nick, avatar, type, new-user flag and country)
 * plus a list of equity entries, each an EquityListBean of three ints. It can be built all at once
 * through the eight-argument constructor or field by field after the no-argument one. UserBean
 * reuses EquityListBean for its own list.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.util.List;

public class UserInfo {
    private String account;
    private String token;
    private String nick;
    private String avatarUrl;
    private int userType;
    private int isNewUser;
    /**
     * Has no access modifier, so same-package code can reach it directly.
     */
    String country;

    /**
     * Assigns each argument as given, with no null checks; the list is kept by reference, so later
     * changes to the caller's list show through getGiveEquityList.
     */
    public UserInfo(String account, String token, String nick, String avatarUrl, int userType, int isNewUser,
                    String country, List<EquityListBean> giveEquityList) {
        this.account = account;
        this.token = token;
        this.nick = nick;
        this.avatarUrl = avatarUrl;
        this.userType = userType;
        this.isNewUser = isNewUser;
        this.country = country;
        this.giveEquityList = giveEquityList;
    }

    /**
     * Prints giveEquityList through the list's own toString; since EquityListBean defines no
     * toString, each entry appears as a class name and hash rather than its three values.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "account='" + account + '\'' +
                ", token='" + token + '\'' +
                ", nick='" + nick + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", userType=" + userType +
                ", isNewUser=" + isNewUser +
                ", country='" + country + '\'' +
                ", giveEquityList=" + giveEquityList +
                '}';
    }

    private List<EquityListBean> giveEquityList;

    public String getAccount() {
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountry() {
        return country;
    }

    public List<EquityListBean> getGiveEquityList() {
        return giveEquityList;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public String getNick() {
        return nick;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGiveEquityList(List<EquityListBean> giveEquityList) {
        this.giveEquityList = giveEquityList;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Leaves every field at its default: null strings and list, and zero ints.
     */
    public UserInfo() {
    }

    /**
     * A plain holder for three int values with accessors and no logic; all three start at 0.
     */
    public static class EquityListBean {

        private int number;
        private int scene;
        private int type;

        public int getNumber() {
            return number;
        }

        public int getScene() {
            return scene;
        }

        public int getType() {
            return type;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
