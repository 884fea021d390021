/*
 * Runs a cloud-streamed game session. It takes a prebuilt HmcpVideoView from VelteFenManager,
 * attaches it to its container, starts playback with a parameter Bundle, and reacts to the
 * player's status, scene and message callbacks. Status JSON drives the queue dialog, the time-left
 * tips, error toasts and delayed exits; exitPage keeps at most one shared exitTask pending. Three
 * daemon Timers (per second, play time and per minute) post HandlerMessageTask work, and onDestroy
 * cancels them along with every Handler callback. For joint-operated games it also relays login
 * and payment messages between the in-stream game and the billing helper, keeping the current
 * order in orderParam.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import analytics.ReportUtil;

import app.billing.BillingClientHelper;

import app.ui.callback.VelteFenFastExitTask;
import app.ui.callback.VelteFenFastHostListener;
import app.ui.callback.VelteFenFastViewListener;
import app.ui.callback.EmptyHmcpPlayerListener;
import app.ui.callback.HandlerMessageTask;
import app.ui.callback.JointGameLoginAckListener;
import app.ui.callback.OneTapPayResultListener;
import app.ui.callback.PayAckListener;

import app.veltefen.VelteFenManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.base.CPBaseActivity;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.DistanceBean;
import com.privilin.cloud.mobile.sdk.entity.ErrorCode;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.GameTimeAheadData;
import com.privilin.cloud.mobile.sdk.entity.JointGameUserInfo;
import com.privilin.cloud.mobile.sdk.entity.LianYunOrderParam;
import com.privilin.cloud.mobile.sdk.entity.PlayerSceneData;
import com.privilin.cloud.mobile.sdk.entity.PlayerStatusData;
import com.privilin.cloud.mobile.sdk.entity.SceneResult;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.JointGameUtils;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.SaasManager;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.cloud.mobile.sdk.widget.BuoyViewPlus;
import com.privilin.cloud.mobile.sdk.widget.BuoyViewPlusGameBack;
import com.privilin.hmcp.HmcpManager;
import com.privilin.hmcp.beans.PlayNotification;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.enums.MessageType;
import com.privilin.hmcp.enums.NetWorkState;
import com.privilin.hmcp.enums.ScreenOrientation;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.utils.LogUtil;
import com.privilin.hmcp.widgets.HmcpVideoView;
import com.privilin.hmcp.widgets.beans.VirtualOperateType;

import app.contract.GameView;

import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.SwitchCache;
import app.data.UserCache;

import debug.DebugLog;

import app.ui.dialog.VelteFenFragment;
import app.ui.dialog.DistanceTestDialog;
import app.ui.dialog.GeneralDialog;
import app.ui.dialog.PlayTimeoutDialog;
import app.ui.dialog.PlayerWaitDialog;


import app.fee.JoinGamePresenter;

import app.callback5.KeyboardSwitchFragment;
import app.callback5.LoadingFragment;
import app.callback5.PlayTipsFragment;

import helper.ToastHelper;

import app.callback2.MultiCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Timer;

import app.savedstate.DragMessageHandler;
import app.savedstate.GenericClickListener;

/**
 * 云玩页面
 */
public class VelteFenFastActivity extends CPBaseActivity<JoinGamePresenter> implements HmcpPlayerListener, GameView, View.OnSystemUiVisibilityChangeListener, CEventBus.CEventSubscriber {

    /**
     * 点击退出登录，设置此参数为true
     */
    public static boolean loggingOut = false;
    /**
     * Filled from gamePlayBean in handleExtras and null when no bean was passed; hideLoading then
     * sends a fixed fallback channel name.
     */
    public String channelId;
    public String clientToken;
    /**
     * Copied from gamePlayBean. A value of 1 makes queue status 7 also query the game by cloud id,
     * and the value is handed to the menu fragment and the wait dialog.
     */
    public int isVip;
    /**
     * Chosen in handleExtras: the x86 play time when x86GameCp is non-zero, otherwise the regular
     * play time. It stays 0 when no bean was passed.
     */
    public long configPlayTime;
    /**
     * Starts equal to configPlayTime. startPlayTimer schedules its timer only when this is above
     * zero, and showMenu divides it by remindInterval for the minutes label.
     */
    public long totalPlayTime;
    /**
     * Reset to configPlayTime by hideLoading and by the first onResume. It is passed to the SDK as
     * playTime and to PlayTipsFragment.
     */
    public long remainTime;
    /**
     * uptimeMillis taken at the first frame; onRestart subtracts it from the current time to log
     * how much time is left.
     */
    public long lastFrameTime;
    /**
     * 当前分辨率地址
     */
    public String resolutionUrl;
    public FrameLayout gameViewContainer;
    public VelteFenFragment velteFenFragment;
    public HmcpVideoView videoView;
    public ImageView waitingIcon;
    public LinearLayout timeTipLayout;
    public TextView timeTipText;
    public TextView timeTipBuyText;
    public TextView netDelayText;
    public TextView netDelayTitleText;
    public TextView lostRateText;
    public TextView lostRateTitleText;
    /**
     * Guards the first-frame work (timers, recording, recent-game entry) so it runs once, whether
     * initData or status 102 reaches it first.
     */
    public boolean firstFrame = false;
    public int gameId;
    public String pkgName;
    public String gameName;
    /**
     * 1 is landscape and 2 is portrait: initViews requests the screen orientation from this value,
     * and hideLoading maps 1 to LANDSCAPE and anything else to PORTRAIT.
     */
    public int orientation = 1;
    public PlayerWaitDialog waitDialog;//排队弹窗
    /**
     * Time of the previous Back key release. onKeyUp compares against it to require two presses
     * within three seconds.
     */
    public long lastBackTime;
    /**
     * Set to this in initViews; the payment callbacks show their toasts through it.
     */
    public VelteFenFastActivity activity;
    public BuoyViewPlus settingBuoy;
    public BuoyViewPlusGameBack backBuoy;
    /**
     * Copied into the menu fragment as netDelaySwitch, and read by updateNetDelayVisibility to
     * show or hide the delay layout.
     */
    public boolean netDelayVisible = true;
    public LinearLayout netDelayLayout;
    public List resolutionList;

    /**
     * Sixty seconds in milliseconds. It is the period of the play-time and minute timers and the
     * divisor that turns totalPlayTime into minutes for the menu.
     */
    public final int remindInterval = 60 * 1000;
    /**
     * 0 while a time tip may still be shown, 1 once one is shown. Status 30 does nothing while
     * this is 1, and queue status 13 resets it to 0.
     */
    public int tipState = 0;
    /**
     * Method number taken from the crst scene. The cred scene uses 1 to word its toast with the
     * new resolution's name, then resets this to 0.
     */
    public int switchMethod = 0;
    /**
     * True until initData's first run; the play scene also clears it.
     */
    public boolean firstInit = true;
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the activity. All
     * exit and tip tasks go through it, and onDestroy clears it.
     */
    public final Handler handler = new Handler();
    public HandlerMessageTask secondTask;
    public HandlerMessageTask playTimeTask;
    public HandlerMessageTask minuteTask;
    /**
     * Each Timer is created as a daemon and replaced rather than reused, because a cancelled Timer
     * cannot schedule again.
     */
    private Timer secondTimer;
    private Timer playTimer;
    private Timer minuteTimer;
    public String iconUrl = null;
    /**
     * Non-zero for x86 games. It selects the x86 play time, skips the recent-games entry, enables
     * the keyboard switch fragment and is passed on to dialogs and fragments.
     */
    public int x86GameCp = 0;

    /**
     * Real display size in pixels from initViews. Both buoys get it, with width and height swapped
     * when orientation is not 2.
     */
    public int screenWidth;
    public int screenHeight;
    public VirtualOperateType operateType = VirtualOperateType.VIRTUAL_STICK_XBOX;
    public boolean virtualEnabled = true;
    /**
     * Keyboard lock flag. It is passed to KeyboardSwitchFragment; when the window regains focus it
     * is cleared and the cloud keyboard is switched off.
     */
    public boolean childrenProtect = false;
    public int priority = 0;
    /**
     * Lets onResume run the first-time tip, time reset and unmute only once.
     */
    public boolean firstResume = true;
    /**
     * Listener shared by the menu fragment and the wait dialog; other callers build their own
     * VelteFenFastHostListener.
     */
    public final VelteFenFastHostListener hostListener = new VelteFenFastHostListener(this);
    /**
     * Single exit task instance, so exitPage can remove any pending copy before posting it again.
     */
    public final VelteFenFastExitTask exitTask = new VelteFenFastExitTask(this, 2);
    /**
     * Sent to the SDK as streamType in hideLoading.
     */
    public final int streamType = 1;
    /**
     * Order built by the latest handlePayRequest. sendPayResult returns early while this is null,
     * and showToast and showPayResult skip their order steps.
     */
    public LianYunOrderParam orderParam = null;

    /**
     * Receives message 8194 from startPlayTimer when no play time is left.
     */
    public final DragMessageHandler messageHandler = new DragMessageHandler(this, 7);
    /**
     * True from the first queue status 13 until onSuccess. While it is true, later status 13 calls
     * only update the dialog, and event 4098 shows the dialog again.
     */
    public boolean showQueue = false; // 排队显示
    public int tipLevel = 0;  // 埋点 1.600, 2.300, 3.60, 4.1200
    public GamePlayBean gamePlayBean;
    public final String keyboardFragmentTag = "keyboard_switch_fragment";
    public final VelteFenFastHostListener keyboardCallback = new VelteFenFastHostListener(this);
    public KeyboardSwitchFragment keyboardFragment;
    /** The virtual keyboard switch state that VelteFenFastHostListener flips. */
    public boolean keyboardPending;
    public String fromSource;
    /**
     * Read from the user_play_times preferences in the constructor, defaulting to 0, and written
     * back to the same key in onDestroy.
     */
    public int userPlayTimes;

    public VelteFenFastActivity() {
        // Get User Play Time - from sharedPreference
        LogsAux.e("getUserPlayTime = " + NamedPrefs.getInstance("user_play_times").prefs.getInt("user_play_times_30", 0));
        userPlayTimes = NamedPrefs.getInstance("user_play_times").prefs.getInt("user_play_times_30", 0);
    }

    @Override
    public final void handleExtras(Bundle extras) {
        gameId = extras.getInt("game_id");
        pkgName = extras.getString("pkg_name");
        gameName = extras.getString("game_name");
        x86GameCp = extras.getInt("is_x86_game_cp");
        gamePlayBean = (GamePlayBean) extras.getSerializable("gameplaybean");
        if (gamePlayBean != null) {
            channelId = gamePlayBean.getChannelId();
            clientToken = gamePlayBean.getClientToken();
            isVip = gamePlayBean.getIsVip();
            int userStatus = gamePlayBean.getUserStatus();
            configPlayTime = x86GameCp == 0 ? gamePlayBean.getPlayTime() : gamePlayBean.getX86PlayTime();
            priority = gamePlayBean.getPriority();
        }
        orientation = extras.getInt("orientation", 1);
        String androidBid = extras.getString("game_android_bid");
        iconUrl = extras.getString("gamedata_icon");
        fromSource = extras.getString("key_veltefen_from");
        // Set after the bean branch so it picks up whichever configPlayTime was chosen.
        totalPlayTime = configPlayTime;
    }

    @Override
    public final JoinGamePresenter createPresenter() {
        return new JoinGamePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_cloud_play_fast;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The full-screen and navigation flags are applied before the base onCreate runs. The
        // activity also listens for system UI changes, so onSystemUiVisibilityChange can hide the
        // bars again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);//监听全屏变化
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initData() {
        // initViews already finishes the activity when no video view is available; this check
        // keeps the rest of setup from running in that case.
        if (videoView == null) {
            LogsAux.d("VelteFenFastActivity", "mVideoView == null ,can't initData ,finish activity");
            finish();
            return;
        }
        //eventbus初始化
        CEventBus.getDefault().register(this);
        AppUtils.setTranslucentStatus(this);

        // For joint-operated games the presenter is first asked to log the user in to the game.
        if (JointGameUtils.getInstance().isJointGame(gameId)) {
            //联运游戏需要游戏登陆
            presenter.loginToGame(gameId);
        }

        //首次进入
        if (firstInit) {
            // firstInit is cleared before the work, so a later initData call skips this block.
            firstInit = false;

            resolutionList = HmcpManager.getInstance().getResolutionDatas();
            LogsAux.d("CGSDK", "mResolutionList----" + resolutionList);
            // resolveResolutionId gets the play tag held by VelteFenManager's playInfo, and its
            // result becomes the resolution url shown in the menu.
            resolutionUrl = JoinGamePresenter.resolveResolutionId(VelteFenManager.instance.playInfo.tag, videoView);

            waitingIcon.setVisibility(View.GONE);
            ReportUtil.reportEventWithExtras(2013, String.valueOf(gameId));

            // Same first-frame work as status 102, except that no tip is shown here. firstFrame
            // lets whichever path runs first do it once.
            if (!firstFrame) {
                firstFrame = true;
                long time = System.currentTimeMillis();
                lastFrameTime = SystemClock.uptimeMillis();

                if (x86GameCp == 0) {
                    HomeCache.addRecentGameId(gameId);
                }
                if (presenter != null) {
                    presenter.queryGameDetail(String.valueOf(gameId), HmcpManager.getInstance().getCloudId());
                }
                //启动计时器
                startSecondTimer();

                //播放录屏功能
                videoView.startRecord();

                // The play-time timer ticks every remindInterval. The minute reminder timer below
                // is started only here, not from status 102.
                startPlayTimer();
                if (minuteTask != null) {
                    minuteTask.cancel();
                }
                minuteTask = new HandlerMessageTask(this, 2);
                // The old task and Timer are cancelled before replacement so two minute reminders
                // never run at once. The first tick comes one interval, 60 000 ms, after
                // scheduling.
                if (minuteTimer != null) {
                    minuteTimer.cancel();
                }
                minuteTimer = new Timer(true);
                minuteTimer.schedule(minuteTask, remindInterval, remindInterval);
            }
        }

    }

    @Override
    public final void logout() {
        if (!loggingOut) {
            NamedPrefs.getInstance("cuckoo_sp").putBoolean2("need_logout_alert", true);
        }
        finish();
    }

    @Override
    public final void initViews() {
        // Builds the screen. It measures the real display, fixes the orientation, adopts the
        // shared video view, looks up the status views, sizes the buoys, adds the loading
        // fragment, prepares the menu fragment and, for joint-operated games only, starts billing.
        activity = this;
        //获取真实全屏宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Integer division, so the status-bar allowance is taken only when height is at least
        // twice the width. For example, 2400/1080 = 2 passes, while 1920/1080 = 1 does not.
        if (screenHeight / screenWidth > 1) {
            // Subtracts ceil(25 × density) pixels; at density 3.0 that is 75.
            screenHeight -= Math.ceil(25 * activity.getResources().getDisplayMetrics().density);
        }

        if (orientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        gameViewContainer = findViewById(R.id.fl_game_view_container);
        VelteFenManager velteFenManager = VelteFenManager.instance;
        // The video view is created elsewhere and kept by VelteFenManager; this activity takes it
        // over.
        videoView = VelteFenManager.videoView;
        LogsAux.d("VelteFenFastActivity", "mVideoView = " + videoView);
        if (videoView == null) {
            LogsAux.d("VelteFenFastActivity", "mVideoView == null, can't addView,finish activity");
            velteFenManager.clearViewReferences();
            finish();
            return;
        }
        // A view can have only one parent, so the old parent is emptied first. removeAllViews
        // clears every child of that parent, not just the video view.
        if (videoView.getParent() != null) {
            LogsAux.d("VelteFenFastActivity", "mVideoView has parent ,need remove all view, parent = " + videoView.getParent());
            ((ViewGroup) videoView.getParent()).removeAllViews();
        }
        gameViewContainer.addView(videoView);
        // The manager's references are cleared once the view belongs to this container.
        velteFenManager.clearViewReferences();
        if (videoView == null) {
            LogsAux.d("VelteFenFastActivity", "mVideoView == null, can't initView,finish activity");
            finish();
            return;
        }
        // From here on, player callbacks land in this activity until onDestroy swaps in an empty
        // listener.
        videoView.setHmcpPlayerListener(this);
        videoView.setAttachContext(this);

        waitingIcon = (ImageView) findViewById(R.id.iv_cloud_play_waiting);
        timeTipLayout = (LinearLayout) findViewById(R.id.ll_cloud_time_tip);
        timeTipText = (TextView) findViewById(R.id.tv_cloud_time_tip);
        timeTipBuyText = (TextView) findViewById(R.id.tv_cloud_time_tip_buy);
        netDelayText = (TextView) findViewById(R.id.tv_play_net_delay);
        netDelayTitleText = (TextView) findViewById(R.id.tv_play_net_delay_title);
        lostRateText = (TextView) findViewById(R.id.tv_play_status_lost_rate);
        lostRateTitleText = (TextView) findViewById(R.id.tv_play_status_lost_rate_title);
        netDelayLayout = (LinearLayout) findViewById(R.id.ll_play_net_delay);

        // In landscape the delay indicator is pinned to the top edge.
        if (orientation == 1) {
            FrameLayout.LayoutParams netLp = (FrameLayout.LayoutParams) netDelayLayout.getLayoutParams();
            netLp.topMargin = 0;
            netDelayLayout.setLayoutParams(netLp);
        }

        netDelayTitleText.setText(ResUtils.getString(R.string.cuckoo_pin));
        lostRateTitleText.setText(ResUtils.getString(R.string.cuckoo_lost_rate));
        timeTipBuyText.setOnClickListener(new GenericClickListener(this, 14));
        //Buoy设置按钮
        settingBuoy = (BuoyViewPlus) findViewById(R.id.game_setting);
        settingBuoy.screenWidth = screenWidth;
        settingBuoy.screenHeight = screenHeight;
        // Width and height are swapped unless orientation is 2, so the buoy bounds follow the
        // requested landscape layout.
        if (orientation != 2) {
            settingBuoy.screenWidth = screenHeight;
            settingBuoy.screenHeight = screenWidth;
        }
        settingBuoy.settingIcon.setImageResource(R.mipmap.cuckoo_icon_setting);
        settingBuoy.clickListener = new VelteFenFastHostListener(this);
        backBuoy = findViewById(R.id.game_setting_back);
        backBuoy.screenWidth = screenWidth;
        backBuoy.screenHeight = screenHeight;
        if (orientation != 2) {
            backBuoy.screenWidth = screenHeight;
            backBuoy.screenHeight = screenWidth;
        }

        backBuoy.clickListener = new VelteFenFastViewListener(this);
        //Loading动画
        LoadingFragment loadingFragment = new LoadingFragment();
        loadingFragment.callback = new VelteFenFastHostListener(this);
        // orientation is a static field on LoadingFragment, so every instance shares it.
        LoadingFragment.orientation = orientation;
        // Added under tag l1; dismissLoadingAndShowTip and queue status 13 find it again by that
        // tag.
        getSupportFragmentManager().beginTransaction().add(R.id.cuckoo_player_fragment_container, loadingFragment, "l1").commitAllowingStateLoss();
        //操作面板
        velteFenFragment = new VelteFenFragment();
        // The menu fragment is only configured here; showMenu fills in the resolution data and
        // attaches it.
        velteFenFragment.listener = hostListener;
        velteFenFragment.isVip = isVip;
        velteFenFragment.orientation = orientation;
        velteFenFragment.isX86Game = x86GameCp == 1;
        velteFenFragment.operateType = operateType;
        velteFenFragment.virtualEnabled = virtualEnabled;
        velteFenFragment.netDelaySwitch = netDelayVisible;
        velteFenFragment.netDelayCallback = new VelteFenFastHostListener(this);

        // Billing is set up only for joint-operated games. The same check guards
        // BillingClientHelper in onResume and onDestroy.
        if (!JointGameUtils.getInstance().isJointGame(gameId)) {
            LogsAux.d("VelteFenFastActivity", "JointGame mGameId " + gameId + " not JointGame , needless init GooglePay, return");
            return;
        }

        //初始化 billing entity
        BillingClientHelper.initBillingClient(this, 0, new VelteFenFastHostListener(this));
    }

    /**
     * 显示提示信息
     */
    public final void dismissLoadingAndShowTip() {
        // Sets tipState to 1 so status 30 stays quiet and hides the delay indicator. It then swaps
        // the l1 loading fragment for a t1 PlayTipsFragment in one transaction, or just adds the
        // tip fragment when loading is already gone. commitAllowingStateLoss lets this run even
        // after state is saved. Finally it posts a VelteFenFastExitTask with argument 1, ten
        // seconds later.
        LogsAux.d("VelteFenFastActivity", "showPlayTimeTip dismissLoadingAndShowTip -" + tipState);

        tipState = 1;
        netDelayLayout.setVisibility(View.GONE);

        LoadingFragment loadingFragment = (LoadingFragment) getSupportFragmentManager().findFragmentByTag("l1");
        if (loadingFragment != null) {
            loadingFragment.stopTimers();
            PlayTipsFragment playTipsFragment = PlayTipsFragment.newInstance(remainTime, orientation, gamePlayBean, x86GameCp);
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.cuckoo_game_user_tip_in, R.anim.cuckoo_game_user_tip_in).remove(loadingFragment).add(R.id.cuckoo_player_fragment_container, playTipsFragment, "t1").commitAllowingStateLoss();
        } else {
            PlayTipsFragment playTipsFragment = PlayTipsFragment.newInstance(remainTime, orientation, gamePlayBean, x86GameCp);
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.cuckoo_game_user_tip_in, R.anim.cuckoo_game_user_tip_in).add(R.id.cuckoo_player_fragment_container, playTipsFragment, "t1").commitAllowingStateLoss();
        }
        handler.postDelayed(new VelteFenFastExitTask(this, 1), 10000);
    }

    /**
     * 播放状态回调
     *
     * @param playerStatus 媒体状态码
     */
    @Override
    public final void HmcpPlayerStatusCallback(String playerStatus) {
        LogsAux.d("VelteFenFastActivity", "playstatuscall - " + playerStatus);
        // Non-JSON status strings are ignored. Everything else is parsed into a numeric status and
        // a data string that the cases below read.
        if (!JsonUtils.isJson(playerStatus.toString())) {
            return;
        }

        PlayerStatusData playerStatusData = JsonUtils.parseObject(playerStatus, PlayerStatusData.class);
        int status = playerStatusData.getStatus();
        String data = playerStatusData.getData();
        switch (status) {
            // 开始播放
            case 1:
                videoView.play();
                break;
            // 开始播流
            case 2:
                LogsAux.d("VelteFenFastActivity", "开始播流");
                break;
            // 停止播流
            case 3:
                LogsAux.d("VelteFenFastActivity", "停止播流");
                break;
            // 获取到第一帧
            case 102:
                // On every first-frame status the attach context is set again, the waiting image
                // is hidden and event 2013 is reported; the block after that runs only once.
                videoView.setAttachContext(this);
                LogsAux.d("VelteFenFastActivity", "获取到第一帧" + ",cid=" + HmcpManager.getInstance().getCloudId());

                waitingIcon.setVisibility(View.GONE);
                ReportUtil.reportEventWithExtras(2013, String.valueOf(gameId));

                if (!firstFrame) {
                    firstFrame = true;
                    long time = System.currentTimeMillis();
                    lastFrameTime = SystemClock.uptimeMillis();

                    if (x86GameCp == 0) {
                        HomeCache.addRecentGameId(gameId);
                    }
                    dismissLoadingAndShowTip();
                    if (presenter != null) {
                        presenter.queryGameDetail(String.valueOf(gameId), HmcpManager.getInstance().getCloudId());
                    }
                    //启动计时器
                    startSecondTimer();

                    //播放录屏功能
                    videoView.startRecord();

                    startPlayTimer();
                }
                break;
            // 服务器维护
            case 17:
            // Statuses 17, 18 and 19 share this branch and exit after one second.
            case 18:
            case 19:
                LogsAux.d("服务器维护 " + status);
                exitPage(1000L);
                ReportUtil.reportEventWithExtras(9010, "服务器维护 " + status);
                break;
            // 获取到Server配置信息
            case 33:
                LogsAux.d("获取到Server配置信息");
                break;
            // 需要排队
            case 7: {
                LogsAux.d("VelteFenFastActivity", "需要排队");
                // VIP users also get a game lookup by cloud id before the player enters the queue.
                if (isVip == 1) {
                    presenter.queryGameByCid(HmcpManager.getInstance().getCloudId(), gameName);
                }
                videoView.entryQueue();
            }
            break;
            // 排队成功
            case 16:
                LogsAux.d("排队成功");
                break;
            // 排队人数过多
            case 10: {
                LogsAux.d("排队人数过多");
            }
            break;
            // 进入队列,开始排队
            case 13: {
                LogsAux.d("VelteFenFastActivity", "进入队列，开始排队 " + playerStatus);
                LogsAux.d("VelteFenFastActivity", HmcpManager.getInstance().getCloudId() == null ? "进入队列 cid= -1" : "进入队列 cid=" + HmcpManager.getInstance().getCloudId());
                tipState = 0; // 重置状态，之后重新开始倒计时
                // The loading fragment is stopped and removed because the wait dialog takes its
                // place.
                LoadingFragment loadingFragment1 = (LoadingFragment) getSupportFragmentManager().findFragmentByTag("l1");
                if (loadingFragment1 != null) {
                    loadingFragment1.stopTimers();
                    getSupportFragmentManager().beginTransaction().remove(loadingFragment1).commitAllowingStateLoss();
                }

                // The first queue status shows the queue background and creates the wait dialog,
                // using the position and wait time parsed from the raw status. Later statuses only
                // update it. Both parse helpers return -1 when the JSON lacks the needed keys.
                if (!showQueue) {
                    Glide.with(this).load(R.mipmap.cuckoo_bg_veltefen_land).into(waitingIcon);
                    showQueue = true;
                    int index = parseQueueIndex(playerStatus);
                    int time = parseQueueTime(playerStatus);

                    if (waitDialog != null) {
                        // An earlier dialog's view is torn down before the new one is created.
                        waitDialog.onDestroyView();
                    }
                    waitDialog = PlayerWaitDialog.newInstance(this, iconUrl, x86GameCp, isVip, index, time, orientation, hostListener);
                    waitDialog.show(getSupportFragmentManager(), "waittting_dialog");
                    ReportUtil.reportEventWithExtras(2007, String.valueOf(gameId));
                    // The fee is requested here; showFee, when called, writes its price into this
                    // wait dialog.
                    presenter.loadFeeInfo();
                } else {
                    if (waitDialog != null) {
                        waitDialog.updateQueue(parseQueueIndex(playerStatus), parseQueueTime(playerStatus));
                    }
                }
            }
            break;
            // 网络断开
            case 6:
                LogsAux.d("VelteFenFastActivity", "网络断开");
                // Network loss does not exit by itself; what happens next depends on the
                // VelteFenFastHostListener behind the dialog.
                GeneralDialog.create(this, ResUtils.getString(R.string.cuckoo_veltefen_network_top),
                        ResUtils.getString(R.string.cuckoo_veltefen_network_off_desc),
                        ResUtils.getString(R.string.cuckoo_confirm), ResUtils.getString(R.string.cuckoo_game_exit_dialog_ok),
                        new VelteFenFastHostListener(this)).show();
                break;
            // 长时间无操作，断流
            case 11: {
                LogsAux.d("长时间无操作，断流");
                VelteFenFastViewListener callback = new VelteFenFastViewListener(this);
                // The timeout dialog cannot be dismissed by Back or by outside taps, so only its
                // listener acts on it.
                PlayTimeoutDialog hintDialog = new PlayTimeoutDialog(this);
                hintDialog.setOwnerActivity(this);
                hintDialog.timeoutListener = callback;
                hintDialog.setCancelable(false);
                hintDialog.setCanceledOnTouchOutside(false);
                hintDialog.show();
            }
            break;
            // 呼出菜单
            case 101:
                LogsAux.d("呼出菜单");
                showMenu();
                break;
            // 切换分辩率
            case 20:
                LogsAux.d("切换分辩率");
                break;
            // 操作类型有变化
            case 42:
                try {
                    // The reason is toasted when present, then the page exits at once, whether or
                    // not the JSON parsed.
                    JSONObject jsonObject = new JSONObject(data);
                    String errorMsg = jsonObject.getString("stateChangeReason");
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showBlackToast(this, errorMsg, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ReportUtil.reportEventWithExtras(9010, "STATUS_OPERATION_STATE_CHANGE_REASON");
                exitPage(0);
                break;
            // 播放时长即将到时
            case 30: {
                LogsAux.d("VelteFenFastActivity", "游戏时长提示 " + playerStatus);
                // The ahead value is the number of seconds left before play time runs out.
                GameTimeAheadData gameTimeAheadData = JsonUtils.parseObject(data, GameTimeAheadData.class);
                int second = gameTimeAheadData.getAhead();

                LogsAux.d("VelteFenFastActivity", "showPlayTimeTip " + second + "-" + tipState);
                //已显示,或者未到达剩余时间阈值
                if (tipState == 1 || second <= 0) {
                    return;
                }

                SwitchCache switchCache = SwitchCache.instance;
                String content = null;
                if (switchCache.getSwitchBean() != null && switchCache.getSwitchBean().getRemainingTimeRemindList() != null) {
                    List<SwitchBean.RemainingTimeRemindListBean> list = switchCache.getSwitchBean().getRemainingTimeRemindList();
                    if (list == null) {
                        break;
                    }
                    // Only entries with remindSwitch 1 count. An entry matches when remindTime in
                    // minutes, times 60, is within 10 s of the ahead value, and with several
                    // matches the last one wins. For example, remindTime 5 gives 300, so ahead 295
                    // matches but 310 does not.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getRemindSwitch() == 1 && Math.abs(list.get(i).getRemindTime() * 60 - second) < 10) {
                            content = list.get(i).getRemindText();
                        }
                    }
                    // Without a matching text no tip is shown and tipState stays 0.
                    if (TextUtils.isEmpty(content)) {
                        break;
                    }
                    tipState = 1;
                    LogsAux.d("VelteFenFastActivity", "showPlayTimeTip " + second);
                    // The banner appears only below 1000 s; the 1200 s reminder uses a dialog
                    // instead.
                    if (second < 1000) {
                        netDelayLayout.setVisibility(View.GONE);
                        timeTipLayout.setVisibility(View.VISIBLE);
                    }
                    // tipLevel is set only for these exact values, and any other match keeps the
                    // previous level. For example, ahead 300 sets level 2, reports 3004 with "2"
                    // and shows the matched text.
                    switch (second) {
                        case 60:
                            tipLevel = 3;
                            break;
                        case 300:
                            tipLevel = 2;
                            break;
                        case 600:
                            tipLevel = 1;
                            break;
                        case 1200:
                            tipLevel = 4;
                            // At 1200 s tipState goes back to 0 so later reminders can still
                            // appear. The method returns before the report and the banner.
                            tipState = 0; // 重新开始倒计时
                            ToastHelper.showTimeLimitDialog(this, orientation, true, new VelteFenFastHostListener(this));
                            return;
                        default:
                    }
                    ReportUtil.reportEventWithExtras(3004, String.valueOf(tipLevel));
                    timeTipText.setText(content);
                    // A VelteFenFastExitTask with argument 0 runs five seconds after the banner is
                    // shown.
                    handler.postDelayed(new VelteFenFastExitTask(this, 0), 5000);
                }
            }
            break;
            // 连接超时
            case 29:
                LogsAux.d("连接超时");
                // showErrorMessage prefers the code carried in the data JSON; the exit is queued
                // in every case.
                showErrorMessage(data, ResUtils.getString(R.string.cuckoo_veltefen_connect_failure));
                exitPage(0);
                break;
            case 22:
                LogsAux.d("播放器创建失败");
                ToastUtils.showBlackToast(this, ResUtils.getString(R.string.cuckoo_veltefen_player_failure), null);
                exitPage(0);
                ReportUtil.reportEventWithExtras(9010, "播放器创建失败");
                break;
            case 23:
                showErrorMessage(data, ResUtils.getString(R.string.cuckoo_veltefen_url_failure));
                exitPage(0);
                break;
            case 100:
                LogsAux.d("云手机其他错误");
                showErrorMessage(data, ResUtils.getString(R.string.cuckoo_veltefen_phone_failure));
                exitPage(0);
                break;
            // 游戏时间到
            case 15:
                LogsAux.d("游戏时间到 " + playerStatus);
                // When time is up, game info for this game id is reloaded instead of exiting
                // directly.
                presenter.loadGameInfo(String.valueOf(gameId));
                break;
            case 47: {
                String start = "下发用户与机房之间的直线距离(单位：米):";
                DebugLog.logMessageWithTag(start, data, "VelteFenFastActivity");
                LogsAux.d("VelteFenFastActivity", "popDistanceTestDialog(), data = " + data);
                // The distance dialog appears only when the data parses and reports a minimum
                // distance above zero.
                if (JsonUtils.isJson(data) && JsonUtils.parseObject(data, DistanceBean.class).getMinDistance() > 0L) {
                    DistanceTestDialog.newInstance(this).show();
                }
                break;
            }
            case 14:
                DebugLog.logMessage("获取播流地址 ", data);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a toast from the ErrorCode in data, adding the error code and, if known, the cloud id
     * in brackets. For example, message Timeout, code 1001 and cloud id c9 give Timeout(1001)(c9).
     * The fallback msg is used only when parsing yields null, and non-JSON data shows nothing.
     * Both branches report event 9010.
     */
    public final void showErrorMessage(String data, String msg) {
        if (!JsonUtils.isJson(data.toString())) {
            return;
        }
        // 显示提示
        ErrorCode errorCode = JsonUtils.parseObject(data, ErrorCode.class);
        if (errorCode != null) {
            String cloudId = HmcpManager.getInstance().getCloudId();
            String code = "(" + errorCode.getErrorCode() + ")";
            if (!TextUtils.isEmpty(cloudId)) {
                code += "(" + cloudId + ")";
            }
            ToastUtils.showBlackToast(this, errorCode.getErrorMessage() + code, null);
            ReportUtil.reportEventWithExtras(9010, errorCode.getErrorCode());
        } else {
            ToastUtils.showBlackToast(this, msg, null);
            ReportUtil.reportEventWithExtras(9010);
        }
    }

    @Override
    public final void hideLoading() {
        // Starts playback. It exits first when the home config is missing or when Countly's access
        // key or channel id is empty; otherwise it builds the SDK parameter Bundle and calls play
        // with it.
        LogsAux.d("VelteFenFastActivity", "initSaasSdk = true");
        if (HomeCache.instance.getConfigBean() == null) {
            ToastUtils.showBlackToast(this, ResUtils.getString(R.string.cuckoo_veltefen_getmsg_failure), null);
            exitPage(0);
            return;
        }

        if (TextUtils.isEmpty(CountlyUtil.mAccessKey) || TextUtils.isEmpty(CountlyUtil.mChannelId)) {
            ToastUtils.showBlackToast(this, ResUtils.getString(R.string.cuckoo_veltefen_getmsg_failure), null);
            exitPage(0);
            ReportUtil.reportEventWithExtras(9009, fromSource);
            return;
        }

        // remainTime is reset to the configured time before it is passed as playTime.
        remainTime = configPlayTime;
        LogsAux.d("VelteFenFastActivity", "playTime=" + remainTime);
        UserBean userBean = UserCache.instance.getUserBean();
        Bundle saasParams = new Bundle();
        // Orientation 1 maps to LANDSCAPE, and every other value to PORTRAIT.
        saasParams.putSerializable("orientation", orientation == 1 ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT);
        saasParams.putLong("playTime", remainTime);
        saasParams.putInt("priority", priority);
        saasParams.putInt("appId", 0);
        saasParams.putString("appName", pkgName);//与云平台设置一致
        saasParams.putString("appChannel", TextUtils.isEmpty(channelId) ? "OneTap" : channelId);
        saasParams.putString("cToken", clientToken);
        // archived is true only for a user status below 4.
        saasParams.putBoolean("archived", userBean.getUserStatus() < 4);
        saasParams.putString("protoData", "protoData");
        // Some keys are put twice, and Bundle keeps the last value. bandWidthPeriod therefore ends
        // as 1, while fpsPeriod and decodeTimePeriod stay 1.
        saasParams.putInt("fpsPeriod", 1);
        saasParams.putInt("bandWidthPeriod", 5);
        saasParams.putInt("bandWidthPeak", 3);
        saasParams.putInt("decodeTimePeriod", 1);
        saasParams.putBoolean("isShowTime", true);
        saasParams.putInt("fpsPeriod", 1);
        saasParams.putInt("decodeTimePeriod", 1);
        saasParams.putInt("bandWidthPeriod", 1);
        saasParams.putInt("streamType", streamType);
        //记录上次游戏使用的输入类型
        SharedPreferences sharedPreferences = this.getSharedPreferences("cloud_play_ime_type", Context.MODE_PRIVATE);
        // The last input-method choice is stored as a boolean (default true) and sent as 1 or 0.
        boolean imeType = sharedPreferences.getBoolean("cloud_play_ime_type", true);
        saasParams.putInt("imeType", imeType ? 1 : 0);
        saasParams.putString("language_config", SaasManager.getSaasLanguage());
        LogsAux.d("VelteFenFastActivity", " play 参数 " + saasParams.toString());
        videoView.play(saasParams);
    }

    @Override
    public final void onMiscResponse(String data) {
    }

    @Override
    public final void onMessage(String message) {
        DebugLog.logMessageWithTag("veltefen onMessage:", message, "VelteFenFastActivity");

        if (message == null) {
            return;
        }
        // Top-package messages are checked first and always end the method, even when parsing
        // fails. A message that also contains msgType never reaches the joint-game branch.
        if (!TextUtils.isEmpty(message) && message.contains("topPackage")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String packageName = jsonObject.optString("topPackage");
                if (!TextUtils.isEmpty(packageName)) {
                    // The back buoy shows when an app other than the game package is on top, using
                    // the game icon when one was passed.
                    boolean isShowBack = !TextUtils.equals(pkgName, packageName);
                    if (!TextUtils.isEmpty(iconUrl)) {
                        MultiCallback.displayImage(backBuoy.backIcon, iconUrl, 0);
                    }
                    backBuoy.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
                }
            } catch (JSONException e) {}
            return;
        }

        if (TextUtils.isEmpty(message) || !message.contains("msgType")) {
            return;
        }

        // 联运游戏消息: 包含msgType,就统一为联运游戏消息
        try {
            JSONObject jsonObject = new JSONObject(message);
            String msgId = jsonObject.optString("msgId");
            // optInt yields 0 for a missing msgType, which falls through to default.
            int msgType = jsonObject.optInt("msgType");
            String body = jsonObject.optString("body");
            switch (msgType) {
                case 99102: // game SDK 收到支付请求
                    LogsAux.d("VelteFenFastActivity", "JointGame game received pay request msg, payload=" + message);
                    // Only pay requests act; login and pay-result messages are only logged.
                    handlePayRequest(msgId, body);
                    break;
                case 99201: // 登录消息
                    LogsAux.d("VelteFenFastActivity", "JointGame game received login msg");
                    break;
                case 99203: // 支付结果
                    LogsAux.d("VelteFenFastActivity", "JointGame game received ack pay msg, payload=" + message);
                    LogsAux.d("JointGame GameSDK received payment result message");
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            LogsAux.d("VelteFenFastActivity", "onMessage has JSONException" + e);
        }
    }

    @Override
    public final void onSuccess() {
        LogsAux.d("VelteFenFastActivity", "play success");
        // Playback started, so queue mode ends and any wait dialog is dismissed.
        showQueue = false;
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public final void onError(ErrorType errorType, String errorMessage) {
        LogsAux.d("VelteFenFastActivity", "player error type: " + errorType + ", msg:" + errorMessage);
    }

    @Override
    public final void onPlayStatus(int event, long value, String data) {
        // Logs the event together with the current video latency; no state changes here.
        LogsAux.d("VelteFenFastActivity", "play status=" + event + " ,value= " + value + " , data=" + data + ",letency=" + videoView.getVideoLatency());
    }

    @Override
    public final void onPermissionNotGranted(String content) {
        DebugLog.logMessageWithTag("play onPermissionNotGranted :", content, "VelteFenFastActivity");
    }

    @Override
    public final void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus status) {
    }

    @Override
    public final void onNetworkChanged(NetWorkState netWorkState) {
        LogsAux.d("VelteFenFastActivity", "play network change " + netWorkState.ordinal());
    }

    @Override
    public final void onPlayerError(String errorCode, String errorMessage) {
        LogsAux.d("VelteFenFastActivity", "play error " + errorCode + ", " + errorMessage);
        ToastUtils.showBlackToast(this, errorCode + " " + errorMessage, null);
    }

    @Override
    public final void onInputDevice(int inputMode, int deviceId) {
        LogsAux.d("VelteFenFastActivity", "play onInputDevice :" + inputMode + "," + deviceId);
    }

    @Override
    public final void onExitQueue() {
        LogsAux.d("VelteFenFastActivity", "play exit Queue");
        exitPage(0);
    }

    @Override
    public final void onRestart() {
        LogsAux.d("VelteFenFastActivity", " onRestart");
        long current = SystemClock.uptimeMillis();
        int tipTime = (int) (remainTime - (current - lastFrameTime));
        LogsAux.d("VelteFenFastActivity", "onRestart-remainTime:" + tipTime);
        videoView.onRestart(-1);
        super.onRestart();
    }

    @Override
    public final void onResume() {
        LogsAux.d("VelteFenFastActivity onResume");
        // Resuming without a video view finishes the activity, since the calls below need it.
        if (videoView == null) {
            finish();
            return;
        }
        videoView.onResume();
        // The first resume resets remainTime, shows the tip and unmutes audio; later resumes only
        // forward to the player.
        if (firstResume) {
            remainTime = configPlayTime;
            dismissLoadingAndShowTip();
            videoView.setAudioMute(false);
            firstResume = false;
        }
        super.onResume();

        if (JointGameUtils.getInstance().isJointGame(gameId)) {
            BillingClientHelper.onResume();
        }
    }

    @Override
    public final void onStart() {
        // Lifecycle calls are forwarded to the video view before the base class call.
        videoView.onStart();
        LogsAux.d("VelteFenFastActivity onStart");
        super.onStart();
    }

    @Override
    public final void onStop() {
        LogsAux.d("VelteFenFastActivity", " onStop");
        videoView.onStop();
        super.onStop();
    }

    @Override
    public final void onPause() {
        LogsAux.d("VelteFenFastActivity onPause");
        videoView.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        LogsAux.d("VelteFenFastActivity", " onDestroy");
        // Unregisters from the event bus joined in initData.
        CEventBus.getDefault().unregister(this);
        if (videoView != null) {
            // An empty listener replaces this activity, so player callbacks arriving during or
            // after destruction no longer reach it.
            videoView.setHmcpPlayerListener(new EmptyHmcpPlayerListener());
            videoView.onDestroy();
        }
        gameViewContainer.removeAllViews();
        // Clearing the handler drops any pending exit or tip task.
        handler.removeCallbacksAndMessages(null);

        // 释放计费实体 billing entity
        if (JointGameUtils.getInstance().isJointGame(gameId)) {
            BillingClientHelper.unregisterBillingClient();
        }
        super.onDestroy();
        // Both the tasks and their Timers are cancelled so no further ticks are posted after
        // destruction.
        if (secondTask != null) {
            secondTask.cancel();
        }
        if (playTimeTask != null) {
            playTimeTask.cancel();
        }
        LogsAux.e("setUserPlayTime = " + userPlayTimes);
        // Persists the play count read in the constructor under the same preference key.
        NamedPrefs.getInstance("user_play_times").putInt2(userPlayTimes, "user_play_times_30");
        if (minuteTask != null) {
            minuteTask.cancel();
        }
        if (secondTimer != null) {
            secondTimer.cancel();
        }
        if (playTimer != null) {
            playTimer.cancel();
        }
        if (minuteTimer != null) {
            minuteTimer.cancel();
        }
    }

    @Override
    public final void finish() {
        LogsAux.d("VelteFenFastActivity", "finish: mVideoView = " + videoView);
        // The video view is detached from the container before the activity finishes.
        if (videoView != null) {
            gameViewContainer.removeAllViews();
        }
        super.finish();
    }

    @Override
    public final void onInputMessage(String s) {
        DebugLog.logMessageWithTag("play input message ", s, "VelteFenFastActivity");
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Two Back releases within 3000 ms exit. For example, a press at t shows a toast and a
        // press at t+2000 exits. lastBackTime updates on every press, so a press at t+4000 only
        // toasts again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            long time = System.currentTimeMillis();
            if ((time - lastBackTime) < 3000) {
                exitPage(0);
            } else {
                ToastUtils.showBlackToast(this, ResUtils.getString(R.string.cuckoo_game_back_to_exit), null);
            }
            this.lastBackTime = time;
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Any change in system UI visibility, such as bars revealed by a swipe, reapplies
        // immersive sticky full screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public final void onSceneChanged(String data) {
        LogsAux.d("VelteFenFastActivity", "play scene change " + data);
        if (!JsonUtils.isJson(data.toString())) {
            return;
        }
        // Scene updates arriving while the activity is finishing or destroyed are ignored.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        PlayerSceneData playerSceneData = JsonUtils.parseObject(data, PlayerSceneData.class);
        if (playerSceneData == null) {
            return;
        }
        String extraInfo = playerSceneData.getExtraInfo();

        // crst records how the resolution switch was started, play refreshes the resolution list
        // and url, and cred reports the switch result and updates the menu fragment.
        switch (playerSceneData.getSceneId()) {
            case "crst":
                LogsAux.d("VelteFenFastActivity", "开始切换分辨率 extraInfo==" + extraInfo);
                if (!JsonUtils.isJson(extraInfo.toString())) {
                    return;
                }
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(extraInfo);
                    if (jsonObject != null) {
                        // getIntValue yields 0 when method is missing; a parse error leaves
                        // switchMethod unchanged.
                        switchMethod = jsonObject.getIntValue("method");
                    }
                } catch (Exception e) {
                }
                break;
            case "play":
                resolutionList = HmcpManager.getInstance().getResolutionDatas();
                LogsAux.d("VelteFenFastActivity", "mResolutionList----" + resolutionList);
                resolutionUrl = JoinGamePresenter.resolveResolutionId(data, videoView);

                if (firstInit) {
                    firstInit = false;
                }
                break;
            case "cred":
                String msg;
                if (!JsonUtils.isJson(extraInfo.toString())) {
                    return;
                }
                SceneResult sceneResult = JsonUtils.parseObject(extraInfo, SceneResult.class);
                // With method 1 and result 1, the new resolution's name is looked up from cur_rate
                // and put into the toast. An empty name, or any other method, gives the plain
                // success text; a result other than 1 gives the failure text.
                if (switchMethod == 1) {
                    if (sceneResult.getResult() != 1) {
                        msg = ResUtils.getString(R.string.cuckoo_change_resolution_fail);
                    } else {
                        List<ResolutionInfo> mResolutionList = HmcpManager.getInstance().getResolutionDatas();
                        ResolutionInfo playingSdkResolution = videoView.getResolution(mResolutionList, sceneResult.getCur_rate(), null);
                        String playingTitle = playingSdkResolution.name;
                        if (!TextUtils.isEmpty(playingTitle)) {
                            msg = String.format(ResUtils.getString(R.string.cuckoo_auto_change_resolution_success), playingTitle);
                        } else {
                            msg = ResUtils.getString(R.string.cuckoo_change_resolution_success);
                        }
                    }

                } else {
                    if (sceneResult.getResult() != 1) {
                        msg = ResUtils.getString(R.string.cuckoo_change_resolution_fail);
                    } else {
                        msg = ResUtils.getString(R.string.cuckoo_change_resolution_success);
                    }
                }
                ToastUtils.showBlackToast(this, msg, null);
                // switchMethod resets, so the next switch starts from 0.
                switchMethod = 0;
                resolutionUrl = JoinGamePresenter.resolveResolutionId(data, videoView);

                // The menu fragment gets the fresh list, url and view so its next display matches
                // the new resolution.
                velteFenFragment.resolutionList = resolutionList;
                velteFenFragment.url = resolutionUrl;
                velteFenFragment.isVip = isVip;
                velteFenFragment.orientation = orientation;
                velteFenFragment.videoView = videoView;

                break;
            default:
        }
    }

    @Override
    public final void onAccProxyConnectStateChange(int state) {
        // These overrides keep the interface's default behaviour.
        HmcpPlayerListener.super.onAccProxyConnectStateChange(state);
    }

    @Override
    public final void onPlayNotification(PlayNotification notification) {
        HmcpPlayerListener.super.onPlayNotification(notification);
    }

    @Override
    public final void onCloudDeviceStatus(String status) {
        DebugLog.logMessageWithTag("play onCloudDeviceStatus :", status, "VelteFenFastActivity");
    }

    @Override
    public final void onInterceptIntent(String packageName) {
        DebugLog.logMessageWithTag("play onInterceptIntent :", packageName, "VelteFenFastActivity");
    }

    @Override
    public final void onSwitchConnectionCallback(int connectionType, int reason) {
        HmcpPlayerListener.super.onSwitchConnectionCallback(connectionType, reason);
    }

    public final void startPlayTimer() {
        // With play time left, a HandlerMessageTask with id 1 runs every minute after a one-minute
        // delay, and the previous task and Timer are cancelled first. With none, message 8194 goes
        // to messageHandler at once.
        if (totalPlayTime > 0) {
            if (playTimeTask != null) {
                playTimeTask.cancel();
            }
            playTimeTask = new HandlerMessageTask(this, 1);
            if (playTimer != null) {
                playTimer.cancel();
            }
            playTimer = new Timer(true);
            playTimer.schedule(playTimeTask, remindInterval, remindInterval);
            return;
        }

        // 剩余时长为0
        Message message = new Message();
        message.what = 8194;
        this.messageHandler.sendMessage(message);
    }


    /**
     * 开启计时器
     */
    public final void startSecondTimer() {
        // A fresh task and Timer fire every second after a one-second delay. The previous pair is
        // cancelled first, so restarts do not stack.
        if (secondTask != null) {
            secondTask.cancel();
        }
        secondTask = new HandlerMessageTask(this, 0);
        if (secondTimer != null) {
            secondTimer.cancel();
        }
        secondTimer = new Timer(true);
        secondTimer.schedule(secondTask, 1000, 1000);
    }

    /**
     * 显示网络状态
     */
    public final void updateNetDelayVisibility() {
        if (netDelayLayout != null) {
            netDelayLayout.setVisibility(netDelayVisible ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public final void onReceiveEvent(BaseEvent baseEvent) {
        LogsAux.d("VelteFenFastActivity", "receive event " + baseEvent);
        // Event 4098 shows the wait dialog again, but only while queue mode is on and the dialog
        // exists.
        if (baseEvent.getType() == 4098) {
            LogsAux.d("VelteFenFastActivity", "isShowQueue=" + showQueue + ", mPlayerWaitDialog is null?" + (waitDialog == null)
                    + ", dialog is hidden?" + (waitDialog != null ? (Object) Boolean.valueOf(waitDialog.isHidden()) : "dialog is null"));
            if (showQueue && waitDialog != null) {
                waitDialog.show(getSupportFragmentManager(), "waittting_dialog");
            }
        } else if (baseEvent.getType() == 4114) {
            // 订单结果回调
            Bundle extra = (Bundle) baseEvent.getExtra();
            if (extra != null) {
                String orderId = extra.getString("orderId");
                boolean isSuccess = extra.getBoolean("result");
                sendPayResult(orderId, "", isSuccess);
            }
            return;
        } else if (baseEvent.getType() == 4116) {
            // Event 4116 exits the page immediately.
            exitPage(0);
        }
    }

    @Override
    public final void showFee(FeeBean feeBean) {
        // Writes the price into both the dialog's priceFen field and, through fenToYuan, its price
        // text. Nothing happens without a fee or a dialog.
        if (feeBean == null) {
            return;
        }
        if (waitDialog != null) {
            int price = waitDialog.priceFen = feeBean.getPrice();
            TextView priceText = waitDialog.priceText;
            if (priceText != null) {
                priceText.setText(MethodUtils.fenToYuan(price));
            }
        }
    }

    @Override
    public final void showData(Object object) {
        // A null result exits. Any other result opens the VIP page with fixed arguments and this
        // game's x86 flag, then finishes.
        if (object == null) {
            exitPage(0);
        } else {
            HomeVIPActivity.startHomeVip(this, 6, 1, x86GameCp);
            finish();
        }
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogsAux.d("VelteFenFastActivity", "onWindowFocusChanged = " + hasFocus);
        // 重新获得焦点时关闭键盘锁定
        if (childrenProtect && hasFocus) {
            childrenProtect = false;
            if (videoView != null) {
                videoView.switchKeyboard(false);
            }
            if (keyboardFragment != null) {
                keyboardFragment.setSwitchState(childrenProtect);
            }
        }
    }

    @Override
    public final void showToast(String msg) {
        // Toasts the failure when text is present, then reports a failed result for the current
        // order back into the game.
        LogUtil.d("VelteFenFastActivity", "JointGame onPayFailure: failure = " + msg);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showBlackToast(activity, msg, null);
        }
        if (orderParam != null) {
            sendPayResult(orderParam.getAppOrderId(), msg, false);
        }
    }

    @Override
    public final void showPayResult(String productId, String orderId) {
        LogUtil.d("VelteFenFastActivity", "JointGame onOrderCreated: orderId = " + orderId + ", productId=" + productId);
        // Order info is saved for the billing helper, with product type inapp, only while an order
        // request exists.
        if (orderParam != null) {
            BillingClientHelper.saveCustomOrderInfo2(orderId, "inapp", productId);
        }
    }

    @Override
    public final void showPayError(String errorMessage) {
        LogUtil.d("VelteFenFastActivity", "JointGame onLoginError: msg = " + errorMessage);
        // The joint-game login error toast uses a fixed string; errorMessage is only logged.
        ToastUtils.showBlackToast(activity, ResUtils.getString(R.string.cuckoo_login_joint_game_error), null);
    }

    @Override
    public final void showJointUser(JointGameUserInfo jointGameUserInfo) {
        LogUtil.d("VelteFenFastActivity", "JointGame onLoginSuccess: data = " + jointGameUserInfo);
        // Wraps the user id, token and account in a 99101 message and sends it through the video
        // view's pay channel. Failures are only logged.
        try {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("userId", jointGameUserInfo.getUserId());
            jsonObject.put("userToken", jointGameUserInfo.getToken());
            jsonObject.put("account", jointGameUserInfo.getAccount());
            com.alibaba.fastjson.JSONObject msgObject = new com.alibaba.fastjson.JSONObject();
            msgObject.put("msgId", String.valueOf(System.currentTimeMillis()));
            msgObject.put("msgType", Integer.valueOf(99101));
            msgObject.put("body", jsonObject.toString());
            String msg = msgObject.toString();
            LogsAux.d("VelteFenFastActivity", "JointGame onLoginSuccess: msg = " + msg);
            videoView.sendMessage(msg, MessageType.PAY_TYPE, new JointGameLoginAckListener());
        } catch (Exception e) {
            LogsAux.d("VelteFenFastActivity", "JointGame onLoginSuccess: has Exception " + e);
        }
    }

    /**
     * 关闭播流页
     *
     * @param delay 延迟
     */
    public final void exitPage(long delay) {
        // Reposts the shared exitTask, so only the latest call's delay counts. For example,
        // exitPage(1000) followed by exitPage(0) runs the task once, right away.
        LogsAux.d("VelteFenFastActivity", "out play 关闭播流页");
        handler.removeCallbacks(exitTask);
        handler.postDelayed(exitTask, delay);
    }


    /***************************************************联运处理逻辑*********************************************/

    /**
     * 处理支付请求的消息，发起支付
     */
    public final void handlePayRequest(String orMsgId, String payMessage) {
        // First acknowledges the request with a 99202 message. It then parses the pay body into a
        // new orderParam, asks the presenter to create the order and reports event 4011.
        LogsAux.d("JointGame VideoView received payment request message, msgId: " + orMsgId + ", body: " + payMessage);

        // send ack pay to video view
        try {
            com.alibaba.fastjson.JSONObject msgObject = new com.alibaba.fastjson.JSONObject();
            msgObject.put("msgId", String.valueOf(System.currentTimeMillis()));
            msgObject.put("msgType", Integer.valueOf(99202));
            // The acknowledgement carries the original message id only when one was given.
            if (!TextUtils.isEmpty(orMsgId)) {
                com.alibaba.fastjson.JSONObject bodyJsonObject = new com.alibaba.fastjson.JSONObject();
                bodyJsonObject.put("orgMsgId", orMsgId);
                msgObject.put("body", bodyJsonObject);
            }
            String msg = msgObject.toString();
            videoView.sendMessage(msg, MessageType.PAY_TYPE, new PayAckListener(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new order replaces any previous one. If the body is not JSON, orderParam stays empty
        // and no order is created.
        orderParam = new LianYunOrderParam();
        try {
            JSONObject payJsonObject = new JSONObject(payMessage);
            String userId = payJsonObject.optString("userId");
            String productId = payJsonObject.optString("productId");
            String appOrderId = payJsonObject.optString("orderId");
            orderParam.setAppOrderId(appOrderId);
            orderParam.setGoodsId(productId);
            orderParam.setGoodsSubject(payJsonObject.optString("subject"));
            orderParam.setGoodsBody(payJsonObject.optString("body"));
            orderParam.setTotalFee(String.valueOf(payJsonObject.optInt("totalFee")));
            orderParam.setCurrency(payJsonObject.optString("monetaryUnit"));
            orderParam.setProtoData(payJsonObject.optString("extraData"));
            // payType is the same fixed value for every request.
            orderParam.setPayType("googlePayOnetime");
            // 创建订单
            presenter.createOrder(orderParam);
            ReportUtil.reportEventWithExtras(4011, appOrderId, userId, productId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendPayResult(String appOrderId, String message, boolean result) {
        // Sends a 99103 pay-result message into the game; without an active order nothing is sent.
        if (orderParam == null) {
            LogsAux.e("JointGame sendPayResult fail, payParam is null");
            return;
        }
        try {
            com.alibaba.fastjson.JSONObject bodyObject = new com.alibaba.fastjson.JSONObject();
            // The body uses the stored order's id, while the appOrderId argument goes only to the
            // report and to OneTapPayResultListener.
            bodyObject.put("orderId", orderParam.getAppOrderId());
            bodyObject.put("success", Boolean.valueOf(result));
            bodyObject.put("message", message);
            com.alibaba.fastjson.JSONObject msgObject = new com.alibaba.fastjson.JSONObject();
            msgObject.put("msgId", String.valueOf(System.currentTimeMillis()));
            msgObject.put("msgType", Integer.valueOf(99103));
            msgObject.put("body", bodyObject);
            String msg = msgObject.toString();
            ReportUtil.reportEventWithExtras(4012, orderParam.getAppOrderId(), orderParam.getGoodsId(), appOrderId);
            // 通过 videoView 返回支付结果
            videoView.sendMessage(msg, MessageType.PAY_TYPE, new OneTapPayResultListener(this, appOrderId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回菜单
     */
    public final void showMenu() {
        // Creates the menu fragment if needed, refreshes every field it shows and replaces
        // whatever is in fragment_content with it.
        if (velteFenFragment == null) {
            velteFenFragment = new VelteFenFragment();
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            return;
        }
        velteFenFragment.resolutionList = resolutionList;
        velteFenFragment.url = resolutionUrl;
        velteFenFragment.videoView = videoView;
        velteFenFragment.isVip = isVip;
        velteFenFragment.listener = hostListener;
        velteFenFragment.orientation = orientation;
        velteFenFragment.operateType = operateType;
        velteFenFragment.isX86Game = x86GameCp == 1;
        velteFenFragment.virtualEnabled = virtualEnabled;
        // Whole minutes from totalPlayTime when remainTime is positive, otherwise 0. For example,
        // 1 800 000 / 60 000 gives 30 followed by the minutes unit.
        String remianTime = remainTime > 0 ? (int) (totalPlayTime / remindInterval) + ResUtils.getString(R.string.cuckoo_unit_mins) : "0" + ResUtils.getString(R.string.cuckoo_unit_mins);
        velteFenFragment.setRemainTime(remianTime);
        // Uses commit() rather than commitAllowingStateLoss, unlike the other fragment
        // transactions here.
        fm.beginTransaction().replace(R.id.fragment_content, velteFenFragment, "VelteFenFastActivity").commit();
    }

    /**
     * Only x86 games get the keyboard switch. The current lock flag is passed in the arguments,
     * and the fragment is kept on the activity so onWindowFocusChanged can update it.
     */
    public static void addKeyboardSwitchFragment(VelteFenFastActivity activity) {
        // 是否显示键盘按键选择框
        if (activity.x86GameCp == 0) {
            return;
        }
        boolean childrenProtect = activity.childrenProtect;
        VelteFenFastHostListener callback1 = activity.keyboardCallback;
        KeyboardSwitchFragment keyboardFragment = new KeyboardSwitchFragment();
        Bundle args = new Bundle();
        args.putBoolean("children_protect_switch", childrenProtect);
        keyboardFragment.setArguments(args);
        if (callback1 != null) {
            keyboardFragment.callback = callback1;
        }

        activity.keyboardFragment = keyboardFragment;
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.cuckoo_game_user_tip_in, R.anim.cuckoo_game_user_tip_in)
                .add(R.id.cuckoo_player_fragment_container, activity.keyboardFragment, activity.keyboardFragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * Reads the queue position from a status whose data field is itself a JSON string. queues and
     * message must be present or the result is -1, and a missing index gives 0. For example, data
     * holding {"queues":"q","message":"m","index":3} returns 3.
     */
    public static int parseQueueIndex(String data) {
        int index = -1;
        try {
            JSONObject remoteJSON = new JSONObject(data);
            String extraInfo = remoteJSON.getString("data");
            remoteJSON = new JSONObject(extraInfo);
            String queue = remoteJSON.getString("queues");
            String message = remoteJSON.getString("message");
            index = remoteJSON.optInt("index");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    /**
     * Same nested parsing as parseQueueIndex, but returns the time field: -1 on any parse failure
     * or missing queues or message key, and 0 when time is absent.
     */
    public static int parseQueueTime(String data) {
        int second = -1;
        try {
            JSONObject remoteJSON = new JSONObject(data);
            String extraInfo = remoteJSON.getString("data");
            remoteJSON = new JSONObject(extraInfo);
            String queue = remoteJSON.getString("queues");
            String message = remoteJSON.getString("message");
            second = remoteJSON.optInt("time");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return second;
    }

}
