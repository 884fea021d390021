/*
 * Holds one configuration snapshot for the mobile client: top-level feature flags, display texts,
 * a server timestamp, and nested beans for ad slots, remaining-time reminders, sign-in rewards, QQ
 * login, speed test, member-benefit texts, assorted tip texts, a string dictionary and a
 * stop-service notice. Each type is a plain mutable bean, filled through its setters and read back
 * through its getters, with no checks and no links between calls, so callers must handle nulls and
 * unset values themselves. All nested classes are static and implement Serializable, so the whole
 * tree can go through Java serialization as one object graph. The field comments give 1 and 2 as
 * the two meanings of many int switches, but nothing here enforces those values. DictionaryBean
 * keeps several switches as strings and parses them on each read, using fallback values.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts at its Java default (0, 0L or null) until a setter runs; the only exception
 * is signInPointsConfigList, which starts as an empty list. Because int flags default to 0, an
 * unset flag matches neither 1 nor 2. A check such as == 1 then reads it as off, while a check
 * such as == 2 reads it as on, so the choice of comparison decides how a missing flag behaves.
 */
public class SwitchBean implements Serializable{
    /**
     * Stored and returned as the raw int. This class has no boolean helper for it, unlike
     * StopServerInfoBean.isStop, so each caller must compare against 1 or 2 itself.
     */
    private int isStopOperate;//是否停止运营 2：不是 1：是
    private String stopMsg;//停止运营文案
    private int isShare;//是否分享 2：不是 1：是
    private int myGameSwitch;//我的游戏开关 2：关闭 1：开启
    private String timeUseRule;//游戏界面-畅玩规则文案
    private int adSwitch;//是否启动广告 2：不启动 1：启动
    /**
     * No value meaning is given in this code; the getter returns the stored int unchanged, and
     * toString prints it.
     */
    private int gameSwitch;
    private int myPageSwitch;//我的页面开关 2:关闭 1:开启
    private String myPageImageUrl;//我的页面-头部图片
    private int equityCopyWriteSwitch;//会员权益文案开关 2:不显示了 1显示
    private int childrenGuardSwitch;//防沉迷开关  1：开启，2：关闭
    private String childrenGuardTitle;//防沉迷标题
    private String childrenGuardDescription;//防沉迷描述
    private String childrenGuardStopBeginDate;//防沉迷限制时间开始时间
    private String childrenGuardStopEndDate;//防沉迷限制时间结束时间
    /**
     * Stays null until setDictionary runs. The parse fallbacks inside DictionaryBean do not cover
     * a missing dictionary, so getDictionary() must be null-checked before calling
     * getX86GameGlobalSwitch() or any other getter on it.
     */
    private DictionaryBean dictionary;//数据字典
    /**
     * Null until set, so the isStop() check on it needs a null check first.
     */
    private StopServerInfoBean stopServerInfo;//停服公告
    /**
     * Unlike signInPointsConfigList, this list has no initializer and stays null when no value is
     * set.
     */
    private List<EquityCopyWriteListBean> equityCopyWriteList;//会员权益文案
    private String payType;//支付方式
    /**
     * Reads 0L when never set. No method in this file compares it with beginTime, endTime or any
     * clock.
     */
    private long serverTimestamp;//服务器时戳
    private int paySwitch;//支付开关：1：打开 2：关闭
    private int adFeedSwitch;//信息流开关：1：打开 2：关闭
    /**
     * speedTest, qqLogin and scriptTip below are all null until their setters run, and getters
     * return them as stored.
     */
    private SpeedTestBean speedTest;
    private QqLoginBean qqLogin;
    private ScriptTipBean scriptTip;//各种文案
    /**
     * The empty ArrayList makes getSignInPointsConfigList return an empty list rather than null
     * when nothing was set. Passing null to setSignInPointsConfigList removes that guarantee.
     */
    private List<SignInPointsConfigListBean> signInPointsConfigList = new ArrayList<>();
    /**
     * Null until set, like adConfigList on the next line.
     */
    private List<RemainingTimeRemindListBean> remainingTimeRemindList;
    private List<AdConfigListBean> adConfigList;
    /**
     * Reads 0 when never set, which as an interval in seconds means no wait between changes.
     */
    private int searchKeyChangeTime;//搜索关键字变更间隔时间，秒

    public void setSearchKeyChangeTime(int searchKeyChangeTime) {
        this.searchKeyChangeTime = searchKeyChangeTime;
    }

    /**
     * Returns the raw stored int without clamping, so a 0 or negative value reaches the caller
     * unchanged.
     */
    public int getSearchKeyChangeTime() {
        return searchKeyChangeTime;
    }

    /**
     * One entry of the adConfigList list. Its own int field named adConfigList is a per-entry
     * value that shares only its name with the outer List field.
     */
    public static class AdConfigListBean implements Serializable{

        /**
         * A plain int held per entry; the getter and setter pass it through with no conversion.
         */
        private int adConfigList;
        private int adPosition;//广告位置
        private int adType; //广告类型
        private String adId;    //广告ID
        private String admobId;
        /**
         * Raw int with no helper that maps it to on or off; callers compare it themselves.
         */
        private int adStatus;   //广告状态

        /**
         * Unlike most toString methods in this file, this one writes adId and admobId without
         * surrounding quotes. A null string therefore prints as the bare word null.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("AdConfigListBean{");
            sb.append("adConfigList=").append(adConfigList);
            sb.append(", adPosition=").append(adPosition);
            sb.append(", adType=").append(adType);
            sb.append(", adId=").append(adId);
            sb.append(", admobId=").append(admobId);
            sb.append(", adStatus=").append(adStatus);
            sb.append('}');
            return sb.toString();
        }

        public int getAdConfigList() {
            return adConfigList;
        }

        public void setAdConfigList(int adConfigList) {
            this.adConfigList = adConfigList;
        }

        public int getAdPosition() {
            return adPosition;
        }

        public void setAdPosition(int adPosition) {
            this.adPosition = adPosition;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdmobId() {
            return admobId;
        }

        public void setAdmobId(String admobId) {
            this.admobId = admobId;
        }

        public int getAdStatus() {
            return adStatus;
        }

        public void setAdStatus(int adStatus) {
            this.adStatus = adStatus;
        }
    }
    /**
     * One entry of remainingTimeRemindList. Values are stored exactly as set, and nothing here
     * compares remindTime with the current time or with serverTimestamp.
     */
    public static class RemainingTimeRemindListBean implements Serializable{

        private int id;
        private int productMainId;
        /**
         * Unit not fixed by this code; the getter returns the raw int.
         */
        private int remindTime;
        /**
         * Raw int; nothing here turns it into a boolean.
         */
        private int remindSwitch;//提醒开关
        private String remindText;//提醒文案
        /**
         * createTime and updateTime read 0L when the server leaves them out.
         */
        private long createTime;
        private long updateTime;

        /**
         * Only remindText is wrapped in quotes here; every number is printed as-is.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("RemainingTimeRemindListBean{");
            sb.append("id=").append(id);
            sb.append(", productMainId=").append(productMainId);
            sb.append(", remindTime=").append(remindTime);
            sb.append(", remindSwitch=").append(remindSwitch);
            sb.append(", remindText='").append(remindText).append('\'');
            sb.append(", createTime=").append(createTime);
            sb.append(", updateTime=").append(updateTime);
            sb.append('}');
            return sb.toString();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductMainId() {
            return productMainId;
        }

        public void setProductMainId(int productMainId) {
            this.productMainId = productMainId;
        }

        public int getRemindTime() {
            return remindTime;
        }

        public void setRemindTime(int remindTime) {
            this.remindTime = remindTime;
        }

        public int getRemindSwitch() {
            return remindSwitch;
        }

        public void setRemindSwitch(int remindSwitch) {
            this.remindSwitch = remindSwitch;
        }

        public String getRemindText() {
            return remindText;
        }

        public void setRemindText(String remindText) {
            this.remindText = remindText;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
    /**
     * The fields are public, so other code may read or write them directly as well as through the
     * accessors, and both routes hit the same storage. This class has no toString override, so
     * printing an entry gives Object's default class-name-and-hash text.
     */
    public static class SignInPointsConfigListBean implements Serializable{

        public int id;
        public int productMainId;
        /**
         * Raw int with no boolean helper, so callers choose which value counts as the large gift
         * pack.
         */
        public int isPower;//是否是大礼包
        public int consecutiveDays;//连续登录天数
        /**
         * Because the field itself is named getPoints, its accessors come out as getGetPoints and
         * setGetPoints.
         */
        public int getPoints;//获得畅玩点数
        /**
         * Both timestamps read 0L when absent.
         */
        public long createTime;
        public long updateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductMainId() {
            return productMainId;
        }

        public void setProductMainId(int productMainId) {
            this.productMainId = productMainId;
        }

        public int getIsPower() {
            return isPower;
        }

        public void setIsPower(int isPower) {
            this.isPower = isPower;
        }

        public int getConsecutiveDays() {
            return consecutiveDays;
        }

        public void setConsecutiveDays(int consecutiveDays) {
            this.consecutiveDays = consecutiveDays;
        }

        public int getGetPoints() {
            return getPoints;
        }

        public void setGetPoints(int getPoints) {
            this.getPoints = getPoints;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
    /**
     * Here id is a String, while the reminder and sign-in entries use int ids, so ids from these
     * beans can't be compared without conversion.
     */
    public static class QqLoginBean implements Serializable{

        private String id;
        private int productMainId;
        /**
         * Raw int; unlike StopServerInfoBean.isStop, there is no helper that maps it to a boolean.
         */
        private int qqLoginSwitch;

        /**
         * Quotes only the String id; productMainId and qqLoginSwitch are printed as numbers.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("QqLoginBean{");
            sb.append("id='").append(id).append('\'');
            sb.append(", productMainId=").append(productMainId);
            sb.append(", qqLoginSwitch=").append(qqLoginSwitch);
            sb.append('}');
            return sb.toString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProductMainId() {
            return productMainId;
        }

        public void setProductMainId(int productMainId) {
            this.productMainId = productMainId;
        }

        public int getQqLoginSwitch() {
            return qqLoginSwitch;
        }

        public void setQqLoginSwitch(int qqLoginSwitch) {
            this.qqLoginSwitch = qqLoginSwitch;
        }
    }
    /**
     * Same shape as QqLoginBean, with a String id and raw int values, and no method that
     * interprets speedValue against speedTestSwitch.
     */
    public static class SpeedTestBean implements Serializable{

        private String id;
        private int productMainId;
        /**
         * Raw int, returned unchanged; callers decide which value means enabled.
         */
        private int speedTestSwitch;
        private int speedValue;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SpeedTestBean{");
            sb.append("id='").append(id).append('\'');
            sb.append(", productMainId=").append(productMainId);
            sb.append(", speedTestSwitch=").append(speedTestSwitch);
            sb.append(", speedValue=").append(speedValue);
            sb.append('}');
            return sb.toString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProductMainId() {
            return productMainId;
        }

        public void setProductMainId(int productMainId) {
            this.productMainId = productMainId;
        }

        public int getSpeedTestSwitch() {
            return speedTestSwitch;
        }

        public void setSpeedTestSwitch(int speedTestSwitch) {
            this.speedTestSwitch = speedTestSwitch;
        }

        public int getSpeedValue() {
            return speedValue;
        }

        public void setSpeedValue(int speedValue) {
            this.speedValue = speedValue;
        }
    }
    /**
     * Element type of equityCopyWriteList. Standard List implementations render each element
     * through its toString, so this method shapes that part of SwitchBean.toString output.
     */
    public static class EquityCopyWriteListBean implements Serializable{
        private String title;//权益文案标题
        private String imageUrl;//图片
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Wraps both strings in quotes, so a null title prints as 'null'.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("EquityCopyWriteListBean{");
            sb.append("title='").append(title).append('\'');
            sb.append(", imageUrl='").append(imageUrl).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * A bag of display texts and reward numbers, each stored as given with no parsing or defaults.
     */
    public static class ScriptTipBean implements Serializable{

        /**
         * Raw int with no helper; the getter returns it unchanged.
         */
        private int x86EntrySwitch;
        //每日分享大转盘可以获取的畅玩点数
        private int dailyShareGetPointsCount;
        //分享大转盘有一定的概率可以获取畅玩点数
        private int shareGetPoints;
        /**
         * Returned exactly as stored, including null.
         */
        private String velteFenMsg;
        private String gameLoadImageUrlHorizontal;
        private String gameLoadImageUrlVertical;
        private String homeCenterRuleTitle;
        private String homeCenterRuleContent;
        private String userGrowthRuleTitle;//畅玩等级标题
        private String userGrowthRuleContent;//畅玩等级文案
        /**
         * helpText and feedbackSuccessPromptText read null when the server omits them.
         */
        private String helpText;
        private String feedbackSuccessPromptText;

        public String getUserGrowthRuleTitle() {
            return userGrowthRuleTitle;
        }

        public void setUserGrowthRuleTitle(String userGrowthRuleTitle) {
            this.userGrowthRuleTitle = userGrowthRuleTitle;
        }

        public String getUserGrowthRuleContent() {
            return userGrowthRuleContent;
        }

        public void setUserGrowthRuleContent(String userGrowthRuleContent) {
            this.userGrowthRuleContent = userGrowthRuleContent;
        }

        public String getHelpText() {
            return helpText;
        }

        public void setHelpText(String helpText) {
            this.helpText = helpText;
        }

        public String getFeedbackSuccessPromptText() {
            return feedbackSuccessPromptText;
        }

        public void setFeedbackSuccessPromptText(String feedbackSuccessPromptText) {
            this.feedbackSuccessPromptText = feedbackSuccessPromptText;
        }

        public int getDailyShareGetPointsCount() {
            return dailyShareGetPointsCount;
        }

        public void setDailyShareGetPointsCount(int dailyShareGetPointsCount) {
            this.dailyShareGetPointsCount = dailyShareGetPointsCount;
        }

        public int getShareGetPoints() {
            return shareGetPoints;
        }

        public void setShareGetPoints(int shareGetPoints) {
            this.shareGetPoints = shareGetPoints;
        }

        public String getVelteFenMsg() {
            return velteFenMsg;
        }

        public void setVelteFenMsg(String velteFenMsg) {
            this.velteFenMsg = velteFenMsg;
        }

        public String getGameLoadImageUrlHorizontal() {
            return gameLoadImageUrlHorizontal;
        }

        public void setGameLoadImageUrlHorizontal(String gameLoadImageUrlHorizontal) {
            this.gameLoadImageUrlHorizontal = gameLoadImageUrlHorizontal;
        }

        public String getGameLoadImageUrlVertical() {
            return gameLoadImageUrlVertical;
        }

        public void setGameLoadImageUrlVertical(String gameLoadImageUrlVertical) {
            this.gameLoadImageUrlVertical = gameLoadImageUrlVertical;
        }

        public String getHomeCenterRuleTitle() {
            return homeCenterRuleTitle;
        }

        public void setHomeCenterRuleTitle(String homeCenterRuleTitle) {
            this.homeCenterRuleTitle = homeCenterRuleTitle;
        }

        public String getHomeCenterRuleContent() {
            return homeCenterRuleContent;
        }

        public void setHomeCenterRuleContent(String homeCenterRuleContent) {
            this.homeCenterRuleContent = homeCenterRuleContent;
        }

        public int getX86EntrySwitch() {
            return x86EntrySwitch;
        }

        public void setX86EntrySwitch(int x86EntrySwitch) {
            this.x86EntrySwitch = x86EntrySwitch;
        }

        /**
         * Prints only the five string fields from velteFenMsg to homeCenterRuleContent.
         * x86EntrySwitch, the two point counts, the growth-rule texts, helpText and
         * feedbackSuccessPromptText are not included, so a log line from it doesn't show them.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ScriptTipBean{");
            sb.append("velteFenMsg='").append(velteFenMsg).append('\'');
            sb.append(", gameLoadImageUrlHorizontal='").append(gameLoadImageUrlHorizontal).append('\'');
            sb.append(", gameLoadImageUrlVertical='").append(gameLoadImageUrlVertical).append('\'');
            sb.append(", homeCenterRuleTitle='").append(homeCenterRuleTitle).append('\'');
            sb.append(", homeCenterRuleContent='").append(homeCenterRuleContent).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Most values stay strings and are returned raw. Four getters convert on read instead:
     * getXlensAdPosition, getHomepageAppZoneSwitch, getX86GameGlobalSwitch and getH5GamePageSwitch
     * each parse with Integer.parseInt and fall back to a fixed int when parsing fails.
     * getVisitorRedirectLoginSwitch turns its int into a boolean. The matching setters still take
     * the stored type, so for these five the getter's type differs from the setter's.
     */
    public static class DictionaryBean implements Serializable {

        private String signInActivityDayEnd;
        private String signInBonusNeedDays;
        private String signInDisclaimer;
        /**
         * Stored as an int, unlike the string switches around it, so it needs no parsing and reads
         * 0 when unset.
         */
        private int homepageFixedAdSwitch;//主页广告位开关
        private String signInRulesText;
        private String searchRecommendKeys;
        private String newUserGuideText;
        /**
         * Returned as a raw string with no parse or default, unlike x86GameGlobalSwitch on the
         * next line.
         */
        private String userRegistryAwardSwitch;//注册开关
        private String x86GameGlobalSwitch;//x86游戏开关
        private String signInBonusArmDayTime;
        /**
         * Text form of a position; getXlensAdPosition parses it each time it is read.
         */
        private String xlensAdPosition;//展示信息流广告位置
        private String signInActivityDayStart;
        private String homepageAppZoneSwitch;
        /**
         * Kept and returned as raw text. A caller that needs a number must parse it and deal with
         * null or bad input itself.
         */
        private String interstitialAdDisplayInterval;//插页广告展示间隔
        private String h5GamePageSwitch;//游戏推广页开关
        /**
         * Returned as the raw string, so callers compare text rather than a parsed number.
         */
        private String faceboodLoginSwitch;//Facebook帐号登录开关
        private String invitationCodeExchangeTime;//邀请码兑换时间
        private String shareAwardTime;//免费时长领取，分享获取领取时间间隔
        private String sharePageTitle;//分享二维码时的描述文案
        private String shareInvitationRules;//分享邀请规则
        private String shareUrlDomain;//分享地址
        /**
         * This id list and the two below are each one string that this class never splits. The
         * separator is whatever the server sends, and callers must parse it.
         */
        private String joGameIds;//使用jo加速的游戏id列表
        private String voiceLimitsGameIds;//只提供语音的游戏id列表
        private String videoLimitsGameIds;//只提供画面的游戏id列表
        /**
         * Held as an int but only exposed through the boolean getter, which is true just for 1.
         */
        private int visitorRedirectLoginSwitch;//游客模式直接跳转登录页开关
        /**
         * Kept as text; nothing here converts it to a number.
         */
        private String userRegistryAwardPoints;//注册奖励点数
        private String feeTypeDescAllTime;//时长字典描述：全部时长
        private String feeTypeDescIdleTime;//时长字典描述：空闲时长
        private String shareTipText;//我的页面-分享-文案提示
        private String freeTimeTipTest;//我的页面-免费时长-文案提示

        private String shareGuideText;//分享文案提示
        private String shareDownloadUrl;//分享落地页地址
        private String feeTypeCornerMarkIdleTime;//空闲时长角标
        private String feeUseRuleIdleTime;//空闲时长使用规则
        private String feeBuyTipContentIdleTime;//空闲时长购买提示
        private String feeBuyTipTitleIdleTime;//空闲时长购买标题

        public String getFaceboodLoginSwitch() {
            return faceboodLoginSwitch;
        }

        public void setFaceboodLoginSwitch(String faceboodLoginSwitch) {
            this.faceboodLoginSwitch = faceboodLoginSwitch;
        }

        public String getShareGuideText() {
            return shareGuideText;
        }

        public void setShareGuideText(String shareGuideText) {
            this.shareGuideText = shareGuideText;
        }

        public String getFeeTypeDescIdleTime() {
            return feeTypeDescIdleTime;
        }

        public void setFeeTypeDescIdleTime(String feeTypeDescIdleTime) {
            this.feeTypeDescIdleTime = feeTypeDescIdleTime;
        }

        public String getShareTipText() {
            return shareTipText;
        }

        public void setShareTipText(String shareTipText) {
            this.shareTipText = shareTipText;
        }

        public String getFreeTimeTipTest() {
            return freeTimeTipTest;
        }

        public void setFreeTimeTipTest(String freeTimeTipTest) {
            this.freeTimeTipTest = freeTimeTipTest;
        }

        public String getFeeTypeDescAllTime() {
            return feeTypeDescAllTime;
        }

        public void setFeeTypeDescAllTime(String feeTypeDescAllTime) {
            this.feeTypeDescAllTime = feeTypeDescAllTime;
        }

        /**
         * Returns true only for exactly 1. Then 0 (never set), 2 or any other number gives false.
         */
        public boolean getVisitorRedirectLoginSwitch() {
            return visitorRedirectLoginSwitch == 1;
        }

        public void setVisitorRedirectLoginSwitch(int visitorRedirectLoginSwitch) {
            this.visitorRedirectLoginSwitch = visitorRedirectLoginSwitch;
        }

        public String getSignInActivityDayEnd() {
            return signInActivityDayEnd;
        }

        public void setSignInActivityDayEnd(String signInActivityDayEnd) {
            this.signInActivityDayEnd = signInActivityDayEnd;
        }

        /**
         * Returned as raw text even though it holds a day count, so a caller must parse it.
         */
        public String getSignInBonusNeedDays() {
            return signInBonusNeedDays;
        }

        public void setSignInBonusNeedDays(String signInBonusNeedDays) {
            this.signInBonusNeedDays = signInBonusNeedDays;
        }

        public String getSignInDisclaimer() {
            return signInDisclaimer;
        }

        public void setSignInDisclaimer(String signInDisclaimer) {
            this.signInDisclaimer = signInDisclaimer;
        }

        public int getHomepageFixedAdSwitch() {
            return homepageFixedAdSwitch;
        }

        public void setHomepageFixedAdSwitch(int homepageFixedAdSwitch) {
            this.homepageFixedAdSwitch = homepageFixedAdSwitch;
        }

        public String getSignInRulesText() {
            return signInRulesText;
        }

        public void setSignInRulesText(String signInRulesText) {
            this.signInRulesText = signInRulesText;
        }

        public String getSearchRecommendKeys() {
            return searchRecommendKeys;
        }

        public void setSearchRecommendKeys(String searchRecommendKeys) {
            this.searchRecommendKeys = searchRecommendKeys;
        }

        public String getNewUserGuideText() {
            return newUserGuideText;
        }

        public void setNewUserGuideText(String newUserGuideText) {
            this.newUserGuideText = newUserGuideText;
        }

        public String getUserRegistryAwardSwitch() {
            return userRegistryAwardSwitch;
        }

        public void setUserRegistryAwardSwitch(String userRegistryAwardSwitch) {
            this.userRegistryAwardSwitch = userRegistryAwardSwitch;
        }

        public String getSignInBonusArmDayTime() {
            return signInBonusArmDayTime;
        }

        public void setSignInBonusArmDayTime(String signInBonusArmDayTime) {
            this.signInBonusArmDayTime = signInBonusArmDayTime;
        }

        /**
         * Parses the stored text on every call. For example, "3" gives 3, while null, "", "abc", "
         * 3" (parseInt does not trim) or "3000000000" (beyond int range) all throw
         * NumberFormatException. That exception is swallowed and -1 is returned. A server value of
         * "-1" therefore looks the same as a missing one.
         */
        public int getXlensAdPosition() {
            try {
                return Integer.parseInt(xlensAdPosition);
            } catch (Exception e){}
            return -1;
        }

        public void setXlensAdPosition(String xlensAdPosition) {
            this.xlensAdPosition = xlensAdPosition;
        }

        public String getSignInActivityDayStart() {
            return signInActivityDayStart;
        }

        public void setSignInActivityDayStart(String signInActivityDayStart) {
            this.signInActivityDayStart = signInActivityDayStart;
        }


        /**
         * Not included in this class's toString, so its value never shows in that output.
         */
        public String getInvitationCodeExchangeTime() {
            return invitationCodeExchangeTime;
        }

        public void setInvitationCodeExchangeTime(String invitationCodeExchangeTime) {
            this.invitationCodeExchangeTime = invitationCodeExchangeTime;
        }

        /**
         * Kept as text; no interval unit or parsing is applied here.
         */
        public String getShareAwardTime() {
            return shareAwardTime;
        }

        public void setShareAwardTime(String shareAwardTime) {
            this.shareAwardTime = shareAwardTime;
        }

        public String getSharePageTitle() {
            return sharePageTitle;
        }

        public void setSharePageTitle(String sharePageTitle) {
            this.sharePageTitle = sharePageTitle;
        }

        public String getShareInvitationRules() {
            return shareInvitationRules;
        }

        public void setShareInvitationRules(String shareInvitationRules) {
            this.shareInvitationRules = shareInvitationRules;
        }

        public String getShareUrlDomain() {
            return shareUrlDomain;
        }

        public void setShareUrlDomain(String shareUrlDomain) {
            this.shareUrlDomain = shareUrlDomain;
        }

        /**
         * Raw string; see the field comment on splitting.
         */
        public String getJoGameIds() {
            return joGameIds;
        }

        public void setJoGameIds(String joGameIds) {
            this.joGameIds = joGameIds;
        }

        public String getVoiceLimitsGameIds() {
            return voiceLimitsGameIds;
        }

        public void setVoiceLimitsGameIds(String voiceLimitsGameIds) {
            this.voiceLimitsGameIds = voiceLimitsGameIds;
        }

        public String getVideoLimitsGameIds() {
            return videoLimitsGameIds;
        }

        public void setVideoLimitsGameIds(String videoLimitsGameIds) {
            this.videoLimitsGameIds = videoLimitsGameIds;
        }

        /**
         * Same parse as getXlensAdPosition, but the fallback is 1 instead of -1. For example, null
         * or "x" gives 1, "2" gives 2 and "0" gives 0, so an absent or malformed value reads like
         * a server-sent "1".
         */
        public int getHomepageAppZoneSwitch() {
            try {
                return Integer.parseInt(homepageAppZoneSwitch);
            } catch (Exception e) {}
            return 1;
        }

        public void setHomepageAppZoneSwitch(String homepageAppZoneSwitch) {
            this.homepageAppZoneSwitch = homepageAppZoneSwitch;
        }

        /**
         * Same parse-with-fallback as getHomepageAppZoneSwitch: any text that Integer.parseInt
         * rejects, including null, yields 1.
         */
        public int getX86GameGlobalSwitch() {
            try {
                return Integer.parseInt(x86GameGlobalSwitch);
            } catch (Exception e) {}
            return 1;
        }

        public void setX86GameGlobalSwitch(String x86GameGlobalSwitch) {
            this.x86GameGlobalSwitch = x86GameGlobalSwitch;
        }

        /**
         * Unlike its neighbours, this getter does not parse, so the interval arrives as text.
         */
        public String getInterstitialAdDisplayInterval() {
            return interstitialAdDisplayInterval;
        }

        public void setInterstitialAdDisplayInterval(String interstitialAdDisplayInterval) {
            this.interstitialAdDisplayInterval = interstitialAdDisplayInterval;
        }

        /**
         * Falls back to 1 when the text is null, blank, non-numeric or out of int range, and
         * otherwise returns the parsed value, for example "2" gives 2.
         */
        public int getH5GamePageSwitch() {
            try {
                return Integer.parseInt(h5GamePageSwitch);
            } catch (Exception e) {}
            return 1;
        }

        public void setH5GamePageSwitch(String h5GamePageSwitch) {
            this.h5GamePageSwitch = h5GamePageSwitch;
        }

        /**
         * Returned as text; points arithmetic needs the caller to parse it first.
         */
        public String getUserRegistryAwardPoints() {
            return userRegistryAwardPoints;
        }

        public void setUserRegistryAwardPoints(String userRegistryAwardPoints) {
            this.userRegistryAwardPoints = userRegistryAwardPoints;
        }

        public String getShareDownloadUrl() {
            return shareDownloadUrl;
        }

        public void setShareDownloadUrl(String shareDownloadUrl) {
            this.shareDownloadUrl = shareDownloadUrl;
        }

        public String getFeeTypeCornerMarkIdleTime() {
            return feeTypeCornerMarkIdleTime;
        }

        public void setFeeTypeCornerMarkIdleTime(String feeTypeCornerMarkIdleTime) {
            this.feeTypeCornerMarkIdleTime = feeTypeCornerMarkIdleTime;
        }

        public String getFeeUseRuleIdleTime() {
            return feeUseRuleIdleTime;
        }

        public void setFeeUseRuleIdleTime(String feeUseRuleIdleTime) {
            this.feeUseRuleIdleTime = feeUseRuleIdleTime;
        }

        public String getFeeBuyTipContentIdleTime() {
            return feeBuyTipContentIdleTime;
        }

        public void setFeeBuyTipContentIdleTime(String feeBuyTipContentIdleTime) {
            this.feeBuyTipContentIdleTime = feeBuyTipContentIdleTime;
        }

        public String getFeeBuyTipTitleIdleTime() {
            return feeBuyTipTitleIdleTime;
        }

        public void setFeeBuyTipTitleIdleTime(String feeBuyTipTitleIdleTime) {
            this.feeBuyTipTitleIdleTime = feeBuyTipTitleIdleTime;
        }

        /**
         * Prints the raw stored strings, not the parsed values, so a bad xlensAdPosition appears
         * as its original text rather than as the -1 the getter returns.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("DictionaryBean{");
            sb.append("signInActivityDayEnd='").append(signInActivityDayEnd).append('\'');
            sb.append(", signInBonusNeedDays='").append(signInBonusNeedDays).append('\'');
            sb.append(", signInDisclaimer='").append(signInDisclaimer).append('\'');
            sb.append(", homepageFixedAdSwitch=").append(homepageFixedAdSwitch);
            sb.append(", signInRulesText='").append(signInRulesText).append('\'');
            sb.append(", signInBonusArmDayTime='").append(signInBonusArmDayTime).append('\'');
            sb.append(", signInActivityDayStart='").append(signInActivityDayStart).append('\'');
            sb.append(", searchRecommendKeys='").append(searchRecommendKeys).append('\'');
            sb.append(", newUserGuideText='").append(newUserGuideText).append('\'');
            sb.append(", userRegistryAwardSwitch='").append(userRegistryAwardSwitch).append('\'');
            sb.append(", x86GameGlobalSwitch='").append(x86GameGlobalSwitch).append('\'');
            sb.append(", xlensAdPosition='").append(xlensAdPosition).append('\'');
            sb.append(", homepageAppZoneSwitch='").append(homepageAppZoneSwitch).append('\'');
            sb.append(", h5GamePageSwitch='").append(h5GamePageSwitch).append('\'');
            sb.append(", faceboodLoginSwitch='").append(faceboodLoginSwitch).append('\'');
            sb.append(", shareAwardTime='").append(shareAwardTime).append('\'');
            sb.append(", sharePageTitle='").append(sharePageTitle).append('\'');
            sb.append(", shareInvitationRules='").append(shareInvitationRules).append('\'');
            sb.append(", shareUrlDomain='").append(shareUrlDomain).append('\'');
            sb.append(", visitorRedirectLoginSwitch=").append(visitorRedirectLoginSwitch);
            sb.append(", userRegistryAwardPoints='").append(userRegistryAwardPoints).append('\'');
            sb.append(", feeTypeDescAllTime='").append(feeTypeDescAllTime).append('\'');
            sb.append(", feeTypeDescIdleTime='").append(feeTypeDescIdleTime).append('\'');
            sb.append(", shareTipText='").append(shareTipText).append('\'');
            sb.append(", freeTimeTipTest='").append(freeTimeTipTest).append('\'');
            sb.append(", shareGuideText='").append(shareGuideText).append('\'');
            sb.append(", shareDownloadUrl='").append(shareDownloadUrl).append('\'');
            sb.append(", feeTypeCornerMarkIdleTime='").append(feeTypeCornerMarkIdleTime).append('\'');
            sb.append(", feeUseRuleIdleTime='").append(feeUseRuleIdleTime).append('\'');
            sb.append(", feeBuyTipContentIdleTime='").append(feeBuyTipContentIdleTime).append('\'');
            sb.append(", feeBuyTipTitleIdleTime='").append(feeBuyTipTitleIdleTime).append('\'');
            sb.append(", interstitialAdDisplayInterval='").append(interstitialAdDisplayInterval).append('\'');
            sb.append(", joGameIds='").append(joGameIds).append('\'');
            sb.append(", voiceLimitsGameIds='").append(voiceLimitsGameIds).append('\'');
            sb.append(", videoLimitsGameIds='").append(videoLimitsGameIds).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Two readings share one field: getIsStopServer returns the raw int, and isStop turns it into
     * a boolean. beginTime and endTime are stored as given, and nothing in this class checks them
     * against a clock.
     */
    public static class StopServerInfoBean implements Serializable{

        private int isStopServer;
        private String title;
        private long beginTime;
        private long endTime;
        private String description;

        public int getIsStopServer() {
            return isStopServer;
        }

        public void setIsStopServer(int isStopServer) {
            this.isStopServer = isStopServer;
        }

        /**
         * True only when isStopServer is exactly 1. Then 0 (unset), 2 or any other value gives
         * false.
         */
        public boolean isStop() {
            return isStopServer == 1;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Reads 0L when unset, as does getEndTime below.
         */
        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * The outer SwitchBean.toString embeds this output through its stopServerInfo entry.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("StopServerInfoBean{");
            sb.append("isStopServer=").append(isStopServer);
            sb.append(", title='").append(title).append('\'');
            sb.append(", beginTime=").append(beginTime);
            sb.append(", endTime=").append(endTime);
            sb.append(", description='").append(description).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }


    /**
     * May return null, because adConfigList has no initializer.
     */
    public List<AdConfigListBean> getAdConfigList() {
        return adConfigList;
    }

    public void setAdConfigList(List<AdConfigListBean> adConfigList) {
        this.adConfigList = adConfigList;
    }

    /**
     * May return null for the same reason as getAdConfigList.
     */
    public List<RemainingTimeRemindListBean> getRemainingTimeRemindList() {
        return remainingTimeRemindList;
    }

    public void setRemainingTimeRemindList(List<RemainingTimeRemindListBean> remainingTimeRemindList) {
        this.remainingTimeRemindList = remainingTimeRemindList;
    }

    /**
     * Non-null unless setSignInPointsConfigList was given null. The returned list is the stored
     * instance itself, so changes to it change this bean.
     */
    public List<SignInPointsConfigListBean> getSignInPointsConfigList() {
        return signInPointsConfigList;
    }

    /**
     * Replaces the stored list reference, including the initial empty list, with whatever is
     * passed in, null included.
     */
    public void setSignInPointsConfigList(List<SignInPointsConfigListBean> signInPointsConfigList) {
        this.signInPointsConfigList = signInPointsConfigList;
    }

    /**
     * May return null; the texts inside ScriptTipBean have no defaults either.
     */
    public ScriptTipBean getScriptTip() {
        return scriptTip;
    }

    public void setScriptTip(ScriptTipBean scriptTip) {
        this.scriptTip = scriptTip;
    }

    public SpeedTestBean getSpeedTest() {
        return speedTest;
    }

    public void setSpeedTest(SpeedTestBean speedTest) {
        this.speedTest = speedTest;
    }

    public QqLoginBean getQqLogin() {
        return qqLogin;
    }

    public void setQqLogin(QqLoginBean qqLogin) {
        this.qqLogin = qqLogin;
    }

    /**
     * Raw int with no conversion; callers compare it against 1 or 2.
     */
    public int getAdFeedSwitch() {
        return adFeedSwitch;
    }

    public void setAdFeedSwitch(int adFeedSwitch) {
        this.adFeedSwitch = adFeedSwitch;
    }

    /**
     * Raw int. 0 when never set, which matches neither meaning in the field comment.
     */
    public int getPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(int paySwitch) {
        this.paySwitch = paySwitch;
    }
    /**
     * Returns 0L when the server timestamp was never set.
     */
    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * The begin and end values are opaque strings; no date parsing or range check happens in this
     * class.
     */
    public String getChildrenGuardStopBeginDate() {
        return childrenGuardStopBeginDate;
    }

    public void setChildrenGuardStopBeginDate(String childrenGuardStopBeginDate) {
        this.childrenGuardStopBeginDate = childrenGuardStopBeginDate;
    }

    public String getChildrenGuardStopEndDate() {
        return childrenGuardStopEndDate;
    }

    public void setChildrenGuardStopEndDate(String childrenGuardStopEndDate) {
        this.childrenGuardStopEndDate = childrenGuardStopEndDate;
    }

    /**
     * Raw int; callers decide how an unset 0 is treated.
     */
    public int getChildrenGuardSwitch() {
        return childrenGuardSwitch;
    }

    public void setChildrenGuardSwitch(int childrenGuardSwitch) {
        this.childrenGuardSwitch = childrenGuardSwitch;
    }

    public String getChildrenGuardTitle() {
        return childrenGuardTitle;
    }

    public void setChildrenGuardTitle(String childrenGuardTitle) {
        this.childrenGuardTitle = childrenGuardTitle;
    }

    public String getChildrenGuardDescription() {
        return childrenGuardDescription;
    }

    public void setChildrenGuardDescription(String childrenGuardDescription) {
        this.childrenGuardDescription = childrenGuardDescription;
    }

    /**
     * May return null, unlike getSignInPointsConfigList.
     */
    public List<EquityCopyWriteListBean> getEquityCopyWriteList() {
        return equityCopyWriteList;
    }

    public void setEquityCopyWriteList(List<EquityCopyWriteListBean> equityCopyWriteList) {
        this.equityCopyWriteList = equityCopyWriteList;
    }

    public int getEquityCopyWriteSwitch() {
        return equityCopyWriteSwitch;
    }

    public void setEquityCopyWriteSwitch(int equityCopyWriteSwitch) {
        this.equityCopyWriteSwitch = equityCopyWriteSwitch;
    }

    public int getMyPageSwitch() {
        return myPageSwitch;
    }

    public void setMyPageSwitch(int myPageSwitch) {
        this.myPageSwitch = myPageSwitch;
    }

    public String getMyPageImageUrl() {
        return myPageImageUrl;
    }

    public void setMyPageImageUrl(String myPageImageUrl) {
        this.myPageImageUrl = myPageImageUrl;
    }

    /**
     * May return null; call isStop() on the result only after checking it.
     */
    public StopServerInfoBean getStopServerInfo() {
        return stopServerInfo;
    }

    public void setStopServerInfo(StopServerInfoBean stopServerInfo) {
        this.stopServerInfo = stopServerInfo;
    }

    /**
     * Raw int. StopServerInfoBean.isStop offers a boolean check, but there is no such helper for
     * this flag.
     */
    public int getIsStopOperate() {
        return isStopOperate;
    }

    public void setIsStopOperate(int isStopOperate) {
        this.isStopOperate = isStopOperate;
    }

    public String getStopMsg() {
        return stopMsg;
    }

    public void setStopMsg(String stopMsg) {
        this.stopMsg = stopMsg;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getMyGameSwitch() {
        return myGameSwitch;
    }

    public void setMyGameSwitch(int myGameSwitch) {
        this.myGameSwitch = myGameSwitch;
    }

    public String getTimeUseRule() {
        return timeUseRule;
    }

    public void setTimeUseRule(String timeUseRule) {
        this.timeUseRule = timeUseRule;
    }


    public int getAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    /**
     * Returns the raw int for a field that no comment in this code explains.
     */
    public int getGameSwitch() {
        return gameSwitch;
    }

    public void setGameSwitch(int gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    /**
     * Null until setDictionary runs.
     */
    public DictionaryBean getDictionary() {
        return dictionary;
    }

    public void setDictionary(DictionaryBean dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * Covers the top-level flags and texts plus stopServerInfo and equityCopyWriteList.
     * dictionary, speedTest, qqLogin, scriptTip, signInPointsConfigList, remainingTimeRemindList,
     * adConfigList, adFeedSwitch and searchKeyChangeTime don't appear in the output.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SwitchBean{");
        sb.append("isStopOperate=").append(isStopOperate);
        sb.append(", stopMsg='").append(stopMsg).append('\'');
        sb.append(", isShare=").append(isShare);
        sb.append(", myGameSwitch=").append(myGameSwitch);
        sb.append(", timeUseRule='").append(timeUseRule).append('\'');
        sb.append(", adSwitch=").append(adSwitch);
        sb.append(", gameSwitch=").append(gameSwitch);
        sb.append(", myPageSwitch=").append(myPageSwitch);
        sb.append(", myPageImageUrl='").append(myPageImageUrl).append('\'');
        sb.append(", equityCopyWriteSwitch=").append(equityCopyWriteSwitch);
        sb.append(", childrenGuardSwitch=").append(childrenGuardSwitch);
        sb.append(", childrenGuardTitle='").append(childrenGuardTitle).append('\'');
        sb.append(", childrenGuardDescription='").append(childrenGuardDescription).append('\'');
        sb.append(", childrenGuardStopBeginDate='").append(childrenGuardStopBeginDate).append('\'');
        sb.append(", childrenGuardStopEndDate='").append(childrenGuardStopEndDate).append('\'');
        // StringBuilder.append(Object) writes null as the text null, and otherwise calls
        // StopServerInfoBean.toString.
        sb.append(", stopServerInfo=").append(stopServerInfo);
        // A null list prints as null; otherwise the list's own toString renders each
        // EquityCopyWriteListBean element.
        sb.append(", equityCopyWriteList=").append(equityCopyWriteList);
        sb.append(", serverTimestamp=").append(serverTimestamp);
        sb.append(", paySwitch=").append(paySwitch);
        sb.append(", payType='").append(payType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
