/*
 * Holds a game's id, pictures, screenshots and online date on top of BaseGame, and carries them
 * across Android components as a Parcelable. Pictures arrive through chaining setters, URL
 * overloads that build a GamePicture, or setFileList, which sorts a mixed list by picture type.
 * writeToParcel fixes the layout that the Parcel constructor, used by CREATOR, and readFromParcel
 * read back in the same order.
 */
package com.privilin.cloud.mobile.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GameData extends BaseGame implements Parcelable {

    private long cid;
    private GamePicture cover;
    private GamePicture icon;
    private GamePicture topCover;
    private ArrayList<GamePicture> shotScreen;
    private String onlineDate;
    private boolean isLianyun;

    public GameData() {
    }

    /**
     * Returns this so calls chain, e.g. new GameData().setCover(c).setIcon(i); the String overload
     * further down returns void and cannot chain.
     */
    public GameData setCover(GamePicture cover) {
        this.cover = cover;
        return this;
    }

    public GameData setIcon(GamePicture icon) {
        this.icon = icon;
        return this;
    }

    public GameData setShotScreen(ArrayList<GamePicture> shotScreen) {
        this.shotScreen = shotScreen;
        return this;
    }

    /**
     * Reads cid, icon, cover, topCover, screenshots and onlineDate in the order writeToParcel
     * writes them; changing one order without the other shifts every later read. Fields outside
     * these six keep their defaults.
     */
    public GameData(Parcel in) {
        cid = in.readLong();
        icon = (GamePicture) in.readSerializable();
        cover = (GamePicture) in.readSerializable();
        topCover = (GamePicture) in.readSerializable();
        // A fresh list is needed because readList adds into the list passed in.
        shotScreen = new ArrayList<>();
        in.readList(shotScreen, GamePicture.class.getClassLoader());
        onlineDate = in.readString();
    }

    public static final Creator<GameData> CREATOR = new Creator<GameData>() {
        @Override
        public GameData createFromParcel(Parcel in) {
            return new GameData(in);
        }

        @Override
        public GameData[] newArray(int size) {
            return new GameData[size];
        }
    };

    /**
     * Wraps the URL in a new GamePicture with id -1 and type 2, the type setFileList sends to
     * cover, and replaces the old cover object rather than editing it.
     */
    public void setCover(String url) {
        GamePicture coverPic = new GamePicture();
        coverPic.setId(-1);
        coverPic.setType(2);
        coverPic.setUrl(url);
        cover = coverPic;
    }

    public void setIcon(String url) {
        GamePicture iconPic = new GamePicture();
        iconPic.setId(-1);
        iconPic.setType(1);
        iconPic.setUrl(url);
        icon = iconPic;
    }

    public long getCid() {
        return cid;
    }

    public GamePicture getCover() {
        return cover;
    }

    /**
     * Gives an empty string instead of null when no cover is set; a cover whose own URL is null
     * still yields null.
     */
    public String getCoverUrl() {
        return cover == null ? "" : cover.getUrl();
    }

    public GamePicture getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return icon == null ? "" : icon.getUrl();
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public List<GamePicture> getShotScreen() {
        return shotScreen;
    }

    public GamePicture getTopCover() {
        return topCover;
    }

    public String getTopCoverUrl() {
        return topCover == null ? "" : topCover.getUrl();
    }

    /**
     * Like each is* method below, this is true only when the inherited value is exactly 1; 0, 2 or
     * -1 all give false.
     */
    public boolean isChildrenProtectSwitchState() {
        return getChildrenProtectSwitch() == 1;
    }

    public boolean isLianyun() {
        return isLianyun;
    }

    @Override
    public boolean isLiked() {
        return getIsUserLiked() == 1;
    }

    public boolean isSinglePay() {
        return getIsSinglePay() == 1;
    }

    public boolean isSupportSave() {
        return getArchive() == 1;
    }

    public boolean isUserSinglePaid() {
        return getIsUserSinglePaid() == 1;
    }

    public boolean isUserSinglePaidExpired() {
        return getIsSinglePaidExpired() == 1;
    }

    public boolean isVip() {
        return getIsVip() == 1;
    }

    public void readFromParcel(Parcel in) {
        cid = in.readLong();
        icon = (GamePicture) in.readSerializable();
        cover = (GamePicture) in.readSerializable();
        topCover = (GamePicture) in.readSerializable();
        shotScreen = new ArrayList<>();
        in.readList(shotScreen, GamePicture.class.getClassLoader());
        onlineDate = in.readString();
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    @Override
    public void setFileList(List<GamePicture> fileList) {
        // Rebuilds shotScreen on each call, while icon, cover and topCover change only when an
        // item of their type appears, with the last one winning. For [type 2 A, type 5 B, type 2
        // C], cover ends as C and shotScreen as [B]. A null fileList throws NullPointerException
        // in the loop.
        shotScreen = new ArrayList<>();
        for (GamePicture it : fileList) {
            int type = it.getType();
            if (type == 1) {
                icon = it;
            } else if (type == 2) {
                cover = it;
            } else if (type == 10) {
                topCover = it;
            } else {
                shotScreen.add(it);
            }
        }
    }

    public void setLianyun(boolean b) {
        isLianyun = b;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public void setTopCover(GamePicture topCover) {
        this.topCover = topCover;
    }

    public long singlePaidEndDay() {
        return getSinglePaidEndDay();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cid);
        dest.writeSerializable(icon);
        dest.writeSerializable(cover);
        dest.writeSerializable(topCover);
        dest.writeList(shotScreen);
        dest.writeString(onlineDate);
    }
}
