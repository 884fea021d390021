package com.privilin.cloud.mobile.sdk.analytics;

/**
 * 分析事件id
 */
public interface EventID {
    /**
     * The string value, not the field name, is the event id passed on. Interface fields are
     * compile-time constants copied into callers, so a changed value only takes effect in code
     * recompiled against this interface.
     */
    String adjust_xzibvw = "xzibvw";//注册成功
    String adjust_gaggai = "gaggai";//首次下单
    String adjust_2a0c42 = "2a0c42";//快速启动游戏
    /**
     * 初始化完毕
     */
    String APP_INIT = "mahk5y";
    /**
     * 输入确认邀请码的点击事件:
     */
    String CENTER_INPUT_INVITE_CODE = "3ajtbg";

    /**
     * 分享有礼：进入邀请页
     */
    String CENTER_INVITE = "5m3ciy";
    /**
     * 购买： 点击充值按钮
     */
    String CENTER_RECHARGE = "b0zdyo";
    /**
     * 订阅明细：点击订阅明细按钮
     */
    String CENTER_SUBSCRIPTION = "30mp8h";
    /**
     * 用户点击游戏退出
     */
    String EXIT_GAME = "yyhm0c";

    /**
     * 已经排队结束
     */
    String EXIT_QUEUE = "oc45dv";
    /**
     * app首次打开
     */
    String FIRST_INSTALL = "7rthhm";

    /**
     * 获取实名信息
     */
    String GET_TIME_BY_CODE = "owpkl2";

    /**
     * 弹窗中点击购买时间：buy_expand_buy
     */
    String NOT_ENOUGH_TIME_DIALOG_BUY = "pqsw35";

    /**
     * 主页-购买时间限制弹窗：
     * 用户点击退出游戏
     */
    String NOT_ENOUGH_TIME_DIALOG_EXIT = "lxr901";

    /**
     * 在游戏中网络断开
     */
    String PLAY_NO_NET = "8geijv";


    String QUEUE_CONFORM_EXIT = "ixz37w";

    /**
     * 游戏中 ，余额不足时的弹窗
     */
    String SHOW_NOT_ENOUGH_TIME_DIALOG = "8r5oeo";

    /**
     * 已经排队结束 点击购买时间
     * queue_exit_buy
     */
    String SHOW_QUEUE_CLICK_BUY = "suzatp";
    /**
     * 刚排队的时候，点击炫耀弹窗
     */
    String SHOW_QUEUE_DIALOG = "tgi3pr";

    /**
     * 网络测试时弹窗
     */
    String SHOW_TEST_SPEED_DIALOG = "1m2yzq";

    /**
     * These ids carry no doc here. Each value must stay distinct from every other String in this
     * interface. Otherwise two constants count as one event and cannot both be case labels in one
     * switch.
     */
    String TEST_SPEED_DIALOG_CANCEL = "ymcs38";
    String TEST_SPEED_DIALOG_CLOSE = "vzddwn";
    String TEST_SPEED_DIALOG_CONTINUE = "m72k0l";
    String TEST_SPEED_DIALOG_SUCCESS = "580btm";
    String USER_LOGIN_SUCCESS = "dgfyuz";
    String USER_START_LOGIN = "85k67x";


    /**
     * The int codes are a separate id space from the string ids above. They are grouped by
     * thousands digit (1xxx, 2xxx, 3xxx, 4xxx, 5xxx, 6xxx, 9xxx) and are not contiguous: 1002,
     * 1016 and 1021 have no constant. Never compute a code by arithmetic or loop over a range.
     */
    int C_1001 = 1001;//app初始化
    int C_1003 = 1003;//发送页面
    int C_1004 = 1004;//发送事件
    int C_1005 = 1005;//用户登录
    int C_1006 = 1006;//登出
    int C_1007 = 1007;//发送网络请求
    int C_1008 = 1008;//接收网络请求
    int C_1009 = 1009;//获取商品
    int C_1010 = 1010;//商品支付
    int C_1011 = 1011;//打开web
    int C_1012 = 1012;//打开水平web
    int C_1013 = 1013;//打开分享
    int C_1014 = 1014;//打开支付
    int C_1015 = 1015;//打开google_play
    int C_1017 = 1017;//通知SaaS生成APP_VERSION
    int C_1018 = 1018;//获取APP_VERSION
    int C_1019 = 1019;//负优化路径监测器
    int C_1020 = 1020;//负优化路径监测器退出
    int C_1022 = 1022;//游戏启动时检查游戏时间 左部 顶部
    int C_1023 = 1023;//进入游戏
    int C_1024 = 1024;//游戏退出
    int C_1025 = 1025;//检查截图权限
    int C_1026 = 1026;//游戏里发送live message qid
    int C_1027 = 1027;//网络信息广播
    int C_1028 = 1028;//客户端通知 权限结果
    int C_1029 = 1029;//客户端通知 触摸层加载结果
    int C_1030 = 1030;//客户端通知 触摸层加载完成
    int C_1031 = 1031;//获取蓝牙连接状态
    int C_1032 = 1032;//判断蓝牙进程是否开启
    int C_1033 = 1033;//启动蓝牙进程
    int C_1034 = 1034;//关闭蓝牙进程
    int C_1035 = 1035;//关闭搓齿
    int C_1036 = 1036;//显示连接中
    int C_1037 = 1037;//设置光标
    int C_1038 = 1038;//删除光标
    int C_1039 = 1039;//显示 心愿登录弹窗
    int C_1040 = 1040;//隐藏 心愿登录弹窗
    int C_1041 = 1041;//关闭震动反馈
    int C_1042 = 1042;//启动震动反馈
    int C_1043 = 1043;//振动手机
    int C_1044 = 1044;//显示蓝牙连接状态
    int C_1045 = 1045;//移动光标
    int C_1046 = 1046;//鼠标滚动
    int C_1047 = 1047;//关闭游戏
    /**
     * 1048 is skipped, so check the whole block before giving a gap to a new code.
     */
    int C_1049 = 1049;//UE3 PC游戏圆形罗盘TOP_LEFT
    int C_1050 = 1050; // 客户端通知 保存云存档
    int C_1051 = 1051; // 运营 VIP鉴权
    int C_1052 = 1052; //发送广播到第三方app


    /**
     * Each block restarts its own numbering, so a new code goes at the end of its block, not after
     * the last line of the file.
     */
    int C_2001 = 2001;//返回时间  左上  头部
    int C_2002 = 2002;//检查是否有游戏前缀url规则
    int C_2003 = 2003;//检查 网络地区编码通知
    int C_2004 = 2004;//检查网络地区限制通知
    int C_2005 = 2005;//检测是否有黑名单需要过滤
    int C_2006 = 2006;//触摸层延时时间
    int C_2007 = 2007;//查询软键盘要设置 识别码
    int C_2008 = 2008;//获取客户端版本
    int C_2009 = 2009;//检查游戏代理线路流程
    int C_2010 = 2010;//获取TJ挂点号 通知
    int C_2011 = 2011;//获取游戏状态
    int C_2012 = 2012;//发送游戏状态
    int C_2013 = 2013;//检查网络变化通知
    int C_2014 = 2014;//接受横竖屏通知
    int C_2015 = 2015;//接受游戏截图
    int C_2016 = 2016;//是否签到
    int C_2017 = 2017;//时间延时通知
    int C_3001 = 3001;//webView检查按钮 左下 政策
    int C_3002 = 3002;//检测是否需要翻译白名单
    int C_3003 = 3003;//检测是否是翻译游戏
    int C_3004 = 3004;//检测是否开启分辨率
    int C_3005 = 3005;//检测当前的分辨率模式 自动/全屏 通知
    int C_3006 = 3006;//自适应分辨率 通知
    int C_4001 = 4001;//检查裁切使用点击 左下 设置
    int C_4002 = 4002;//检测手柄震动使用的手机震动方式
    int C_4003 = 4003;//返回服务器通知
    int C_4004 = 4004;//显示待机弹窗
    int C_4005 = 4005;//显示退出游戏弹窗
    int C_4006 = 4006;//客户端通知 退出游戏
    int C_4007 = 4007;//显示权限引导
    int C_4008 = 4008;//设置process无操作异常通知
    int C_4009 = 4009;//设置process无操作提醒
    int C_4010 = 4010;//显示ue3的引导
    int C_4011 = 4011;//显示引导弹窗
    int C_4012 = 4012;//显示时间不足
    int C_4013 = 4013;//触摸引擎初始化数据获取
    int C_4014 = 4014;//手柄引擎初始化数据获取
    int C_4015 = 4015;//触摸引擎结束
    int C_4016 = 4016;//手柄引擎结束
    int C_4017 = 4017;//修改游戏状态通知 取消闲置弹窗
    int C_4018 = 4018;//设置全屏下触摸方式
    int C_4019 = 4019;//触摸的编号
    int C_4020 = 4020; //mmo兼容弹窗
    int C_4022 = 4022; // 游戏兼容图标
    int C_4023 = 4023; // 兼容弹窗 通知
    int C_4024 = 4024; // 客户端 显示 VIP引导
    int C_4025 = 4025; // 快速启动游戏 通知
    int C_4026 = 4026; // 通知拉起权限
    int C_4027 = 4027; // 检查权限
    /**
     * This code has no description, and 4021 is absent between 4020 and 4022.
     */
    int C_4028 = 4028;
    int C_4029 = 4029; // 服务显示离开游戏时间
    int C_4030 = 4030; // 显示排队 通知
    int C_4031 = 4031; // 显示重连 通知
    int C_4032 = 4032; // ue3引擎初始化
    int C_4033 = 4033; // ue3引擎销毁

    /**
     * This block and the 6xxx block start at x000, while the others start at x001.
     */
    int C_5000 = 5000;//ae支持边缘手势隐藏状态栏
    int C_5001 = 5001;//ae边缘隐藏数据
    int C_5002 = 5002;//ae轮询广播屏幕方向
    int C_5003 = 5003;//ae插屏广告
    int C_5004 = 5004;//ae激励广告
    int C_5005 = 5005;//ae登录鉴权
    int C_5006 = 5006;//ae分享功能
    int C_5007 = 5007;//ae需要隐藏iconWebview
    int C_5008 = 5008;//ae支持舵轴
    int C_5009 = 5009;//ae初始化完成
    int C_5010 = 5010;//ae延时时间
    int C_5011 = 5011;//ae发送截图
    int C_5012 = 5012;//ae获取当前屏幕方向通知广播
    int C_5013 = 5013;//ae获取桌面圆形MENU位置
    int C_6000 = 6000;//iframe加载地址
    int C_6001 = 6001;//iframe显示 收藏按钮
    int C_6002 = 6002;//iframe显示 刷新按钮
    int C_6003 = 6003;//iframe有返回键
    int C_6004 = 6004;//CAT分享功能
    int C_6005 = 6005;//显示网络
    int C_6006 = 6006;//CAT登录鉴权
    int C_6007 = 6007;//CAT支付鉴权
    int C_6008 = 6008;//CAT支付沙盒地址
    int C_6009 = 6009;//CAT已注册过回退 通知
    int C_6010 = 6010;//CAT显示切换icon 通知
    int C_6011 = 6011;//CAT更新用户信息 通知
    int C_6012 = 6012;//CAT分享地址信息获取
    int C_6013 = 6013;//CAT获取剪切板
    /**
     * 9005, 9007 and 9008 have no constant, so the 9xxx block is sparse like the rest.
     */
    int C_9001 = 9001;//退出
    int C_9002 = 9002;//服务通知 连接成功
    int C_9003 = 9003;//服务通知 连接失败
    int C_9004 = 9004;//获取游戏资源
    int C_9006 = 9006;//检查网络
    int C_9009 = 9009;//服务通知 传输状态
    int C_9010 = 9010;//服务通知 检查网络
}
