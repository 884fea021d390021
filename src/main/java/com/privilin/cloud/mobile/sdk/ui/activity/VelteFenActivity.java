/*
 * Runs one cloud-game streaming session. It reads the launch extras, builds the play bundle and
 * hands it to the HmcpVideoView, then reacts to the player's status, scene and message callbacks
 * through the HmcpPlayerListener methods. Queueing, first-frame setup, remaining-time reminders,
 * resolution switching and in-stream payment acknowledgements all run off those callbacks and
 * share fields such as inQueue, timeTipState, remainPlayTime and resolutionJson. Lifecycle calls
 * are forwarded to the video view. Error, queue-exit and back-key exits close through
 * closePlayPage, which schedules the single closeRunnable on mainHandler. Fragments in the player
 * container are looked up again by their tags ("l1", "t1", the keyboard tag), so those tags must
 * stay the same across methods.
 */
package com.privilin.cloud.mobile.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.privilin.cloud.mobile.sdk.entity.PlayerSceneData;
import com.privilin.cloud.mobile.sdk.entity.PlayerStatusData;
import com.privilin.cloud.mobile.sdk.entity.SceneResult;
import com.privilin.cloud.mobile.sdk.entity.SwitchBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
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
import com.privilin.hmcp.beans.UserInfo;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.enums.MessageType;
import com.privilin.hmcp.enums.NetWorkState;
import com.privilin.hmcp.enums.ScreenOrientation;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.utils.LogUtil;
import com.privilin.hmcp.widgets.BaseVideoView;
import com.privilin.hmcp.widgets.HmcpVideoView;
import com.privilin.hmcp.widgets.beans.VirtualOperateType;

import app.savedstate.BasePresenter;
import app.savedstate.DragMessageHandler;
import app.savedstate.GenericClickListener;

import app.contract.GameView;

import app.callback2.MultiCallback;

import app.fee.JoinGamePresenter;

import debug.DebugLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import analytics.ReportUtil;

import app.ui.callback.VelteFenDelayedTask;
import app.ui.callback.VelteFenHostListener;
import app.ui.callback.VelteFenViewListener;
import app.ui.callback.PayAckListener;
import app.ui.callback.PlayTimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback5.KeyboardSwitchFragment;
import app.callback5.LoadingFragment;
import app.callback5.PlayTipsFragment;

import app.ui.dialog.VelteFenFragment;
import app.ui.dialog.DistanceTestDialog;
import app.ui.dialog.GeneralDialog;
import app.ui.dialog.PlayTimeoutDialog;
import app.ui.dialog.PlayerWaitDialog;


import app.data.HomeCache;
import app.data.NamedPrefs;
import app.data.SwitchCache;
import app.data.UserCache;

import app.executor.CuckooImpl;

public class VelteFenActivity extends CPBaseActivity<JoinGamePresenter> implements HmcpPlayerListener, GameView, View.OnSystemUiVisibilityChangeListener, CEventBus.CEventSubscriber {
    public static final int DEFAULT_ZERO = 0;
    public String channelId;
    public String clientToken;
    public VelteFenActivity activity;
    public String gameAndroidBid;
    public VelteFenFragment velteFenFragment;
    /**
     * Guards the one-time first-frame setup under status 102. It is set to true there and nothing
     * in this class resets it.
     */
    public boolean firstFrameReceived;
    public int gameId;
    public String gameName;
    public String fromSource;
    public GamePlayBean gamePlayBean;
    public HmcpVideoView videoView;
    public ImageView waitingImage;
    public BuoyViewPlus settingBuoy;
    public BuoyViewPlusGameBack settingBackBuoy;
    public KeyboardSwitchFragment keyboardFragment;
    public int isVip;
    public PlayTimerTask playTimeTask;
    public PlayTimerTask remainTimeTask;
    public LinearLayout timeTipLayout;
    public TextView timeTipText;
    public TextView timeTipBuyText;
    public TextView netDelayText;
    public TextView netDelayTitle;
    public TextView lostRateText;
    public TextView lostRateTitle;
    public LinearLayout netDelayLayout;
    /**
     * Filled from the SDK on the "play" scene and copied into the menu fragment whenever the menu
     * is shown or a resolution switch ends.
     */
    public List resolutionList;
    public String resolutionJson;
    public int orientation;
    /**
     * Allowed play time taken from the GamePlayBean. The x86 field is used when isX86Game is
     * non-zero. It stays 0 when no bean was passed, and startPlay copies it into remainPlayTime.
     */
    public long playTime;
    /**
     * Snapshot of playTime taken at the end of handleExtras. showGameMenu divides it by MINUTE_MS
     * to show whole minutes.
     */
    public long initialPlayTime;
    /**
     * Set by startPlay. At first frame, a positive value starts the per-minute remain timer; zero
     * or less sends message 8194 instead.
     */
    public long remainPlayTime;
    public String pkgName;
    public int screenWidth;
    public int screenHeight;
    public boolean buoyVisible;
    public boolean inQueue;
    /**
     * Holds the "method" value from the last "crst" scene. A value of 1 makes the next "cred"
     * toast name the new resolution, and every "cred" resets it to 0.
     */
    public int resolutionSwitchMode;
    /**
     * Uptime in milliseconds at the first frame, taken from SystemClock.uptimeMillis so wall-clock
     * changes do not affect it. onRestart subtracts it from the current uptime.
     */
    public long firstFrameTime;
    public final int MINUTE_MS;
    /**
     * Wall-clock time of the last release of key code 4. It starts at 0, so the first press can
     * only show the toast.
     */
    public long lastBackTime;
    /**
     * A value of 1 makes status 30 ignore further reminders. The first frame and any shown
     * reminder set it to 1; queue status 13 resets it to 0.
     */
    public int timeTipState;
    /**
     * Starts true and is cleared by the first "play" scene.
     */
    public boolean resolutionPending;
    public final String keyboardFragmentTag;
    /**
     * Created in the constructor with the looper of the thread that builds the activity. It
     * carries closeRunnable and the delayed tip tasks, and onDestroy removes all of them.
     */
    public final Handler mainHandler;
    public String gameIcon;
    public final VelteFenHostListener dialogCallback;
    /**
     * The only runnable closePlayPage posts. Reusing one instance lets removeCallbacks drop any
     * earlier pending close before a new one is scheduled.
     */
    public final VelteFenDelayedTask closeRunnable;
    public PlayerWaitDialog waitingDialog;
    public int priority;
    public int isX86Game;
    /**
     * Reported with event 3004. It becomes 3 for ahead 60, 2 for 300 and 1 for 600; any other
     * ahead keeps the previous value.
     */
    public int remindLevel;
    public final int streamType;
    public VirtualOperateType virtualOperateType;
    public boolean virtualStickEnabled;
    public final DragMessageHandler messageHandler;
    /**
     * Passed to the keyboard fragment as "children_protect_switch". While true, the next gain of
     * window focus turns the cloud keyboard off and clears the flag.
     */
    public boolean keyboardPending;
    public final VelteFenHostListener keyboardCallback;
    /**
     * Both timers are daemon timers (Timer(true)) created at first frame and cancelled in
     * onDestroy.
     */
    private Timer playTimer;
    private Timer remainTimer;

    /**
     * Adds the keyboard switch fragment to the player container only for x86 games, meaning
     * isX86Game is non-zero; otherwise it returns without doing anything. The current
     * keyboardPending value goes into the arguments, keyboardCallback is attached when present,
     * and the fragment is kept in keyboardFragment so onWindowFocusChanged can later update its
     * switch. The same animation is used for enter and exit. commitAllowingStateLoss lets the add
     * go through even after state has been saved.
     */
    public static void addKeyboardFragment(VelteFenActivity velteFenActivity) {
        if (velteFenActivity.isX86Game == 0) {
            return;
        }
        boolean z = velteFenActivity.keyboardPending;
        VelteFenHostListener velteFenHostListener = velteFenActivity.keyboardCallback;
        KeyboardSwitchFragment keyboardSwitchFragment = new KeyboardSwitchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("children_protect_switch", z);
        keyboardSwitchFragment.setArguments(bundle);
        if (velteFenHostListener != null) {
            keyboardSwitchFragment.callback = velteFenHostListener;
        }
        velteFenActivity.keyboardFragment = keyboardSwitchFragment;
        FragmentTransaction beginTransaction = velteFenActivity.getSupportFragmentManager().beginTransaction();
        int i = R.anim.cuckoo_game_user_tip_in;
        beginTransaction.setCustomAnimations(i, i).add(R.id.cuckoo_player_fragment_container, velteFenActivity.keyboardFragment, velteFenActivity.keyboardFragmentTag).commitAllowingStateLoss();
    }

    /**
     * Reads the queue position from a status payload whose "data" field holds a second JSON
     * document. The getString calls on "queues" and "message" act as presence checks:
     * JSONObject.getString throws when a key is absent, so a missing key or unparsable data yields
     * -1. A missing "index" alone gives 0 through optInt. For example, data
     * {"queues":"a","message":"b"} returns 0.
     */
    public static int parseQueueIndex(String str) {
        int optInt;
        try {
            String string = new JSONObject(str).getString("data");
            JSONObject jSONObject = new JSONObject(string);
            jSONObject.getString("queues");
            jSONObject.getString("message");
            optInt = jSONObject.optInt("index");
        } catch (Exception e) {
            e.printStackTrace();
            optInt = -1;
        }
        return optInt;
    }

    /**
     * Same parsing as parseQueueIndex but reads "time". Status 13 calls both methods on the same
     * string, so the payload is parsed twice per event.
     */
    public static int parseQueueTime(String str) {
        int optInt;
        try {
            String string = new JSONObject(str).getString("data");
            JSONObject jSONObject = new JSONObject(string);
            jSONObject.getString("queues");
            jSONObject.getString("message");
            optInt = jSONObject.optInt("time");
        } catch (Exception e) {
            e.printStackTrace();
            optInt = -1;
        }
        return optInt;
    }

    /**
     * Dispatches the player's status JSON. Non-JSON input is dropped. Status 1 calls play(). Codes
     * that only need a log line set str2 and fall through to the log at the end; every other
     * handled code acts and returns. Codes 13 to 20 go through an inner switch and 100 to 102
     * through a nested one, so any code not listed returns without logging.
     */
    @Override
    public final void HmcpPlayerStatusCallback(String str) {
        String str2;
        LogsAux.e("playstatuscall - " + str);
        if (!JsonUtils.isJson(str.toString())) {
            return;
        }
        PlayerStatusData playerStatusData = JsonUtils.parseObject(str, PlayerStatusData.class);
        int status = playerStatusData.getStatus();
        String data = playerStatusData.getData();
        if (status == 1) {
            this.videoView.play();
            return;
        }
        if (status == 2) {
            str2 = "开始播流";
        } else if (status == 3) {
            str2 = "停止播流";
        } else if (status == 6) {
            LogsAux.d("网络断开");
            // Network-loss dialog with confirm and exit labels. Its button handling is in
            // VelteFenViewListener, and the page is not closed here.
            GeneralDialog.create(this, ResUtils.getString(R.string.cuckoo_veltefen_network_top),
                    ResUtils.getString(R.string.cuckoo_veltefen_network_off_desc),
                    ResUtils.getString(R.string.cuckoo_confirm),
                    ResUtils.getString(R.string.cuckoo_game_exit_dialog_ok), new VelteFenViewListener(this)).show();
            return;
        } else if (status == 7) {
            LogsAux.d("需要排队");
            // Only VIP users (isVip == 1) ask the presenter to look the game up by cloud id. Every
            // user then enters the queue.
            if (this.isVip == 1) {
                ((JoinGamePresenter) this.presenter).queryGameByCid(HmcpManager.getInstance().getCloudId(), this.gameName);
            }
            this.videoView.entryQueue();
            return;
        } else if (status == 10) {
            str2 = "排队人数过多";
        } else if (status == 11) {
            LogsAux.d("长时间无操作，断流");
            // The timeout dialog cannot be dismissed by back or by an outside touch, so the only
            // way out is through timeoutListener.
            VelteFenHostListener velteFenHostListener = new VelteFenHostListener(this);
            PlayTimeoutDialog playTimeoutDialog = new PlayTimeoutDialog(this);
            playTimeoutDialog.setOwnerActivity(this);
            playTimeoutDialog.timeoutListener = velteFenHostListener;
            playTimeoutDialog.setCancelable(false);
            playTimeoutDialog.setCanceledOnTouchOutside(false);
            playTimeoutDialog.show();
            return;
        } else if (status == 22) {
            LogsAux.d("播放器创建失败");
            ToastUtils.showBlackToast(this, ResUtils.getString(R.string.cuckoo_veltefen_player_failure), null);
            // closePlayPage(0) still posts to mainHandler, so the close runs after this callback
            // returns and the toast has been queued.
            closePlayPage(0L);
            ReportUtil.reportEventMessage(9010, "播放器创建失败");
            return;
        } else if (status == 23) {
            // showErrorToast prefers the server's error JSON in data and uses the fixed text only
            // when parsing gives null.
            showErrorToast(data, ResUtils.getString(R.string.cuckoo_veltefen_url_failure));
            closePlayPage(0L);
            return;
        } else if (status == 29) {
            LogsAux.d("连接超时");
            showErrorToast(data, ResUtils.getString(R.string.cuckoo_veltefen_connect_failure));
            closePlayPage(0L);
            return;
        } else if (status == 30) {
            LogsAux.d("游戏时长提示 ".concat(str));
            int ahead = JsonUtils.parseObject(data, GameTimeAheadData.class).getAhead();
            LogsAux.d("showPlayTimeTip " + ahead + "-" + this.timeTipState);
            // While a tip is showing, or after the first frame has set the state to 1, reminders
            // are skipped until a queue event resets timeTipState.
            if (this.timeTipState == 1) {
                return;
            }
            SwitchCache switchCache = SwitchCache.instance;
            if (switchCache.getSwitchBean() != null && switchCache.getSwitchBean().getRemainingTimeRemindList() != null) {
                List<SwitchBean.RemainingTimeRemindListBean> remainingTimeRemindList = switchCache.getSwitchBean().getRemainingTimeRemindList();
                if (remainingTimeRemindList == null) {
                    return;
                }
                String str3 = null;
                for (int i = 0; i < remainingTimeRemindList.size(); i++) {
                    // Keeps the text of the last enabled entry whose remindTime times 60 lies
                    // within 10 of ahead. Example: remindTime 5 gives 300; ahead 295 differs by 5
                    // and matches, while ahead 310 differs by 10 and does not.
                    if (remainingTimeRemindList.get(i).getRemindSwitch() == 1 && Math.abs((remainingTimeRemindList.get(i).getRemindTime() * 60) - ahead) < 10) {
                        str3 = remainingTimeRemindList.get(i).getRemindText();
                    }
                }
                // With no matching enabled entry, no tip is shown and timeTipState stays
                // unchanged.
                if (TextUtils.isEmpty(str3)) {
                    return;
                }
                this.timeTipState = 1;
                LogsAux.d("showPlayTimeTip " + ahead);
                this.netDelayLayout.setVisibility(View.GONE);
                this.timeTipLayout.setVisibility(View.VISIBLE);
                // Only the exact values 60, 300 and 600 change remindLevel. Any other ahead value
                // reports the previous level, which is 0 at first.
                if (ahead == 60) {
                    this.remindLevel = 3;
                } else if (ahead == 300) {
                    this.remindLevel = 2;
                } else if (ahead == 600) {
                    this.remindLevel = 1;
                }
                ReportUtil.reportEventMessage(3004, String.valueOf(this.remindLevel));
                this.timeTipText.setText(str3);
                // Posts VelteFenDelayedTask variant 0 after 5000 ms. onDestroy's
                // removeCallbacksAndMessages drops it if the activity is destroyed first.
                this.mainHandler.postDelayed(new VelteFenDelayedTask(this, 0), 5000L);
            }
            return;
        } else if (status == 33) {
            str2 = "获取到Server配置信息";
        } else if (status == 42) {
            try {
                // The reason text is optional. Parse errors are printed and the page still closes
                // below.
                String string = new JSONObject(data).getString("stateChangeReason");
                if (!TextUtils.isEmpty(string)) {
                    ToastUtils.showBlackToast(this, string, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ReportUtil.reportEventMessage(9010, "STATUS_OPERATION_STATE_CHANGE_REASON");
            closePlayPage(0L);
            return;
        } else if (status == 47) {
            LogsAux.e("下发用户与机房之间的直线距离(单位：米):" + data);
            LogsAux.d("popDistanceTestDialog(), data = " + data);
            // The distance dialog appears only when data is JSON and minDistance is positive.
            if (JsonUtils.isJson(data) && JsonUtils.parseObject(data, DistanceBean.class).getMinDistance() > 0L) {
                DistanceTestDialog.newInstance(this).show();
            }
            return;
        } else {
            VelteFenHostListener velteFenHostListener2 = this.dialogCallback;
            switch (status) {
                case 13:
                    LogsAux.e("进入队列，开始排队 ".concat(str));
                    LogsAux.e(HmcpManager.getInstance().getCloudId() == null ? "进入队列 cid= -1" : "进入队列 cid=" + HmcpManager.getInstance().getCloudId());
                    this.timeTipState = 0;
                    // Once queueing starts, the loading fragment "l1" has its timers stopped first
                    // and is then removed, so they do not keep running after removal.
                    LoadingFragment loadingFragment = (LoadingFragment) getSupportFragmentManager().findFragmentByTag("l1");
                    if (loadingFragment != null) {
                        loadingFragment.stopTimers();
                        getSupportFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
                    }
                    // On the first status 13 of a wait, this swaps the background, replaces any
                    // old wait dialog, reports 2007 and asks the presenter for fee info, whose
                    // result fills the price in showFee. Later 13s while inQueue only update the
                    // index and time.
                    if (!this.inQueue) {
                        Glide.with(this).load(R.mipmap.cuckoo_bg_veltefen_land).into(this.waitingImage);
                        this.inQueue = true;
                        int parseQueueIndex = parseQueueIndex(str);
                        int parseQueueTime = parseQueueTime(str);
                        PlayerWaitDialog oldDialog = this.waitingDialog;
                        if (oldDialog != null) {
                            // The previous dialog's view is torn down before the field points at a
                            // new instance.
                            oldDialog.onDestroyView();
                        }
                        this.waitingDialog = PlayerWaitDialog.newInstance(this, this.gameIcon, this.isX86Game, this.isVip, parseQueueIndex, parseQueueTime, this.orientation, velteFenHostListener2);
                        PlayerWaitDialog playerWaitDialog = this.waitingDialog;
                        playerWaitDialog.show(getSupportFragmentManager(), "waittting_dialog");
                        ReportUtil.reportEventMessage(2007, String.valueOf(this.gameId));
                        ((JoinGamePresenter) this.presenter).loadFeeInfo();
                        return;
                    }
                    PlayerWaitDialog playerWaitDialog2 = this.waitingDialog;
                    if (playerWaitDialog2 == null) {
                        return;
                    }
                    // Updates only happen while a dialog exists. After onSuccess has cleared
                    // inQueue, the next 13 builds a fresh dialog instead.
                    playerWaitDialog2.updateQueue(parseQueueIndex(str), parseQueueTime(str));
                    return;
                case 14:
                    DebugLog.log("获取播流地址 ", data);
                    return;
                case 15:
                    LogsAux.d("游戏时间到 ".concat(str));
                    ((JoinGamePresenter) this.presenter).loadGameInfo(String.valueOf(this.gameId));
                    return;
                case 16:
                    str2 = "排队成功";
                    break;
                case 17:
                case 18:
                case 19:
                    LogsAux.d("服务器维护 " + status);
                    // Codes 17, 18 and 19 are treated alike: the page closes after 1000 ms and the
                    // code is reported with event 9010.
                    closePlayPage(1000L);
                    ReportUtil.reportEventMessage(9010, "服务器维护 " + status);
                    return;
                case 20:
                    str2 = "切换分辩率";
                    break;
                default:
                    switch (status) {
                        case 100:
                            LogsAux.d("云手机其他错误");
                            showErrorToast(data, ResUtils.getString(R.string.cuckoo_veltefen_phone_failure));
                            closePlayPage(0L);
                            return;
                        case 101:
                            LogsAux.d("呼出菜单");
                            showGameMenu();
                            return;
                        case 102:
                            // This block runs on every status 102; the setup after the
                            // firstFrameReceived check runs only once.
                            this.videoView.setAttachContext(this);
                            LogsAux.e("--velteFen--获取到第一帧,cid=" + HmcpManager.getInstance().getCloudId());
                            this.waitingImage.setVisibility(View.GONE);
                            ReportUtil.reportEventMessage(2013, String.valueOf(this.gameId));
                            if (!this.firstFrameReceived) {
                                this.firstFrameReceived = true;
                                System.currentTimeMillis();
                                this.firstFrameTime = SystemClock.uptimeMillis();
                                // Only non-x86 games are added to the recent-game list.
                                if (this.isX86Game == 0) {
                                    HomeCache.addRecentGameId(this.gameId);
                                }
                                LogsAux.d("showPlayTimeTip dismissLoadingAndShowTip -" + this.timeTipState);
                                // Marks a tip as showing and hides the delay readout while the
                                // tips fragment takes the container.
                                this.timeTipState = 1;
                                this.netDelayLayout.setVisibility(View.GONE);
                                // If the loading fragment "l1" is still there, it is stopped and
                                // replaced by the tips fragment in one transaction; otherwise the
                                // tips fragment is simply added. Both paths tag it "t1".
                                LoadingFragment loadingFragment2 = (LoadingFragment) getSupportFragmentManager().findFragmentByTag("l1");
                                if (loadingFragment2 != null) {
                                    loadingFragment2.stopTimers();
                                    PlayTipsFragment newInstance = PlayTipsFragment.newInstance(this.remainPlayTime, this.orientation, this.gamePlayBean, this.isX86Game);
                                    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                                    int i3 = R.anim.cuckoo_game_user_tip_in;
                                    beginTransaction.setCustomAnimations(i3, i3).remove(loadingFragment2).add(R.id.cuckoo_player_fragment_container, newInstance, "t1").commitAllowingStateLoss();
                                } else {
                                    PlayTipsFragment newInstance2 = PlayTipsFragment.newInstance(this.remainPlayTime, this.orientation, this.gamePlayBean, this.isX86Game);
                                    FragmentTransaction beginTransaction2 = getSupportFragmentManager().beginTransaction();
                                    int i4 = R.anim.cuckoo_game_user_tip_in;
                                    beginTransaction2.setCustomAnimations(i4, i4).add(R.id.cuckoo_player_fragment_container, newInstance2, "t1").commitAllowingStateLoss();
                                }
                                // Posts VelteFenDelayedTask variant 1 after 10 s on the same
                                // handler as the other delayed work.
                                this.mainHandler.postDelayed(new VelteFenDelayedTask(this, 1), 10000L);
                                BasePresenter basePresenter = this.presenter;
                                if (basePresenter != null) {
                                    ((JoinGamePresenter) basePresenter).queryGameDetail(String.valueOf(this.gameId), HmcpManager.getInstance().getCloudId());
                                }
                                // Cancels any earlier play task before scheduling the new one. The
                                // first tick comes 1000 ms after the first frame, then one tick
                                // every 1000 ms.
                                TimerTask timerTask = this.playTimeTask;
                                if (timerTask != null) {
                                    timerTask.cancel();
                                }
                                this.playTimeTask = new PlayTimerTask(this, 0);
                                this.playTimer = new Timer(true);
                                this.playTimer.schedule(this.playTimeTask, 1000L, 1000L);
                                this.videoView.startRecord();
                                // The remain task first runs MINUTE_MS (60000 ms) after the first
                                // frame and then every 60000 ms. With playTime 3600000 that gives
                                // at most 60 runs across the allowed time, if the session lasts
                                // that long.
                                if (this.remainPlayTime > 0) {
                                    TimerTask timerTask2 = this.remainTimeTask;
                                    if (timerTask2 != null) {
                                        timerTask2.cancel();
                                    }
                                    this.remainTimeTask = new PlayTimerTask(this, 1);
                                    this.remainTimer = new Timer(true);
                                    this.remainTimer.schedule(this.remainTimeTask, this.MINUTE_MS, this.MINUTE_MS);
                                    return;
                                }
                                // With no positive remaining time, message 8194 goes to
                                // messageHandler in place of the per-minute countdown.
                                Message message = new Message();
                                message.what = 8194;
                                this.messageHandler.sendMessage(message);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
            }
        }
        // Only the informational codes reach this line, and each logs its fixed label.
        LogsAux.d(str2);
    }

    @Override
    public final void showPayResult(String str, String str2) {
        LogUtil.d("--velteFen--", "JointGame onOrderCreated: orderId = " + str2);
    }

    /**
     * this.activity is assigned in initViews, so this toast and the one in showPayError need views
     * to be set up first.
     */
    @Override
    public final void showJointUser(JointGameUserInfo jointGameUserInfo) {
        LogUtil.d("--velteFen--", "onLoginSuccess: data = " + jointGameUserInfo);
        ToastUtils.showBlackToast(this.activity, "onLoginSuccess" + jointGameUserInfo, null);
    }

    @Override
    public final void showPayError(String str) {
        LogUtil.d("--velteFen--", "onLoginError: msg = " + str);
        ToastUtils.showBlackToast(this.activity, str, null);
    }

    /**
     * A null result closes the page. Any non-null result finishes with fee scene 6, origin 1,
     * through finishWithFee.
     */
    @Override
    public final void showData(Object obj) {
        if (obj == null) {
            closePlayPage(0L);
        } else {
            finishWithFee(6, 1);
        }
    }

    @Override
    public final void showToast(String str) {
        LogUtil.d("--velteFen--", "JointGame onPayFailure: failure = " + str);
    }

    @Override
    public final void showLoading() {
    }

    /**
     * The price is stored in priceFen even when the dialog's text view does not exist yet; the
     * text shows fenToYuan(price). A null fee or a missing wait dialog leaves everything
     * unchanged.
     */
    @Override
    public final void showFee(FeeBean feeBean) {
        if (feeBean != null) {
            PlayerWaitDialog playerWaitDialog = this.waitingDialog;
            if (playerWaitDialog == null) {
                return;
            }
            int price = feeBean.getPrice();
            playerWaitDialog.priceFen = price;
            TextView textView = playerWaitDialog.priceText;
            if (textView == null) {
                return;
            }
            textView.setText(MethodUtils.fenToYuan(price));
        }
    }

    /**
     * Sets the defaults the callbacks rely on: orientation 1, a one-minute unit of 60000 ms,
     * resolutionPending true and streamType 1. It also builds the shared listeners, which all hold
     * a reference to this activity.
     */
    public VelteFenActivity() {
        this.MINUTE_MS = 60000;
        this.firstFrameReceived = false;
        this.resolutionSwitchMode = 0;
        this.orientation = 1;
        this.buoyVisible = true;
        this.timeTipState = 0;
        this.resolutionPending = true;
        this.mainHandler = new Handler();
        this.gameIcon = null;
        this.isX86Game = 0;
        this.virtualOperateType = VirtualOperateType.VIRTUAL_STICK_XBOX;
        this.virtualStickEnabled = true;
        this.keyboardPending = false;
        this.priority = 0;
        this.dialogCallback = new VelteFenHostListener(this);
        this.closeRunnable = new VelteFenDelayedTask(this, 2);
        this.streamType = 1;
        this.messageHandler = new DragMessageHandler(this, 6);
        this.inQueue = false;
        this.remindLevel = 0;
        this.keyboardFragmentTag = "keyboard_switch_fragment";
        this.keyboardCallback = new VelteFenHostListener(this);
    }

    @Override
    public final void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus cloudPlayerKeyboardStatus) {
    }

    @Override
    public final void onCloudDeviceStatus(String str) {
        DebugLog.log("play onCloudDeviceStatus :", str);
    }

    @Override
    public final void onInputDevice(int i, int i2) {
        LogsAux.d("play onInputDevice :" + i + "," + i2);
    }

    @Override
    public final void onInputMessage(String str) {
        DebugLog.log("play input message ", str);
    }

    @Override
    public final void onInterceptIntent(String str) {
        DebugLog.log("play onInterceptIntent :", str);
    }

    /**
     * Handles text messages from the cloud side. A non-empty "topPackage" toggles the back buoy;
     * message type 99102 is answered through sendPaymentRequest and 99203 is only logged.
     * Malformed JSON is swallowed with no effect.
     */
    @Override
    public final void onMessage(String str) {
        LogsAux.e("veltefen onMessage:" + str);
        if (str != null && !TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                String optString = jSONObject.optString("topPackage");
                if (!TextUtils.isEmpty(optString)) {
                    int i = 0;
                    // The back buoy gets visibility 0 when the top package differs from pkgName
                    // and 8 when the game itself is on top. The icon is reloaded first whenever
                    // gameIcon is set.
                    boolean z = !TextUtils.equals(this.pkgName, optString);
                    if (!TextUtils.isEmpty(this.gameIcon)) {
                        MultiCallback.displayImage(this.settingBackBuoy.backIcon, this.gameIcon, 0);
                    }
                    BuoyViewPlusGameBack buoyViewPlusGameBack = this.settingBackBuoy;
                    if (!z) {
                        i = 8;
                    }
                    buoyViewPlusGameBack.setVisibility(i);
                }
                String optString2 = jSONObject.optString("msgId");
                int optInt = jSONObject.optInt("msgType");
                String optString3 = jSONObject.optString("body");
                if (optInt == 99102) {
                    sendPaymentRequest(optString2, optString3);
                } else if (optInt == 99203) {
                    LogsAux.d("GameSDK received payment result message");
                }
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public final void onNetworkChanged(NetWorkState netWorkState) {
        LogsAux.d("play network change " + netWorkState.ordinal());
    }

    @Override
    public final void onPermissionNotGranted(String str) {
        DebugLog.log("play onPermissionNotGranted :", str);
    }

    @Override
    public final void onPlayNotification(PlayNotification playNotification) {
        HmcpPlayerListener.super.onPlayNotification(playNotification);
    }

    /**
     * Logs each status with the view's current latency. It needs videoView, which initViews
     * assigns.
     */
    @Override
    public final void onPlayStatus(int i, long j, String str) {
        StringBuilder sb = new StringBuilder("play status=");
        sb.append(i);
        sb.append(" ,value= ");
        sb.append(j);
        sb.append(" , data=");
        sb.append(str);
        sb.append(",letency=");
        sb.append(this.videoView.getVideoLatency());
        LogsAux.e(sb.toString());
    }

    /**
     * Event type 4098 shows the stored wait dialog again under the same tag, but only while still
     * queued. Other event types are only logged.
     */
    @Override
    public final void onReceiveEvent(BaseEvent baseEvent) {
        LogsAux.e("receive event " + baseEvent);
        if (baseEvent.getType() == 4098) {
            StringBuilder sb = new StringBuilder("isShowQueue=");
            sb.append(this.inQueue);
            sb.append(", mPlayerWaitDialog is null?");
            sb.append(this.waitingDialog == null);
            sb.append(", dialog is hidden?");
            Fragment fragment = this.waitingDialog;
            sb.append(fragment != null ? (Object) Boolean.valueOf(fragment.isHidden()) : "dialog is null");
            LogsAux.d(sb.toString());
            if (this.inQueue && this.waitingDialog != null) {
                this.waitingDialog.show(getSupportFragmentManager(), "waittting_dialog");
            }
        }
    }

    /**
     * Reacts to scene changes: "crst" records how a resolution switch was started, "cred" reports
     * its result, and "play" caches the resolution list and the current resolution.
     */
    @Override
    public final void onSceneChanged(String str) {
        char c;
        LogsAux.e("play scene change " + str);
        // Skips non-JSON input and any call while the activity is finishing or destroyed, so no
        // toast or fragment update reaches a dying activity.
        if (!JsonUtils.isJson(str.toString()) || isDestroyed() || isFinishing()) {
            return;
        }
        PlayerSceneData playerSceneData = JsonUtils.parseObject(str, PlayerSceneData.class);
        if (playerSceneData == null) {
            return;
        }
        String extraInfo = playerSceneData.getExtraInfo();
        String sceneId = playerSceneData.getSceneId();
        // Maps the scene id to 0, 1 or 2 for "cred", "crst" and "play". Every other id, including
        // one whose hash matches but whose text does not, becomes 65535, which no branch below
        // handles.
        switch (sceneId.hashCode()) {
            case 3062094:
                if (sceneId.equals("cred")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 3062544:
                if (sceneId.equals("crst")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 3443508:
                if (sceneId.equals("play")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            if (JsonUtils.isJson(extraInfo.toString())) {
                SceneResult sceneResult = JsonUtils.parseObject(extraInfo, SceneResult.class);
                String string;
                // In mode 1, success looks up the resolution name for cur_rate and falls back to
                // the generic success text when the name is empty. Every other mode only
                // distinguishes result 1 (success) from anything else (failure).
                if (this.resolutionSwitchMode == 1) {
                    if (sceneResult.getResult() != 1) {
                        string = ResUtils.getString(R.string.cuckoo_change_resolution_fail);
                    } else {
                        List<ResolutionInfo> resolutionDatas = HmcpManager.getInstance().getResolutionDatas();
                        String name = this.videoView.getResolution(resolutionDatas, sceneResult.getCur_rate(), null).name;
                        if (!TextUtils.isEmpty(name)) {
                            string = String.format(ResUtils.getString(R.string.cuckoo_auto_change_resolution_success), name);
                        } else {
                            string = ResUtils.getString(R.string.cuckoo_change_resolution_success);
                        }
                    }
                } else {
                    string = ResUtils.getString(sceneResult.getResult() != 1 ? R.string.cuckoo_change_resolution_fail : R.string.cuckoo_change_resolution_success);
                }
                ToastUtils.showBlackToast(this, string, null);
                // Resetting the mode means a "cred" without a preceding "crst" uses the plain
                // messages.
                this.resolutionSwitchMode = 0;
                // Refreshes resolutionJson from the full scene string and copies the current state
                // into the menu fragment, which initViews must already have created.
                this.resolutionJson = JoinGamePresenter.resolveResolutionId(str, this.videoView);
                this.velteFenFragment.resolutionList = this.resolutionList;
                this.velteFenFragment.resolutionJson = this.resolutionJson;
                this.velteFenFragment.isVip = this.isVip;
                this.velteFenFragment.orientation = this.orientation;
                this.velteFenFragment.videoView = this.videoView;
            }
        } else if (c == 1) {
            // Reads "method" from extraInfo. Non-JSON input or a parse error leaves the previous
            // mode in place.
            LogsAux.d("CGSDK", "开始切换分辨率 extraInfo==" + extraInfo);
            if (JsonUtils.isJson(extraInfo.toString())) {
                try {
                    com.alibaba.fastjson.JSONObject parseObject = JSON.parseObject(extraInfo);
                    if (parseObject != null) {
                        this.resolutionSwitchMode = parseObject.getIntValue("method");
                    }
                } catch (Exception unused) {
                }
            }
        } else if (c == 2) {
            // Caches the SDK's resolution list and current resolution id for the menu.
            this.resolutionList = HmcpManager.getInstance().getResolutionDatas();
            LogsAux.d("CGSDK", "mResolutionList----" + this.resolutionList);
            this.resolutionJson = JoinGamePresenter.resolveResolutionId(str, this.videoView);
            if (this.resolutionPending) {
                this.resolutionPending = false;
            }
        }
    }

    /**
     * Leaving the queue clears inQueue and dismisses the wait dialog. A later status 13 would then
     * build a new dialog.
     */
    @Override
    public final void onSuccess() {
        LogsAux.d("play success");
        this.inQueue = false;
        PlayerWaitDialog playerWaitDialog = this.waitingDialog;
        if (playerWaitDialog != null) {
            playerWaitDialog.dismiss();
        }
    }

    @Override
    public final void onSwitchConnectionCallback(int i, int i2) {
        HmcpPlayerListener.super.onSwitchConnectionCallback(i, i2);
    }

    @Override
    public final void onMiscResponse(String str) {
    }

    @Override
    public final BasePresenter createPresenter() {
        return new JoinGamePresenter();
    }

    /**
     * Reads the launch extras. Without a GamePlayBean, channelId and clientToken stay null and
     * playTime stays 0, so initialPlayTime is 0 too. Orientation defaults to 1 when absent.
     */
    @Override
    public final void handleExtras(Bundle bundle) {
        this.gameId = bundle.getInt("game_id");
        this.pkgName = bundle.getString("pkg_name");
        this.gameName = bundle.getString("game_name");
        this.isX86Game = bundle.getInt("is_x86_game_cp");
        GamePlayBean gamePlayBean = (GamePlayBean) bundle.getSerializable("gameplaybean");
        this.gamePlayBean = gamePlayBean;
        if (gamePlayBean != null) {
            this.channelId = gamePlayBean.getChannelId();
            this.clientToken = this.gamePlayBean.getClientToken();
            this.isVip = this.gamePlayBean.getIsVip();
            this.gamePlayBean.getUserStatus();
            this.playTime = this.isX86Game == 0 ? this.gamePlayBean.getPlayTime() : this.gamePlayBean.getX86PlayTime();
            this.priority = this.gamePlayBean.getPriority();
        }
        this.orientation = bundle.getInt("orientation", 1);
        this.gameAndroidBid = bundle.getString("game_android_bid");
        this.gameIcon = bundle.getString("gamedata_icon");
        this.fromSource = bundle.getString("key_veltefen_from");
        this.initialPlayTime = this.playTime;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cuckoo_activity_cloud_play;
    }

    /**
     * Registers for bus events and sets a translucent status bar. With a cached user, it passes
     * the account and token to the video view and starts play; without one, it asks the host to
     * log in through notifyLogin.
     */
    @Override
    public final void initData() {
        CEventBus.getDefault().register(this);
        AppUtils.setTranslucentStatus(this);
        UserBean userBean = UserCache.instance.getUserBean();
        if (userBean != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.userId = userBean.getAccount();
            userInfo.userToken = userBean.getToken();
            if (this.videoView == null) {
                closePlayPage(0L);
            }
            LogsAux.d("loginUser:userId=" + userInfo.userId);
            this.videoView.setUserInfo(userInfo);
            startPlay();
            return;
        }
        LogsAux.d("play cloud game need login first!");
        CuckooImpl.getInstance().notifyLogin(new VelteFenHostListener(this));
    }

    /**
     * Stores need_logout_alert in the "cuckoo_sp" prefs, then finishes directly without going
     * through closePlayPage.
     */
    @Override
    public final void logout() {
        NamedPrefs.getInstance("cuckoo_sp").putBoolean2("need_logout_alert", true);
        finish();
    }

    /**
     * Binds views and sizes the floating buoys from the real display metrics. It also adds the
     * loading fragment "l1" and prepares the menu fragment, which is not added yet.
     */
    @Override
    public final void initViews() {
        this.activity = this;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        this.screenWidth = i;
        int i2 = displayMetrics.heightPixels;
        this.screenHeight = i2;
        // i2 / i is integer division, so the status-bar height is subtracted only when the height
        // is at least twice the width. Example: 2340 x 1080 gives 2, so with density 3.0 the
        // height loses ceil(75.0) = 75 px. 1920 x 1080 gives 1 and is left alone.
        if (i2 / i > 1.0d) {
            this.screenHeight = (int) (i2 - Math.ceil(this.activity.getResources().getDisplayMetrics().density * 25.0f));
        }
        // Orientation 2 requests screen orientation 1 and every other value requests 0. startPlay
        // uses the same split, passing LANDSCAPE for 1 and PORTRAIT otherwise.
        if (this.orientation == 2) {
            setRequestedOrientation(1);
        } else {
            setRequestedOrientation(0);
        }
        this.videoView = (HmcpVideoView) findViewById(R.id.game_view);
        this.waitingImage = (ImageView) findViewById(R.id.iv_cloud_play_waiting);
        this.timeTipLayout = (LinearLayout) findViewById(R.id.ll_cloud_time_tip);
        this.timeTipText = (TextView) findViewById(R.id.tv_cloud_time_tip);
        this.timeTipBuyText = (TextView) findViewById(R.id.tv_cloud_time_tip_buy);
        this.netDelayText = (TextView) findViewById(R.id.tv_play_net_delay);
        this.netDelayTitle = (TextView) findViewById(R.id.tv_play_net_delay_title);
        this.lostRateText = (TextView) findViewById(R.id.tv_play_status_lost_rate);
        this.lostRateTitle = (TextView) findViewById(R.id.tv_play_status_lost_rate_title);
        this.netDelayLayout = (LinearLayout) findViewById(R.id.ll_play_net_delay);
        // Orientation 1 removes the top margin of the delay readout.
        if (this.orientation == 1) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.netDelayLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            this.netDelayLayout.setLayoutParams(layoutParams);
        }
        this.netDelayTitle.setText(ResUtils.getString(R.string.cuckoo_pin));
        this.lostRateTitle.setText(ResUtils.getString(R.string.cuckoo_lost_rate));
        boolean z = true;
        this.timeTipBuyText.setOnClickListener(new GenericClickListener(this, 13));
        BuoyViewPlus buoyViewPlus = (BuoyViewPlus) findViewById(R.id.game_setting);
        this.settingBuoy = buoyViewPlus;
        int i3 = this.screenWidth;
        int i4 = this.screenHeight;
        buoyViewPlus.screenWidth = i3;
        buoyViewPlus.screenHeight = i4;
        // Width and height are swapped when orientation is not 2, so the buoy's bounds follow the
        // requested orientation. The back buoy below uses the same rule.
        if (this.orientation != 2) {
            buoyViewPlus.screenWidth = i4;
            buoyViewPlus.screenHeight = i3;
        }
        buoyViewPlus.settingIcon.setImageResource(R.mipmap.cuckoo_icon_setting);
        this.settingBuoy.clickListener = new VelteFenHostListener(this);
        BuoyViewPlusGameBack buoyViewPlusGameBack = (BuoyViewPlusGameBack) findViewById(R.id.game_setting_back);
        this.settingBackBuoy = buoyViewPlusGameBack;
        int i5 = this.screenWidth;
        int i6 = this.screenHeight;
        buoyViewPlusGameBack.screenWidth = i5;
        buoyViewPlusGameBack.screenHeight = i6;
        int i7 = this.orientation;
        if (i7 != 2) {
            buoyViewPlusGameBack.screenWidth = i6;
            buoyViewPlusGameBack.screenHeight = i5;
        }
        buoyViewPlusGameBack.clickListener = new VelteFenViewListener(this);
        VelteFenHostListener velteFenHostListener = new VelteFenHostListener(this);
        LoadingFragment loadingFragment = new LoadingFragment();
        loadingFragment.callback = velteFenHostListener;
        // LoadingFragment.orientation is static, so it is set on the class and shared by every
        // instance before the fragment is added.
        LoadingFragment.orientation = i7;
        getSupportFragmentManager().beginTransaction().add(R.id.cuckoo_player_fragment_container, loadingFragment, "l1").commitAllowingStateLoss();
        // The menu fragment is only configured here. showGameMenu adds it later under the tag
        // "--velteFen--".
        VelteFenFragment velteFenFragment = new VelteFenFragment();
        this.velteFenFragment = velteFenFragment;
        velteFenFragment.hostListener = this.dialogCallback;
        velteFenFragment.isVip = this.isVip;
        velteFenFragment.orientation = this.orientation;
        if (this.isX86Game != 1) {
            z = false;
        }
        velteFenFragment.isX86Game = z;
        velteFenFragment.operateType = this.virtualOperateType;
        velteFenFragment.stickEnabled = this.virtualStickEnabled;
        boolean z2 = this.buoyVisible;
        VelteFenHostListener velteFenHostListener2 = new VelteFenHostListener(this);
        velteFenFragment.buoyVisible = z2;
        velteFenFragment.playHostListener = velteFenHostListener2;
    }

    /**
     * Builds a toast from the error JSON as message(code), with (cloudId) appended when a cloud id
     * exists. Example: message "X", code "C1", cloud id "abc" shows "X(C1)(abc)". The error code
     * is reported with event 9010.
     */
    public final void showErrorToast(String str, String str2) {
        if (!JsonUtils.isJson(str.toString())) {
            return;
        }
        ErrorCode errorCode = JsonUtils.parseObject(str, ErrorCode.class);
        if (errorCode != null) {
            String cloudId = HmcpManager.getInstance().getCloudId();
            String str4 = errorCode.getErrorMessage() + "(" + errorCode.getErrorCode() + ")";
            ToastUtils.showBlackToast(this, !TextUtils.isEmpty(cloudId) ? errorCode.getErrorMessage() + "(" + errorCode.getErrorCode() + ")(" + cloudId + ")" : str4, null);
            ReportUtil.reportEventMessage(9010, errorCode.getErrorCode());
            return;
        }
        ToastUtils.showBlackToast(this, str2, null);
        ReportUtil.reportEventCode(9010);
    }

    @Override
    public final void onAccProxyConnectStateChange(int i) {
        HmcpPlayerListener.super.onAccProxyConnectStateChange(i);
    }

    @Override
    public final void onError(ErrorType errorType, String str) {
        LogsAux.e("player error type: " + errorType + ", msg:" + str);
    }

    @Override
    public final void onExitQueue() {
        LogsAux.d("play exit Queue");
        closePlayPage(0L);
    }

    /**
     * Cancels any pending close before posting a new one, so the latest delay wins. For example,
     * closePlayPage(1000) followed by closePlayPage(0) closes right away, and the second call
     * leaves only one close pending.
     */
    public final void closePlayPage(long j) {
        LogsAux.d("out play \u5173\u95ed\u64ad\u6d41\u9875");
        this.mainHandler.removeCallbacks(this.closeRunnable);
        this.mainHandler.postDelayed(this.closeRunnable, j);
    }

    @Override
    public final void onPlayerError(String str, String str2) {
        LogsAux.e("play error " + str + ", " + str2);
        ToastUtils.showBlackToast(this, str + " " + str2, null);
    }

    @Override
    public final void onPause() {
        LogsAux.d("--velteFen-- onPause");
        this.videoView.onPause();
        super.onPause();
    }

    /**
     * Logs an estimate of the remaining time, remainPlayTime minus the uptime elapsed since the
     * first frame. Example: 3600000 with the first frame at 100000 and a restart at 700000 logs
     * 3000000.
     */
    @Override
    public final void onRestart() {
        LogsAux.e("--velteFen-- onRestart");
        long uptimeMillis = SystemClock.uptimeMillis();
        LogsAux.d("--velteFen--", "onRestart-remainTime:" + ((int) (this.remainPlayTime - (uptimeMillis - this.firstFrameTime))));
        this.videoView.onRestart(-1);
        super.onRestart();
    }

    @Override
    public final void onResume() {
        LogsAux.d("--velteFen-- onResume");
        this.videoView.onResume();
        super.onResume();
    }

    @Override
    public final void onStart() {
        this.videoView.onStart();
        LogsAux.d("--velteFen-- onStart");
        super.onStart();
    }

    @Override
    public final void onStop() {
        LogsAux.e("--velteFen-- onStop");
        this.videoView.onStop();
        super.onStop();
    }

    /**
     * When focus returns while keyboardPending is set, this clears the flag, switches the cloud
     * keyboard off and sets the fragment's switch to the now-false value.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        LogsAux.d("onWindowFocusChanged = " + z);
        if (this.keyboardPending && z) {
            this.keyboardPending = false;
            BaseVideoView baseVideoView = this.videoView;
            if (baseVideoView != null) {
                baseVideoView.switchKeyboard(false);
            }
            KeyboardSwitchFragment keyboardSwitchFragment = this.keyboardFragment;
            if (keyboardSwitchFragment != null) {
                keyboardSwitchFragment.setSwitchState(this.keyboardPending);
            }
        }
    }

    /**
     * Window flags and the UI-visibility listener are set before super.onCreate, so they are in
     * place before the base class runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        getWindow().setFlags(1024, 1024);
        getWindow().getDecorView().setSystemUiVisibility(2);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);
        getWindow().addFlags(134217728);
        super.onCreate(bundle);
    }

    /**
     * Releases the session: it unregisters from the bus, destroys the video view and removes all
     * handler work. Then it cancels both tasks and both timers so no tick runs after destruction.
     */
    @Override
    public final void onDestroy() {
        LogsAux.e("--velteFen-- onDestroy");
        CEventBus.getDefault().unregister(this);
        this.videoView.onDestroy();
        // Passing null removes every runnable and message on mainHandler, including a pending
        // closeRunnable and the delayed tip tasks.
        this.mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        TimerTask timerTask = this.playTimeTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        TimerTask timerTask2 = this.remainTimeTask;
        if (timerTask2 != null) {
            timerTask2.cancel();
        }
        if (this.playTimer != null) {
            this.playTimer.cancel();
        }
        if (this.remainTimer != null) {
            this.remainTimer.cancel();
        }
    }

    /**
     * Whatever changed, the same fixed flag set is applied again. This method runs because
     * onCreate registers the activity as the listener.
     */
    @Override
    public final void onSystemUiVisibilityChange(int i) {
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    /**
     * Key code 4 is always consumed. A second release within 3000 ms closes the page; otherwise a
     * hint toast appears. lastBackTime is updated on every release, so a third press after the
     * close still counts from the second.
     */
    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (i != 4) {
            return super.onKeyUp(i, keyEvent);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastBackTime < 3000) {
            closePlayPage(0L);
        } else {
            ToastUtils.showBlackToast(this, ResUtils.getString(R.string.cuckoo_game_back_to_exit), null);
        }
        this.lastBackTime = currentTimeMillis;
        return true;
    }

    /**
     * Returns result code -1 (Activity.RESULT_OK) with the fee scene, its origin and the x86 flag,
     * then finishes at once without going through closePlayPage.
     */
    public final void finishWithFee(int i, int i2) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("feeScene", i);
        bundle.putInt("feeSceneFrom", i2);
        bundle.putInt("feeSceneIsx86", this.isX86Game);
        intent.putExtras(bundle);
        setResult(-1, intent);
        finish();
    }

    /**
     * Gives startPlay a second caller besides initData.
     */
    @Override
    public final void hideLoading() {
        LogsAux.e("initSaasSdk = true");
        startPlay();
    }

    /**
     * Acknowledges a payment request from the stream. The reply has type 99202, a msgId taken from
     * the current time in milliseconds and, when the request id is non-empty, a body echoing it as
     * orgMsgId. Any send error is printed and swallowed.
     */
    public final void sendPaymentRequest(String str, String str2) {
        LogsAux.d("VideoView received payment request message, msgId: " + str + ", body: " + str2);
        try {
            com.alibaba.fastjson.JSONObject jSONObject = new com.alibaba.fastjson.JSONObject();
            jSONObject.put("msgId", (Object) String.valueOf(System.currentTimeMillis()));
            jSONObject.put("msgType", (Object) 99202);
            if (!TextUtils.isEmpty(str)) {
                com.alibaba.fastjson.JSONObject jSONObject2 = new com.alibaba.fastjson.JSONObject();
                jSONObject2.put("orgMsgId", (Object) str);
                jSONObject.put("body", (Object) jSONObject2);
            }
            this.videoView.sendMessage(jSONObject.toString(), MessageType.PAY_TYPE, new PayAckListener(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject jSONObject3 = new JSONObject(str2);
            jSONObject3.optString("userId");
            jSONObject3.optString("orderId");
            jSONObject3.optString("productId");
            jSONObject3.optString("subject");
            jSONObject3.optString("body");
            jSONObject3.optInt("totalFee");
            jSONObject3.optString("monetaryUnit");
            jSONObject3.optString("extraData");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Shows the delay readout (0) when buoyVisible is set and hides it (8) otherwise. A null
     * layout is skipped.
     */
    public final void updateNetDelayVisibility() {
        View view = this.netDelayLayout;
        if (view != null) {
            view.setVisibility(this.buoyVisible ? 0 : 8);
        }
    }

    /**
     * Starts the stream only when the home config and both CountlyUtil keys are present. Otherwise
     * it toasts and closes; the second case also reports 9009 with fromSource.
     */
    public final void startPlay() {
        if (HomeCache.instance.getConfigBean() == null) {
            ToastUtils.showBlackToast(this, ResUtils.getString(R.string.cuckoo_veltefen_getmsg_failure), null);
            closePlayPage(0L);
            return;
        }
        if (!TextUtils.isEmpty(CountlyUtil.mAccessKey) && !TextUtils.isEmpty(CountlyUtil.mChannelId)) {
            // remainPlayTime starts equal to playTime and is sent to the player as "playTime".
            this.remainPlayTime = this.playTime;
            LogsAux.d("--velteFen--playTime=" + this.remainPlayTime);
            UserBean userBean = UserCache.instance.getUserBean();
            Bundle bundle = new Bundle();
            bundle.putSerializable("orientation", this.orientation == 1 ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT);
            bundle.putLong("playTime", this.remainPlayTime);
            bundle.putInt("priority", this.priority);
            bundle.putInt("appId", 0);
            bundle.putString("appName", this.pkgName);
            // An empty channelId falls back to "OneTap".
            bundle.putString("appChannel", TextUtils.isEmpty(this.channelId) ? "OneTap" : this.channelId);
            bundle.putString("cToken", this.clientToken);
            // "archived" is true when the user's status is below 4.
            bundle.putBoolean("archived", userBean.getUserStatus() < 4);
            bundle.putString("protoData", "protoData");
            // Later puts of the same key overwrite earlier ones. fpsPeriod and decodeTimePeriod
            // both end at 1, and bandWidthPeriod ends at 1, not 5.
            bundle.putInt("fpsPeriod", 1);
            bundle.putInt("bandWidthPeriod", 5);
            bundle.putInt("bandWidthPeak", 3);
            bundle.putInt("decodeTimePeriod", 1);
            bundle.putBoolean("isShowTime", true);
            bundle.putInt("fpsPeriod", 1);
            bundle.putInt("decodeTimePeriod", 1);
            bundle.putInt("bandWidthPeriod", 1);
            bundle.putInt("streamType", this.streamType);
            // The stored IME choice defaults to true, which is sent as 1.
            bundle.putInt("imeType", getSharedPreferences("cloud_play_ime_type", 0).getBoolean("cloud_play_ime_type", true) ? 1 : 0);
            bundle.putString("language_config", SaasManager.getSaasLanguage());
            LogsAux.d(" play \u53c2\u6570 " + bundle.toString());
            this.videoView.play(bundle);
            return;
        }
        ToastUtils.showBlackToast(this, ResUtils.getString(R.string.cuckoo_veltefen_getmsg_failure), null);
        closePlayPage(0L);
        ReportUtil.reportEventMessage(9009, this.fromSource);
    }

    /**
     * Copies the current resolution, orientation, stick and VIP state into the menu fragment,
     * creating it if needed, then adds it under "--velteFen--".
     */
    public final void showGameMenu() {
        if (this.velteFenFragment == null) {
            this.velteFenFragment = new VelteFenFragment();
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager != null) {
            this.velteFenFragment.resolutionList = this.resolutionList;
            this.velteFenFragment.resolutionJson = this.resolutionJson;
            this.velteFenFragment.videoView = this.videoView;
            this.velteFenFragment.isVip = this.isVip;
            this.velteFenFragment.hostListener = this.dialogCallback;
            this.velteFenFragment.orientation = this.orientation;
            this.velteFenFragment.operateType = this.virtualOperateType;
            this.velteFenFragment.isX86Game = this.isX86Game == 1;
            this.velteFenFragment.stickEnabled = this.virtualStickEnabled;
            // Shows whole minutes of initialPlayTime while remainPlayTime is positive, else "0".
            // Example: 5400000 / 60000 gives 90.
            this.velteFenFragment.setTimeText((this.remainPlayTime > 0 ? String.valueOf((int) (this.initialPlayTime / this.MINUTE_MS)) : "0") + ResUtils.getString(R.string.cuckoo_unit_mins));
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            int i = R.id.fragment_content;
            // commit(), unlike the other transactions in this class, does not allow state loss, so
            // the menu must be opened before the activity's state is saved.
            beginTransaction.add(i, this.velteFenFragment, "--velteFen--").commit();
        }
    }
}
