/*
 * Typed event object carrying an integer type code from the constants below, an optional id and an
 * optional payload of type T. The type is fixed at construction, and extra can only be set through
 * the two-argument constructor. setId returns the same event, so it can be chained after the
 * constructor.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class BaseEvent<T> {

    /**
     * ====预留用作登录EVENTBUS====
     */
    public static final int EVENT_TYPE_LOGIN = 0x1000;

    /**
     * ====预留用作支付EVENTBUS====
     */
    public static final int EVENT_TYPE_PAY_FINISH = 0x1001;

    /**
     * ====预留用作排队续等====
     */
    public static final int EVENT_TYPE_CONTINUE_WAIT = 0x1002;

    /**
     * ======预留用作切换类型====
     */
    public static final int EVENT_TYPE_SWITCH_INFO = 0x1003;

    /**
     * =====预留用作调起激励视频广告=====
     */
    public static final int EVENT_TYPE_REWARDED = 0x1004;

    /**
     * =====预留用作关闭页面部分操作=====
     */
    public static final int EVENT_TYPE_REWARDED_CLOSE = 0x1005;

    /**
     * =====预留用作请求时长=====
     */
    public static final int EVENT_TYPE_REWARDED_NUMBER = 0x1006;
    /**
     * =====预留用作广告展示成功=====
     */
    public static final int EVENT_TYPE_REWARDED_SHOW = 0x1007;
    /**
     * =====预留用作成功未调取条数和时间=====
     */
    public static final int EVENT_TYPE_REWARDED_NOT_SHOW = 0x1008;

    public static final int EVENT_TYPE_REWARDED_PAY = 0x1009;

    /**
     * Codes are hex, so 0x1010 is 4112, seven above 0x1009 (4105); compare types only through
     * these constants.
     */
    public static final int EVENT_TYPE_REWARDED_PAY_UNSUC = 0x1010;

    public static final int EVENT_TYPE_USER_INFO = 0x1011;

    /**
     * =====预留用作调用连云支付=====
     */
    public static final int EVENT_TYPE_LIANYUN_PAY_FINISH = 0x1012;

    /**
     * =====预留用作拿到免费时长奖励=====
     */
    public static final int EVENT_TYPE_GET_GIFTINFO = 0x1013;

    /**
     * =====预留用作结束游玩=====
     */
    public static final int EVENT_TYPE_FINISH_PLAY = 0x1014;

    /**
     * =====预留用作每日任务=====
     */
    public static final int EVENT_TYPE_OPEN_DAILY_TASK = 0x1015;

    /**
     * =====预留用作激励视频=====
     */
    public static final int EVENT_TYPE_REWARDED_HOME = 0x1016;

    /**
     * =====预留用作广告=====
     */
    public static final int EVENT_TYPE_BANNER_AD = 0x1017;

    /**
     * =====预留用作抽屉内获取赠送时长=====
     */
    public static final int EVENT_TYPE_GET_DRAWINFO = 0x1018;

    /**
     * =====预留用作分享时长=====
     */
    public static final int EVENT_TYPE_HOME_SHARE = 0x1019;

    public static final int EVENT_TYPE_HOME_SKELETON_HIDE = 0x1021;

    public static final int EVENT_TYPE_HOME_SKELETON_SHOW = 0x1022;

    /**
     * Numerically lies between EVENT_TYPE_HOME_SHARE (0x1019) and EVENT_TYPE_HOME_SKELETON_HIDE
     * (0x1021), even though it is declared after both.
     */
    public static final int EVENT_TYPE_RED_NUMBER = 0x1020;

    public static final int EVENT_TYPE_REWARDED_HOME_ADPTER = 0x1023;

    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private int type;
    private T extra;

    /**
     * Returns this for chaining, for example new BaseEvent<>(EVENT_TYPE_LOGIN).setId(3) gives type
     * 0x1000 and id 3.
     */
    public BaseEvent<T> setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * extra stays null with this constructor.
     */
    public BaseEvent(int type) {
        this.type = type;
    }

    public BaseEvent(int type, T extra) {
        this.type = type;
        this.extra = extra;
    }

    public T getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "BaseEvent{" +
                "id=" + id +
                ", type=" + type +
                ", extra=" + extra +
                '}';
    }
}
