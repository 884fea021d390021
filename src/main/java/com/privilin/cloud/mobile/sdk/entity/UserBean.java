/*
 * Holds one user's session and account state as plain mutable fields: credentials, status flags
 * stored as ints, display data, service URLs and a list of UserInfo.EquityListBean entries. Apart
 * from the accessors, only isShowRewardedAd derives a value, and only setLogin returns the bean
 * for chaining. No field is validated or synchronized, so callers see exactly what was last set.
 */
package com.privilin.cloud.mobile.sdk.entity;

import androidx.annotation.Nullable;

import java.util.List;

public class UserBean {

    private String account;
    private String token;
    /**
     * Stored as a long, unlike the int counters beside it; its getter and setter pass it through
     * unchanged.
     */
    private long residuePlayFreeTime;
    private int userType;
    private int isVip;
    private int invitationCodeExchanged;
    /**
     * Read by isShowRewardedAd, where 0 means show; an int field starts at 0, so a new bean
     * reports true until a non-zero value is set.
     */
    private int rewardedAdEntry;
    private int userStatus;
    private String nick;
    private String avatarUrl;
    /**
     * Starts false; it is written through setLogin and read through isLogin.
     */
    private boolean isLogin;
    private String visitorUid;
    private String appLanguage;
    private String countryId;
    /**
     * Starts as an empty string, so getCountry returns "" rather than null on a new bean;
     * setCountry can still store null.
     */
    private String country="";
    private int isNewUser;
    private String apiUrl;
    private String saasSdkUrl;
    private String reportUrl;
    private String discordLink;
    /**
     * Has no access modifier, so code in this package can read or write it without the accessors.
     */
    String nodeName;

    /**
     * Holds whatever list reference setGiveEquityList was given; it starts null.
     */
    private List<UserInfo.EquityListBean> giveEquityList;

    @Override
    public String toString() {
        // Lists most fields in declaration order but leaves out rewardedAdEntry, country,
        // isNewUser and giveEquityList, so those never appear in its output.
        return "UserBean{" +
                "account='" + account + '\'' +
                ", token='" + token + '\'' +
                ", residuePlayFreeTime=" + residuePlayFreeTime +
                ", userType=" + userType +
                ", isVip=" + isVip +
                ", invitationCodeExchanged=" + invitationCodeExchanged +
                ", userStatus=" + userStatus +
                ", nick='" + nick + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", isLogin=" + isLogin +
                ", visitorUid='" + visitorUid + '\'' +
                ", appLanguage='" + appLanguage + '\'' +
                ", countryId='" + countryId + '\'' +
                ", apiUrl='" + apiUrl + '\'' +
                ", saasSdkUrl='" + saasSdkUrl + '\'' +
                ", reportUrl='" + reportUrl + '\'' +
                ", discordLink='" + discordLink + '\'' +
                ", nodeName='" + nodeName + '\'' +
                '}';
    }

    public String getAccount() {
        return account;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    /**
     * Marked nullable because the field starts null and setAvatarUrl accepts null.
     */
    @Nullable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDiscordLink() {
        return discordLink;
    }

    public List<UserInfo.EquityListBean> getGiveEquityList() {
        return giveEquityList;
    }

    public int getInvitationCodeExchanged() {
        return invitationCodeExchanged;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getNick() {
        return nick;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public long getResiduePlayFreeTime() {
        return residuePlayFreeTime;
    }

    public int getRewardedAdEntry() {
        return rewardedAdEntry;
    }

    public String getSaasSdkUrl() {
        return saasSdkUrl;
    }

    public String getToken() {
        return token;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public int getUserType() {
        return userType;
    }

    public String getVisitorUid() {
        return visitorUid;
    }

    /**
     * Reads the flag set by setLogin; the getter uses the is-prefixed name rather than getIsLogin.
     */
    public boolean isLogin() {
        return this.isLogin;
    }

    /**
     * True only when rewardedAdEntry is exactly 0; for example, 0 gives true, while 1 or -1 gives
     * false.
     */
    public boolean isShowRewardedAd() {
        return rewardedAdEntry == 0;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDiscordLink(String discordLink) {
        this.discordLink = discordLink;
    }

    public void setGiveEquityList(List<UserInfo.EquityListBean> giveEquityList) {
        this.giveEquityList = giveEquityList;
    }

    public void setInvitationCodeExchanged(int invitationCodeExchanged) {
        this.invitationCodeExchanged = invitationCodeExchanged;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    /**
     * Returns this so a caller can chain, as in new UserBean().setLogin(true); every other setter
     * here returns void.
     */
    public UserBean setLogin(boolean login) {
        isLogin = login;
        return this;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setResiduePlayFreeTime(long residuePlayFreeTime) {
        this.residuePlayFreeTime = residuePlayFreeTime;
    }

    public void setRewardedAdEntry(int rewardedAdEntry) {
        this.rewardedAdEntry = rewardedAdEntry;
    }

    public void setSaasSdkUrl(String saasSdkUrl) {
        this.saasSdkUrl = saasSdkUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVisitorUid(String visitorUid) {
        this.visitorUid = visitorUid;
    }
}
