/*
 * String constants for analytics reporting: event names grouped by field-name prefix, shared
 * parameter keys for device and user data, and mostly camelCase keys for purchase details. The
 * interface has no methods, so callers read the fields directly as event ids or map keys.
 */
package com.privilin.cloud.mobile.sdk.analytics;

public interface TjEventID {

    /**
     * Retention names differ by prefix for the same day count, such as 2D_retention here versus
     * d2_retention below, so pick the constant whose prefix matches the target.
     */
    String facebook_2D_retention = "2D_retention";

    /**
     * Same string as LOGIN_SUCCESS below, and firebase_click_play matches CLICK_PLAY; each pair is
     * two separate fields, so editing one value leaves the other unchanged.
     */
    String firebase_login_success = "login_success";
    String firebase_guidance_show = "guidance_show";
    String firebase_rewarded_ads_display = "rewarded_ads_display";
    String firebase_receive_sign_in_time = "receive_sign_in_time";
    String firebase_receive_rewarded_time = "receive_rewarded_time";
    String firebase_click_play = "click_play";
    String firebase_click_new_user_gift = "click_new_user_gift";

    String firebase_register = "register";
    String firebase_play_30mins = "play_30mins";
    String firebase_2D_retention = "d2_retention";
    String firebase_3D_retention = "d3_retention";
    String firebase_7D_retention = "d7_retention";

    /**
     * Unlike the other event names, these values begin with a digit and use mixed case.
     */
    String tenjin_1DayRR = "1DayRR";
    String tenjin_3DayRR = "3DayRR";
    String tenjin_7DayRR = "7DayRR";

    // 公共参数
    /**
     * 设备唯一id
     */
    String DID = "did";
    /**
     * 品牌
     */
    String BRAND = "brand";
    /**
     * 机型
     */
    String MODEL = "model";
    /**
     * app版本
     */
    String APP_VERSION = "app_version";
    /**
     * 包名
     */
    String PKG_NAME = "pkg_name";

    /**
     * 用户类型
     * 1:匿名用户
     * 2:老客户-邮件
     * 3：老客户Facebook
     * 4：老客服Instagram
     * 5：新用户-邮件（非匿名）
     * 6：新用户Facebook
     * 7：新用户Instagram
     */
    String USER_TYPE = "user_type";

    /**
     * 用户ID(包含匿名ID)
     */
    String USER_ID = "UserId";
    /**
     * 登录成功
     */
    String LOGIN_SUCCESS = "login_success";
    /**
     * 1.完成激活上报
     */
    String PLAY_ACTIVE_RELEASE = "play_active_release";
    /**
     * 2.检查按钮点击 检查按钮gps
     */
    String CLICK_PLAY = "click_play";
    /**
     * 3.是否成功分享 点击分享中心
     */
    String CLICK_SHARE_CENTER = "click_share_center";
    /**
     * 3.是否成功分享 点击分享邀请码
     */
    String WRITE_SHARE_CODE = "write_share_code";
    /**
     * 3.是否成功分享 邀请码兑换成功
     */
    String CLICK_BE_SHARED_SUCCESS = "click_be_shared_success";
    /**
     * 3.是否成功分享 点击分享goole_play游戏
     */
    String CLICK_SHARE_GAME = "click_share_game";
    /**
     * 3.是否成功分享 点击分享复制游戏二维码
     */
    String CLICK_SHARE_COPY = "click_share_copy";
    /**
     * 5,用户登录
     */
    String FIB_LOGIN = "fib_login";
    /**
     * 6.broadcast网络相应变化
     */
    String NET_NOT_CONNECT = "net_not_connect";

    String INIT = "init";

    String INSTALL_SUCCESS = "install_success";
    /**
     * 获取游戏豆 购买游戏时长  Google Play 支付
     */
    String PURCHASE_EVENT = "purchase_event";
    //点击“开通套餐”
    String CLICK_SUBSCRIBE = "click_subscribe";

    // 汇报 发送支付信息
    String IN_APP_PURCHASE = "In-App Purchase";


    //排队过渡页面曝光 queue_neterror_buy
    String QUEUE_EXPOSURE = "queue_exposure";
    //排队过渡页面点击购买 queue_neterror_exit
    String QUEUE_EXPOSURE_BUY = "queue_exposure_buy";
    //排队过渡页面点击退出 queue_conform_exit
    String QUEUE_EXPOSURE_QUIT = "queue_exposure_quit";

    //    买断限免包   onetime
    String CLICK_ONETIME_BUY = "click_onetime_buy";

    //前缀 short_time_
    //短时限购弹窗曝光
    String SHORT_TIME_EXPOSURE = "short_time_exposure";
    //短时限购点击购买
    String SHORT_TIME_BUY = "short_time_buy";
    //短时限购点击不再考虑
    String SHORT_TIME_NOT_BUY = "short_time_not_buy";


    //前缀 speed_failed_
    //网络测试中，speed_failed_conform_exit
    String SPEED_FAILED_QUIT = "speed_failed_quit";
    /**
     * Shares the speed_failed_ prefix with SPEED_FAILED_QUIT; the prefix is already written into
     * each value.
     */
    String SPEED_FAILED_CONTINUE = "speed_failed_continue";
    String SPEED_FAILED_CLOSE = "speed_failed_close";
    //网络方式打开
    String NET_SPEED_TEST_SUCCESS = "net_speed_test_success";
    String NET_SPEED_TEST_EXPOSURE = "net_speed_test_exposure";

    /**
     * Keys from here down are mostly camelCase, unlike the snake_case names above; as map keys
     * they are case-sensitive.
     */
    String UNIT_PRICE = "unitPrice";
    String CURRENCY_CODE = "currencyCode";
    String PRODUCT_ID = "productId";
    String PURCHASE_DATA = "purchaseData";
    String DATA_SIGNATURE = "dataSignature";
    String CUCKOO_ORDER_ID = "cuckooOrderId";
    /**
     * Lower-case uid is a different key from USER_ID, whose value is UserId.
     */
    String UID = "uid";
    String TIMESTAMP = "timestamp";
}
