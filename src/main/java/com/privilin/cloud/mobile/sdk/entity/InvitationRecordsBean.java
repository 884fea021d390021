/*
 * Carries a head image URL and a nickname through plain accessors. Both fields are package-private
 * and null until set, and toString quotes each value.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class InvitationRecordsBean {
    String headImgUrl;
    String nickname;

    @Override
    public String toString() {
        return "InvitationRecordsBean{" +
                "headImgUrl='" + headImgUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
