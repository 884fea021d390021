/*
 * Serializable description of one banner: its image URL and what a tap does, given by a linkType
 * taken from LinkTypes, a target URL, and an Extra that carries a game id.
 */
package com.privilin.cloud.mobile.sdk.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class BannerDataBean implements Serializable {

    public int id;
    public String bannerUrl;
    public int linkType;
    public String linkUrl;
    public Extra extra;

    @NonNull
    @Override
    public String toString() {
        return "BannerDataBean{" +
                "id=" + id +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", linkType=" + linkType +
                ", linkUrl='" + linkUrl + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * linkType values run from 1 to 10; nothing here checks that a bean's linkType is one of them.
     */
    public interface LinkTypes {
        int WEB_H5 = 1;
        int CLOUD_APP_RANKING = 2;
        int X86_GAME_DETAIL = 3;
        int MOBILE_GAME_DETAIL = 4;
        int X86_BUY_TIME = 5;
        int MOBILE_BUY_TIME = 6;
        int MOBILE_DAILY_TASKS = 7;
        int SHOW_AD = 8;
        int SHARE = 9;
        int JOIN_US = 10;
    }

    /**
     * extra may be null, in which case the outer toString prints null for it.
     */
    public static class Extra {
        public int gameId;

        @NonNull
        @Override
        public String toString() {
            return "Extra{" +
                    "gameId=" + gameId +
                    '}';
        }
    }
}
