/*
 * Holds user account fields, a token and a list of equity entries, and converts them into the
 * SDK's UserInfo. getCuckooUserInfo sorts the stored equity list by scene through
 * EquitySceneComparator, which calls back into compareByScene. It then copies the number, scene
 * and type of each entry into new UserInfo.EquityListBean objects. Some setters return this for
 * chaining, while others are void.
 */
package com.galvolia.onetap.gp.bean;

import com.privilin.cloud.mobile.sdk.entity.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserBean {
    public static final int ACCOUNT_TYPE_MOBILE_PHONE = 1;
    public static final int ACCOUNT_TYPE_WECHAT = 2;
    public static final int ACCOUNT_TYPE_QQ = 3;

    String userId;
    String account;
    String token;
    String accountType;
    String mobile;
    String nickname;
    String headImgUrl;
    int userType;
    private int isNewUser;
    private String country;
    /**
     * getCuckooUserInfo sorts this list in place, so after that call getGiveEquityList returns the
     * entries in ascending scene order.
     */
    private List<EquityListBean> giveEquityList;
    int pushSwitch;

    /**
     * Passes only userId, token, nickname, headImgUrl, userType, isNewUser, country and the copied
     * equity list to UserInfo; account, accountType, mobile and pushSwitch are not passed.
     */
    public UserInfo getCuckooUserInfo() {
        ArrayList<UserInfo.EquityListBean> list = new ArrayList<>();
        // A null or empty list skips the copy and an empty ArrayList is passed instead, so
        // UserInfo never receives a null list from here.
        if (this.giveEquityList != null && this.giveEquityList.size() > 0) {
            // Collections.sort is stable and reorders the stored list itself, so entries with
            // equal scenes keep their order, and the list must allow element replacement or the
            // call throws UnsupportedOperationException; scenes 3, 1, 2 come out as 1, 2, 3.
            Collections.sort(this.giveEquityList, new EquitySceneComparator());
            for(int i = 0; i < this.giveEquityList.size(); ++i) {
                UserInfo.EquityListBean bean = new UserInfo.EquityListBean();
                bean.setNumber(this.giveEquityList.get(i).getNumber());
                bean.setScene(this.giveEquityList.get(i).getScene());
                bean.setType(this.giveEquityList.get(i).getType());
                list.add(bean);
            }
        }

        return new UserInfo(this.userId, this.token, this.nickname, this.headImgUrl, this.userType, this.isNewUser, this.country, list);
    }

    /**
     * Returns -1, 0 or 1 for a smaller, equal or larger first scene, the same sign as
     * Integer.compare; for scenes 2 and 5 it returns -1. A null argument throws
     * NullPointerException when its scene is read.
     */
    public static int compareByScene(EquityListBean first, EquityListBean second) {
        int firstScene = first.scene;
        int secondScene = second.scene;
        byte result;
        if (firstScene < secondScene) {
            result = -1;
        } else if (firstScene == secondScene) {
            result = 0;
        } else {
            result = 1;
        }

        return result;
    }

    @Override
    public String toString() {
        return "UserBean{" +
                "userId='" + userId + '\'' +
                ", account='" + account + '\'' +
                ", token='" + token + '\'' +
                ", accountType='" + accountType + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", userType=" + userType +
                ", isNewUser=" + isNewUser +
                ", country=" + country +
                ", pushSwitch=" + pushSwitch +
                '}';
    }

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCountry() {
        return country;
    }

    public List<EquityListBean> getGiveEquityList() {
        return giveEquityList;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public UserBean setAccount(String account) {
        this.account = account;
        return this;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGiveEquityList(List<EquityListBean> giveEquityList) {
        this.giveEquityList = giveEquityList;
    }

    public UserBean setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
        return this;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public UserBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UserBean setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
        return this;
    }

    public UserBean setToken(String token) {
        this.token = token;
        return this;
    }

    public UserBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Inner rather than static, with a private constructor, so no code outside UserBean can call
     * new on it, and each instance is tied to an enclosing UserBean.
     */
    public class EquityListBean {

        private int number;
        private int scene;
        private int type;

        private EquityListBean() {
        }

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
