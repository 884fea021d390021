/*
 * Holds the data for one game as plain mutable fields with getters and setters. Three nested
 * static types hold its pictures, categories and labels. Every type is Serializable, so a whole
 * game, including its lists, can be written out and read back by Java serialization. No method
 * checks or links fields: each setter stores its argument as given and each getter returns it. The
 * one exception is the online flag, which is turned into a boolean when read.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that id, and bytes written with the earlier shape then fail
 * to read back. There is no equals or hashCode either, so two games with equal fields are still
 * different objects to List.contains or a HashSet.
 */
public class BaseGame implements Serializable {
    private String desc;
    private int id;
    private String name;
    private String pkgName;
    private String recommendCover;
    /**
     * The recommend values, including recommendDaysNum, are kept as strings and never parsed here,
     * so a days value that is not a number is stored without error.
     */
    private String recommendDate;
    private String recommendDaysNum;
    private String recommendMonthAbbr;

    /**
     * Many yes/no values below are kept as int rather than boolean. Only isOnline is turned into a
     * boolean by its getter; the rest come back as whatever number was set.
     */
    private int orientation;
    private int archive;
    /**
     * appStorePrice is an int while singlePayPrice is a String. Nothing here converts one to the
     * other, so comparing them needs a parse by the caller.
     */
    private int appStorePrice;
    private int isSinglePay;
    private String feeId;
    private String singlePayPrice;
    private String singlePayPeriod;
    private String singlePayTitle;
    private String singlePayDescription;

    private int isVip;
    private String recommendDescription;
    private String gameDescription;
    private int likeCount;
    /**
     * liked and isUserLiked are separate fields with separate setters. Setting one does not change
     * the other, so code that reads both must write both.
     */
    private boolean liked;
    private int isUserLiked;
    private int isUserSinglePaid;
    private int childrenProtectSwitch;
    private int isSinglePaidExpired;// 单包是否到期，1是到期
    private int speedTestSwitch;
    private int speedValue;
    private int listType;
    private String androidChannelId;
    private String androidBid;
    private String androidAccessKey;
    private int isX86Game;
    private String velteFenTip;

    private int maintainSwitch;
    /**
     * singlePaidEndDay is a long, unlike the other numbers, so values above 2147483647 fit.
     * Nothing here checks it against isSinglePaidExpired, so the two can disagree.
     */
    private long singlePaidEndDay;
    private int type;
    private int sort;
    /**
     * score, isOnline, recommendTitle and recommendContent are left out of toString, so they never
     * show in text built from it.
     */
    private int score;
    private int isOnline;
    private String recommendTitle;
    private String recommendContent;

    /**
     * Returns the stored list itself, not a copy, so a caller that edits the result changes this
     * game's data. The field has no initializer, so this returns null until setFileList is called.
     */
    public List<GamePicture> getFileList() {
        return fileList;
    }

    /**
     * Keeps the caller's list reference. For serialization to succeed the list object must itself
     * be Serializable, because the List type does not require it; the GamePicture elements already
     * are.
     */
    public void setFileList(List<GamePicture> fileList) {
        this.fileList = fileList;
    }

    /**
     * These fields are declared between methods that use them. Java resolves fields by name
     * anywhere in the class, so this placement does not change behavior.
     */
    private List<GamePicture> fileList;
    //游戏的分类
    private List<GameType> gameTypeList;

    /**
     * Returns the label list under the singular name gameLabel. The null and shared-reference
     * rules of getFileList apply here too.
     */
    public List<GameLabel> getGameLabel() {
        return gameLabel;
    }

    public void setGameLabel(List<GameLabel> gameLabel) {
        this.gameLabel = gameLabel;
    }

    private List<GameLabel> gameLabel;

    public List<GameType> getGameTypeList() {
        return gameTypeList;
    }

    public void setGameTypeList(List<GameType> gameTypeList) {
        this.gameTypeList = gameTypeList;
    }


    /**
     * Builds a one-line dump of most fields. Strings are wrapped in single quotes and numbers are
     * not, so a null name prints as name='null', and id 7 prints as id=7. Lists print through
     * their own toString: a GameType list uses the GameType format below. GamePicture and
     * GameLabel define no toString, so their lists show entries such as BaseGame$GamePicture@
     * followed by a hash code.
     */
    @Override
    public String toString() {
        return "BaseGame{" +
                "desc='" + desc + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", recommendCover='" + recommendCover + '\'' +
                ", recommendDate='" + recommendDate + '\'' +
                ", recommendDaysNum='" + recommendDaysNum + '\'' +
                ", recommendMonthAbbr='" + recommendMonthAbbr + '\'' +
                ", orientation=" + orientation +
                ", archive=" + archive +
                ", appStorePrice=" + appStorePrice +
                ", isSinglePay=" + isSinglePay +
                ", feeId='" + feeId + '\'' +
                ", singlePayPrice='" + singlePayPrice + '\'' +
                ", singlePayPeriod='" + singlePayPeriod + '\'' +
                ", singlePayTitle='" + singlePayTitle + '\'' +
                ", singlePayDescription='" + singlePayDescription + '\'' +
                ", isVip=" + isVip +
                ", recommendDescription='" + recommendDescription + '\'' +
                ", gameDescription='" + gameDescription + '\'' +
                ", likeCount=" + likeCount +
                ", liked=" + liked +
                ", isUserLiked=" + isUserLiked +
                ", isUserSinglePaid=" + isUserSinglePaid +
                ", childrenProtectSwitch=" + childrenProtectSwitch +
                ", isSinglePaidExpired=" + isSinglePaidExpired +
                ", speedTestSwitch=" + speedTestSwitch +
                ", speedValue=" + speedValue +
                ", listType=" + listType +
                ", androidChannelId='" + androidChannelId + '\'' +
                ", androidBid='" + androidBid + '\'' +
                ", androidAccessKey='" + androidAccessKey + '\'' +
                ", isX86Game=" + isX86Game +
                ", velteFenTip='" + velteFenTip + '\'' +
                ", maintainSwitch=" + maintainSwitch +
                ", singlePaidEndDay=" + singlePaidEndDay +
                ", type=" + type +
                ", sort=" + sort +
                ", fileList=" + fileList +
                ", gameTypeList=" + gameTypeList +
                ", gameLabel=" + gameLabel +
                '}';
    }

    public String getAndroidAccessKey() {
        return androidAccessKey;
    }

    public String getAndroidBid() {
        return androidBid;
    }

    public String getAndroidChannelId() {
        return androidChannelId;
    }

    public int getAppStorePrice() {
        return appStorePrice;
    }

    public int getArchive() {
        return archive;
    }

    public int getChildrenProtectSwitch() {
        return childrenProtectSwitch;
    }

    public String getVelteFenTip() {
        return velteFenTip;
    }

    public String getDesc() {
        return desc;
    }

    public String getFeeId() {
        return feeId;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public int getId() {
        return id;
    }

    /**
     * Turns the stored int into a boolean by comparing it with 1, so only exactly 1 means online.
     * After setIsOnline(1) this gives true; after 0, 2 or -1 it gives false. The raw int cannot be
     * read back through this class.
     */
    public boolean getIsOnline() {
        return this.isOnline == 1;
    }

    /**
     * 单包是否到期，1是到期
     */
    public int getIsSinglePaidExpired() {
        // Returns the raw int, unlike getIsOnline, so callers must make the comparison with 1
        // themselves.
        return isSinglePaidExpired;
    }

    public int getIsSinglePay() {
        return isSinglePay;
    }

    public int getIsUserLiked() {
        return isUserLiked;
    }

    public int getIsUserSinglePaid() {
        return isUserSinglePaid;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIsX86Game() {
        return isX86Game;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getListType() {
        return listType;
    }

    public int getMaintainSwitch() {
        return maintainSwitch;
    }

    public String getName() {
        return name;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getRecommendContent() {
        return recommendContent;
    }

    public String getRecommendCover() {
        return recommendCover;
    }

    public String getRecommendDate() {
        return recommendDate;
    }

    public String getRecommendDaysNum() {
        return recommendDaysNum;
    }

    public String getRecommendDescription() {
        return recommendDescription;
    }

    public String getRecommendMonthAbbr() {
        return recommendMonthAbbr;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public int getScore() {
        return score;
    }

    public long getSinglePaidEndDay() {
        return singlePaidEndDay;
    }

    public String getSinglePayDescription() {
        return singlePayDescription;
    }

    public String getSinglePayPeriod() {
        return singlePayPeriod;
    }

    public String getSinglePayPrice() {
        return singlePayPrice;
    }

    public String getSinglePayTitle() {
        return singlePayTitle;
    }

    public int getSort() {
        return sort;
    }

    public int getSpeedTestSwitch() {
        return speedTestSwitch;
    }

    public int getSpeedValue() {
        return speedValue;
    }

    public int getType() {
        return type;
    }

    /**
     * Uses the is prefix because liked is a real boolean. Int flags such as isUserLiked get getIs
     * names instead and return the number.
     */
    public boolean isLiked() {
        return liked;
    }

    public void setAndroidAccessKey(String androidAccessKey) {
        this.androidAccessKey = androidAccessKey;
    }

    public void setAndroidBid(String androidBid) {
        this.androidBid = androidBid;
    }

    public void setAndroidChannelId(String androidChannelId) {
        this.androidChannelId = androidChannelId;
    }

    public void setAppStorePrice(int appStorePrice) {
        this.appStorePrice = appStorePrice;
    }

    public void setArchive(int archive) {
        this.archive = archive;
    }

    public void setChildrenProtectSwitch(int childrenProtectSwitch) {
        this.childrenProtectSwitch = childrenProtectSwitch;
    }

    public void setVelteFenTip(String velteFenTip) {
        this.velteFenTip = velteFenTip;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public void setGameDescription(String gameDescription) {
        this.gameDescription = gameDescription;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores any int without a range check. Any value other than 1 later reads as offline through
     * getIsOnline.
     */
    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsSinglePaidExpired(int isSinglePaidExpired) {
        this.isSinglePaidExpired = isSinglePaidExpired;
    }

    public void setIsSinglePay(int isSinglePay) {
        this.isSinglePay = isSinglePay;
    }

    public void setIsUserLiked(int isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public void setIsUserSinglePaid(int isUserSinglePaid) {
        this.isUserSinglePaid = isUserSinglePaid;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setIsX86Game(int isX86Game) {
        this.isX86Game = isX86Game;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setMaintainSwitch(int maintainSwitch) {
        this.maintainSwitch = maintainSwitch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setRecommendContent(String recommendContent) {
        this.recommendContent = recommendContent;
    }

    public void setRecommendCover(String recommendCover) {
        this.recommendCover = recommendCover;
    }

    public void setRecommendDate(String recommendDate) {
        this.recommendDate = recommendDate;
    }

    public void setRecommendDaysNum(String recommendDaysNum) {
        this.recommendDaysNum = recommendDaysNum;
    }

    public void setRecommendDescription(String recommendDescription) {
        this.recommendDescription = recommendDescription;
    }

    public void setRecommendMonthAbbr(String recommendMonthAbbr) {
        this.recommendMonthAbbr = recommendMonthAbbr;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSinglePaidEndDay(long singlePaidEndDay) {
        this.singlePaidEndDay = singlePaidEndDay;
    }

    public void setSinglePayDescription(String singlePayDescription) {
        this.singlePayDescription = singlePayDescription;
    }

    public void setSinglePayPeriod(String singlePayPeriod) {
        this.singlePayPeriod = singlePayPeriod;
    }

    public void setSinglePayPrice(String singlePayPrice) {
        this.singlePayPrice = singlePayPrice;
    }

    public void setSinglePayTitle(String singlePayTitle) {
        this.singlePayTitle = singlePayTitle;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpeedTestSwitch(int speedTestSwitch) {
        this.speedTestSwitch = speedTestSwitch;
    }

    public void setSpeedValue(int speedValue) {
        this.speedValue = speedValue;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One picture of a game: an id, a kind number and a url string. The constants are named for
     * picture kinds, but nothing in this class checks type against them, so setType accepts any
     * int.
     */
    public static class GamePicture implements Serializable {
        public static final int ICON = 1;
        public static final int COVER = 2;
        public static final int SHOT_SCREEN_1 = 3;
        public static final int SHOT_SCREEN_2 = 4;
        public static final int SHOT_SCREEN_3 = 5;
        public static final int SHOT_SCREEN_4 = 6;
        /**
         * SHOT_SCREEN_10 breaks the run: its value is 10, not 7 as the sequence from SHOT_SCREEN_1
         * = 3 would give. Arithmetic such as SHOT_SCREEN_1 + n - 1 therefore only holds for n from
         * 1 to 4, and the values 7 to 9 have no name here.
         */
        public static final int SHOT_SCREEN_10 = 10;

        private int id;
        private int type;
        private String url;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    /**
     * One game category with display fields and its own sort number. The times are kept as strings
     * and never parsed here, so their format is whatever the setter was given.
     */
    public static class GameType implements Serializable {

        private int id;
        private String typeName;
        private String icon;
        private String colorValue;
        private int sort;
        private String createTime;
        private String updateTime;

        /**
         * Leaves out colorValue, so two categories that differ only in color print the same.
         */
        @Override
        public String toString() {
            return "GameType{" +
                    "id=" + id +
                    ", typeName='" + typeName + '\'' +
                    ", icon='" + icon + '\'' +
                    ", sort=" + sort +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }

        public String getColorValue() {
            return colorValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        /**
         * The sort value is only stored. No comparator in this class uses it, so any ordering by
         * sort is done by callers.
         */
        public int getSort() {
            return sort;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Has the same fields as GameType minus colorValue, but no toString, equals or hashCode. Two
     * labels with equal fields are still unequal under equals.
     */
    public static class GameLabel implements Serializable {

        private String createTime;
        private String icon;
        private int id;
        private String labelName;
        private int sort;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
