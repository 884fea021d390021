/*
 * Groups int codes shared by billing calls: default paging values and, in nested interfaces, the
 * numbers for equity types, display types, client types, tabs, time units, refund status and
 * payment type. It also holds one switchable mock flag. The numbers are compile-time constants, so
 * code that uses them keeps its own copies and must be recompiled when one changes.
 */
package com.privilin.cloud.mobile.sdk.entity;

/**
 * 会员套餐相关接口参数
 */
public interface BillConstants {
    /**
     * Mock is a class, not an interface, so IS_MOCK is not made final the way the other values
     * here are. It can be reassigned at run time and starts as false.
     */
    class Mock {
        public static boolean IS_MOCK = false;
    }

    //默认每页显示条数
    int DEFAULT_PAGE_SIZE = 10;
    //默认从第一页开始
    int DEFAULT_PAGE_NUM = 1;
    /**
     * 商品的权益类型
     */
    interface EquityType {
        /**
         * The codes run from 1 to 11 with no gaps and no repeats, so each one can be used directly
         * as a switch case.
         */
        int EQUITY_TYPE_SUBSCRIPTION = 1;
        int EQUITY_TYPE_AUTO_RENEWAL = 2;
        int EQUITY_TYPE_MOBILE_RECHARGE = 3;
        int EQUITY_TYPE_MOBILE_LOGIN = 4;
        int EQUITY_TYPE_MOBILE_ADS = 5;
        int EQUITY_TYPE_MOBILE_REGISTER = 6;
        int EQUITY_TYPE_INVITE_CODE = 7;
        int EQUITY_TYPE_SHARE_CODE = 8;
        int EQUITY_TYPE_PC_RECHARGE = 9;
        int EQUITY_TYPE_PC_FREE = 10;
        int EQUITY_TYPE_MOBILE_REGISTER_FIRST_DAY = 11;
    }

    /**
     * 展示类型
     */
    interface DisplayType {
        /**
         * Starts at 0, unlike the other groups, which start at 1. An int field that was never set
         * therefore reads as DISPLAY_TYPE_SUB_TITLE rather than as unset.
         */
        int DISPLAY_TYPE_SUB_TITLE = 0;
        int DISPLAY_TYPE_CLIENT_SPLICING = 1;
    }

    /**
     * 客户端类型 1：android 2：web 3：h5 4: ios 5：other
     */
    interface ClientType {
        int CLIENT_TYPE_ANDROID = 1;
        int CLIENT_TYPE_WEB = 2;
        int CLIENT_TYPE_H5 = 3;
        int CLIENT_TYPE_IOS = 4;
        int CLIENT_TYPE_OTHER = 5;
    }

    /**
     * 标签页类型
     */
    interface TabType {
        int TAB_TYPE_VIP = 1;
        int TAB_TYPE_DURATION = 2;
        int TAB_TYPE_PC = 3;
    }

    /**
     * 权益时间单位 1：秒 2：分钟 3：小时 4：天 5：周 6: 月 7：年
     */
    interface EquityUnit {
        /**
         * The codes rise with the length of the unit, so a larger code means a longer unit; for
         * example, day (4) is less than week (5).
         */
        int EQUITY_UNIT_SECOND = 1;
        int EQUITY_UNIT_MIN = 2;
        int EQUITY_UNIT_HOUR = 3;
        int EQUITY_UNIT_DAY = 4;
        int EQUITY_UNIT_WEEK = 5;
        int EQUITY_UNIT_MONTH = 6;
        int EQUITY_UNIT_YEAR = 7;
    }

    //商品信息调接口时用到的参数 权益是否退款 0：否 1：是
    interface EquityStatus {
        /**
         * Only the refunded value 1 has a name. The not-refunded value 0 must be written as a
         * literal.
         */
        int EQUITY_STATUS_REFUNDED = 1;
    }

    // 支付类型 1:google支付 2:paypal支付
    interface PayType {
        int PAY_TYPE_GOOGLE = 1;
        int PAY_TYPE_PAYPAL = 2;
    }

}
