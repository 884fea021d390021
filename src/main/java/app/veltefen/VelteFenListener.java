/*
 * Receives the cloud player's callbacks and turns them into changes on one shared VelteFenManager:
 * playInfo.playStatus, the loadingData, progressData and durationData holders, its dialogs, and
 * the static videoView. HmcpPlayerStatusCallback is the main path. It parses a status JSON and
 * switches on its numeric code, opening or closing dialogs and updating the holders for the queue,
 * distance and play-start codes. onSuccess, onExitQueue and onError tear down observers and
 * dialogs, while most other callbacks only log. When play starts with the app in the background,
 * code 102 resets retryCount and posts the manager's timeoutTask and notification 136, which
 * DelayedTask kind 0 cancels once the activity opens.
 */
package app.veltefen;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.DistanceBean;
import com.privilin.cloud.mobile.sdk.entity.GameTimeAheadData;
import com.privilin.cloud.mobile.sdk.entity.PlayerSceneData;
import com.privilin.cloud.mobile.sdk.entity.PlayerStatusData;
import com.privilin.cloud.mobile.sdk.entity.WaitQueueInfo;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.hmcp.HmcpManager;
import com.privilin.hmcp.beans.PlayNotification;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.enums.NetWorkState;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.widgets.BaseVideoView;

import analytics.ReportUtil;

import app.callback5.ActionCallback;

import app.ui.dialog.DistanceTestDialog;
import app.ui.dialog.GeneralDialog;


import debug.DebugLog;

import app.push.FeatureFlags;

import org.json.JSONObject;

/**
 * 云游戏状态回调
 */
public final class VelteFenListener implements HmcpPlayerListener {

    private static final String TAG = "VelteFenManager";

    /**
     * Every callback reads or changes this manager, so it must be non-null; the listener keeps no
     * state of its own.
     */
    public final VelteFenManager manager;

    public VelteFenListener(VelteFenManager manager) {
        this.manager = manager;
    }

    /**
     * 播放器状态回调
     *
     * @param status 状态 JSON
     */
    @Override
    public void HmcpPlayerStatusCallback(String status) {
        LogsAux.d(TAG, "HmcpPlayerStatusCallback:" + status);
        // Strings that are not JSON, and JSON that does not parse to PlayerStatusData, are dropped
        // after logging, and no status is changed.
        if (!JsonUtils.isJson(status)) {
            return;
        }
        PlayerStatusData statusData = JsonUtils.parseObject(status, PlayerStatusData.class);
        if (statusData == null) {
            return;
        }
        int statusCode = statusData.getStatus();
        // This is the code-specific payload. Only codes 13, 30, 42 and 47 parse it; the other
        // codes just log it or ignore it.
        String statusDataStr = statusData.getData();
        switch (statusCode) {
            case 1: {
                // Code 1 sets playStatus 3 and starts playback. videoView is a static field on
                // VelteFenManager, so it is checked for null before use.
                manager.playInfo.playStatus = 3;
                BaseVideoView videoView = VelteFenManager.videoView;
                if (videoView != null) {
                    videoView.play();
                }
                break;
            }
            case 2:
                LogsAux.d(TAG, "开始播流");
                break;
            case 3:
                LogsAux.d(TAG, "停止播流");
                break;
            case 6: {
                LogsAux.d(TAG, "网络断开");
                Activity topActivity = AppUtils.getTopActivity();
                // The dialog needs a host activity; with no top activity, the disconnect is only
                // logged.
                if (topActivity == null) {
                    break;
                }
                GeneralDialog.create(topActivity, ResUtils.getString(R.string.cuckoo_veltefen_network_top),
                        ResUtils.getString(R.string.cuckoo_veltefen_network_off_desc),
                        ResUtils.getString(R.string.cuckoo_confirm),
                        ResUtils.getString(R.string.cuckoo_game_exit_dialog_ok),
                        new ActionCallback(manager, 27)).show();
                break;
            }
            case 7: {
                LogsAux.d(TAG, "需要排队");
                BaseVideoView videoView = VelteFenManager.videoView;
                if (videoView != null) {
                    videoView.entryQueue();
                }
                break;
            }
            case 10:
                // Code 10 marks the session failed with -1 but, unlike code 29, leaves the queue
                // helper and dialogs as they are.
                manager.playInfo.playStatus = -1;
                LogsAux.d(TAG, "排队人数过多");
                break;
            case 11:
                LogsAux.d(TAG, "长时间无操作，断流");
                break;
            case 13: {
                manager.playInfo.playStatus = 5;
                // The small queue indicator shows; showBigWaitDialog below hides it again when the
                // big wait dialog opens.
                manager.loadingData.setValue(true);
                LogsAux.e("进入队列，开始排队 " + status);
                LogsAux.e(HmcpManager.getInstance().getCloudId() == null ?
                        "进入队列 cid= -1" : "进入队列 cid=" + HmcpManager.getInstance().getCloudId());
                DebugLog.logWithTag("showWaitInQueueInfo: data = ", statusDataStr, TAG);
                // The existing queue helper is dismissed before showBigWaitDialog, and the view is
                // only reshown when enabled is set.
                manager.dismissQueueHelper();
                if (manager.enabled) {
                    manager.showBigWaitDialog();
                }
                // Queue position and time are pushed only when the payload parses; otherwise
                // progressData and durationData keep their previous values.
                WaitQueueInfo waitQueueInfo = JsonUtils.parseObject(statusDataStr, WaitQueueInfo.class);
                if (waitQueueInfo != null) {
                    manager.progressData.setValue(waitQueueInfo.index);
                    manager.durationData.setValue(waitQueueInfo.time);
                }
                break;
            }
            case 14:
                DebugLog.logWithTag("获取播流地址 ", statusDataStr, TAG);
                break;
            case 15:
                DebugLog.logWithTag("游戏时间到 ", status, TAG);
                break;
            case 16:
                LogsAux.d(TAG, "排队成功");
                break;
            case 17:
            // Codes 17, 18 and 19 share this branch; the code is appended to the log and to report
            // 9010 so they can be told apart.
            case 18:
            case 19:
                manager.playInfo.playStatus = -1;
                LogsAux.d(TAG, "服务器维护 " + statusCode);
                ReportUtil.reportEventWithExtras(9010, "服务器维护 " + statusCode);
                break;
            case 20:
                LogsAux.d("切换分辩率");
                break;
            case 22:
                LogsAux.d(TAG, "播放器创建失败");
                // A player creation failure shows a toast and reports 9010 but does not change
                // playStatus.
                VelteFenManager.showToast(manager, R.string.cuckoo_veltefen_player_failure);
                ReportUtil.reportEventWithExtras(9010, "播放器创建失败");
                break;
            case 23:
                LogsAux.d(TAG, "长时间无操作");
                break;
            case 29:
                LogsAux.d(TAG, "连接超时");
                // The queue helper is dismissed before the connection-failure toast, so a timeout
                // does not leave the queue view on screen.
                manager.dismissQueueHelper();
                manager.playInfo.playStatus = -1;
                VelteFenManager.showToast(manager, R.string.cuckoo_veltefen_connect_failure);
                break;
            case 30:
                GameTimeAheadData gameTimeAheadData = JsonUtils.parseObject(statusDataStr, GameTimeAheadData.class);
                if (gameTimeAheadData != null) {
                    gameTimeAheadData.getAhead();
                }
                DebugLog.logWithTag("游戏时长提示 ", status, TAG);
                break;
            case 33:
                LogsAux.d("获取到Server配置信息");
                break;
            case 42:
                try {
                    // The teardown runs before the payload is parsed. A missing errorMsg key,
                    // which makes getString throw JSONException, still leaves the session closed
                    // with playStatus -1; the catch only logs, and the report below runs either
                    // way.
                    manager.dismissQueueHelper();
                    manager.removeObservers();
                    VelteFenManager.dismissLoadingDialog(manager);
                    manager.dismissDialogs();
                    manager.playInfo.playStatus = -1;
                    JSONObject jsonObject = new JSONObject(statusDataStr);
                    String errorMsg = jsonObject.getString("errorMsg");
                    // The toast takes its Context from the static videoView, so an error message
                    // that arrives after the view is gone is not shown.
                    if (!TextUtils.isEmpty(errorMsg) && VelteFenManager.videoView != null) {
                        ToastUtils.showBlackToast(VelteFenManager.videoView.getContext(), errorMsg, null);
                    }
                } catch (Exception e) {
                    LogsAux.e(e.toString());
                }
                ReportUtil.reportEventWithExtras(9010, "STATUS_OPERATION_STATE_CHANGE_REASON");
                break;
            case 47: {
                LogsAux.e("下发用户与机房之间的直线距离(单位：米):" + statusDataStr);
                // Code 47 sets playStatus 4 and closes the queue helper whatever the payload
                // holds; the dialog appears only for JSON with a minDistance above 0.
                manager.playInfo.playStatus = 4;
                DebugLog.logWithTag("showDistanceTestDialog: playerData = ", statusDataStr, TAG);
                manager.dismissQueueHelper();
                if (JsonUtils.isJson(statusDataStr)) {
                    DistanceBean distanceBean = JsonUtils.parseObject(statusDataStr, DistanceBean.class);
                    if (distanceBean != null && distanceBean.getMinDistance() > 0L) {
                        Activity topActivity = AppUtils.getTopActivity();
                        if (topActivity == null) {
                            break;
                        }
                        DistanceTestDialog distanceTestDialog = new DistanceTestDialog(topActivity);
                        distanceTestDialog.setOwnerActivity(topActivity);
                        distanceTestDialog.ownerActivity = topActivity;
                        // Both cancel paths are disabled, so neither the back key nor a tap
                        // outside closes the dialog; only code can dismiss it.
                        distanceTestDialog.setCancelable(false);
                        distanceTestDialog.setCanceledOnTouchOutside(false);
                        Window window = distanceTestDialog.getWindow();
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        window.setGravity(Gravity.CENTER);
                        window.setAttributes(attributes);
                        // Kept in manager.loadingDialog so that the manager still holds the dialog
                        // after this method returns.
                        manager.loadingDialog = distanceTestDialog;
                        distanceTestDialog.show();
                    }
                }
                break;
            }
            case 100:
                LogsAux.d(TAG, "云手机其他错误");
                manager.playInfo.playStatus = -1;
                // Cloud phone errors set playStatus -1 and show a toast without dismissing any
                // dialog.
                VelteFenManager.showToast(manager, R.string.cuckoo_veltefen_phone_failure);
                break;
            case 101:
                LogsAux.d(TAG, "呼出菜单");
                break;
            case 102: {
                LogsAux.d(TAG, "enterGamePlaying activity = " + AppUtils.getTopActivity()
                        + ", isAppOnForeground = " + AppUtils.isAppOnForeground());
                if (VelteFenManager.videoView != null) {
                    // Audio is muted as play starts, and the queue helper and dialogs are closed
                    // before the play activity is opened.
                    VelteFenManager.videoView.setAudioMute(true);
                }
                manager.dismissQueueHelper();
                manager.dismissDialogs();
                // A false return from startVelteFenActivity leads to the background path.
                // retryCount starts again from 0 and timeoutTask is posted after 1000 ms before
                // the top-activity check, so retries are scheduled even when no notification can
                // be built.
                if (!manager.startVelteFenActivity()) {
                    manager.retryCount = 0;
                    manager.handler.postDelayed(manager.timeoutTask, 1000L);
                    Activity topActivity = AppUtils.getTopActivity();
                    if (topActivity == null) {
                        break;
                    }
                    // 应用在后台时发通知，点击回到当前页面
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(topActivity, FeatureFlags.getInstance().getChannelId());
                    Intent intent = new Intent(topActivity, topActivity.getClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The current time cast to int is the request code, so each notification gets
                    // its own PendingIntent rather than updating one that has the same code. An
                    // explicit mutability flag such as FLAG_IMMUTABLE is required when targeting
                    // Android 12 or later.
                    PendingIntent pendingIntent = PendingIntent.getActivity(topActivity,
                            (int) System.currentTimeMillis(), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    builder.setSmallIcon(R.mipmap.cuckoo_icon);
                    builder.setContentTitle(ResUtils.getString(R.string.cuckoo_please_enter_name));
                    builder.setAutoCancel(true);
                    // The notification removes itself after 120000 ms (two minutes), or when
                    // tapped through setAutoCancel.
                    builder.setTimeoutAfter(120000L);
                    builder.setContentIntent(pendingIntent);
                    FeatureFlags.getInstance();
                    Notification notification = builder.build();
                    // Id 136 is the same id that DelayedTask kind 0 cancels; launching tells that
                    // task the notification exists.
                    FeatureFlags.notificationManager.notify(136, notification);
                    manager.launching = true;
                }
                break;
            }
            default:
                LogsAux.d(TAG, statusCode + " has not handle, data = " + statusDataStr);
                break;
        }
    }

    /**
     * 网络变化回调
     *
     * @param netWorkState 网络状态
     */
    @Override
    public void onNetworkChanged(NetWorkState netWorkState) {
        LogsAux.d(TAG, "onNetworkChanged:" + netWorkState);
    }

    /**
     * 场景变化回调
     *
     * @param sceneData PlayerSceneData
     */
    @Override
    public void onSceneChanged(String sceneData) {
        LogsAux.d(TAG, "onSceneChanged:" + sceneData);
        if (!JsonUtils.isJson(sceneData)) {
            return;
        }
        PlayerSceneData playerSceneData = JsonUtils.parseObject(sceneData, PlayerSceneData.class);
        if (playerSceneData == null) {
            return;
        }
        playerSceneData.getExtraInfo();
        String sceneId = playerSceneData.getSceneId();
        // Only the play scene is stored, as its raw JSON string in playInfo.tag; every other scene
        // id is ignored.
        switch (sceneId) {
            case "play":
                manager.playInfo.tag = sceneData;
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Once play has started, observers, the loading dialog and the other dialogs are released;
        // playStatus is left for HmcpPlayerStatusCallback to set.
        LogsAux.d(TAG, "play success");
        manager.removeObservers();
        VelteFenManager.dismissLoadingDialog(manager);
        manager.dismissDialogs();
    }

    @Override
    public void onExitQueue() {
        // Leaving the queue runs the same teardown as onSuccess and, like it, leaves playStatus
        // unchanged.
        LogsAux.d(TAG, "play exit Queue");
        manager.removeObservers();
        VelteFenManager.dismissLoadingDialog(manager);
        manager.dismissDialogs();
    }

    /**
     * 异常回调
     *
     * @param errorType 错误类型
     * @param msg       异常信息
     */
    @Override
    public void onError(ErrorType errorType, String msg) {
        LogsAux.d(TAG, "player error type: " + errorType + ", msg:" + msg);
        // Unlike onSuccess and onExitQueue, an error also marks playStatus -1, and observers are
        // removed after the dialogs rather than before.
        manager.playInfo.playStatus = -1;
        VelteFenManager.dismissLoadingDialog(manager);
        manager.dismissDialogs();
        manager.removeObservers();
    }

    @Override
    public void onPlayStatus(int status, long scBufferId, String data) {
        LogsAux.d(TAG, "onPlayStatus: status = " + status + " , value = " + scBufferId + " ,data = " + data);
    }

    @Override
    public void onMiscResponse(String data) {
        DebugLog.logWithTag("onMiscResponse:", data, TAG);
    }

    /**
     * Sdk消息
     */
    @Override
    public void onMessage(String data) {
        DebugLog.logWithTag("onMessage:", data, TAG);
    }

    /**
     * These three callbacks run the HmcpPlayerListener defaults.
     */
    @Override
    public void onAccProxyConnectStateChange(int state) {
        HmcpPlayerListener.super.onAccProxyConnectStateChange(state);
    }

    @Override
    public void onPlayNotification(PlayNotification playNotification) {
        HmcpPlayerListener.super.onPlayNotification(playNotification);
    }

    @Override
    public void onSwitchConnectionCallback(int type, int reason) {
        HmcpPlayerListener.super.onSwitchConnectionCallback(type, reason);
    }

    @Override
    public void onInputMessage(String data) {
        DebugLog.logWithTag("onInputMessage:", data, TAG);
    }

    @Override
    public void onPermissionNotGranted(String permission) {
        // A missing permission is only logged; nothing is requested or changed here.
        DebugLog.logWithTag("onPermissionNotGranted: permission = ", permission, TAG);
    }

    /**
     * 云玩家中虚拟键盘打开或结束回调
     *
     * @param keyboardStatus 虚拟键盘开启状态，@see CloudPlayerKeyboardStatus
     */
    @Override
    public void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus keyboardStatus) {
        LogsAux.d(TAG, "onCloudPlayerKeyboardStatusChanged:" + keyboardStatus);
    }

    /**
     * 输入设备变化回调
     */
    @Override
    public void onInputDevice(int device, int operationType) {
        LogsAux.d(TAG, "onInputDevice: device = " + device + " , operationType = " + operationType);
    }

    /**
     * 云机状态回调
     *
     * @param data 消息
     */
    @Override
    public void onCloudDeviceStatus(String data) {
        DebugLog.logWithTag("onCloudDeviceStatus: status = ", data, TAG);
    }

    @Override
    public void onInterceptIntent(String intentData) {
        DebugLog.logWithTag("onInterceptIntent: intentData ", intentData, TAG);
    }

    /**
     * 启动游戏错误回调
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    @Override
    public void onPlayerError(String errorCode, String errorMessage) {
        // This callback only logs. Unlike onError, a start error changes no manager state and
        // closes no dialog.
        LogsAux.d(TAG, "onPlayerError:" + errorCode + errorMessage);
    }
}
