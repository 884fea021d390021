/*
 * An abstract RTMP video view on AbsIjkVideoView that passes the shared static velteFenInfo to the
 * request and WebSocket managers and relays cloud device and keyboard events to mListener. When
 * cloud service is obtained, it either starts a playback speed sync or sends cloud state 2,
 * depending on the connection state, and it refreshes the resolution list when a resolution ID is
 * given.
 */
package com.privilin.hmcp.rtmp.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.DebugLog;
import com.privilin.hmcp.business.WebSocketManager;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.utils.HmIMEManager;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.widgets.AbsIjkVideoView;

/***
 * RTMP 播放器组件；用于接收流数据，并进行视频播放以及云游指令发送
 ***/
public abstract class RtmpCustomVideoViewPlatform extends AbsIjkVideoView {

    private static final String TAG = RtmpCustomVideoViewPlatform.class.getSimpleName();

    public RtmpCustomVideoViewPlatform(Context context) {
        super(context);
    }

    public RtmpCustomVideoViewPlatform(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtmpCustomVideoViewPlatform(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initManagerSpecial() {
        // All managers are given the same static velteFenInfo. Each step is null-checked so
        // partial initialisation still proceeds. mWebSocketManager must be a WebSocketManager, or
        // the cast throws.
        if (null != velteFenInfo) {
            velteFenInfo.setWebSocketManager((WebSocketManager) mWebSocketManager);
        }else{
            LogUtils.d(TAG,"velteFenInfo == null,can't set velteFenInfo.setWebSocketManager(mWebSocketManager)");
        }
        if (null != mRequestManager) {
            mRequestManager.setVelteFenInfo(AbsIjkVideoView.velteFenInfo);
        }
        if (mWebSocketManager != null) {
            ((WebSocketManager) mWebSocketManager).setVelteFenInfo(AbsIjkVideoView.velteFenInfo);
        }
    }

    @Override
    public void callbackCloudDeviceStatus(String status) {
        DebugLog.F("onCloudDeviceStatus :", status, TAG);
        if (null == mListener) {
            LogUtils.e(TAG, "mListener is null");
            return;
        }
        mListener.onCloudDeviceStatus(status);
    }

    @Override
    public void callbackLocalKeyboardShow() {
        // The show event reaches the listener only when HmIMEManager reports that the input is not
        // already shown and isFastCall is false; otherwise it is dropped without a log.
        if (null != mListener && !HmIMEManager.getInstance().isShowInput() && !HmIMEManager.getInstance().isFastCall()) {
            LogUtils.e(TAG, "onCloudPlayerKeyboardStatusChanged show");
            mListener.onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus.CLOUD_PLAYER_KEYBOARD_STATUS_SHOW);
        }
    }

    @Override
    public void callbackCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus status) {
        LogUtils.i(TAG, "onCloudPlayerKeyboardStatusChanged :" + status);
        if (null == mListener) {
            LogUtils.e(TAG, "mListener is null hide");
            return;
        }
        mListener.onCloudPlayerKeyboardStatusChanged(status);
    }

    @Override
    public void onGetCloudServiceSuccess(String operationStream, boolean isNeedShowToast,
                                         String resolutionID, int maxResolution) {
        LogUtils.i(TAG, curConnectState + "==" + "onGetCloudServiceSuccess" + "===" + operationStream + "====isNeedShowToast==="
                + isNeedShowToast + " ===mBitRate = " + mBitRate + "=OperationStream=");
        // Both flags are set before the branch, whatever the connection state is.
        isGetCloudServiceSuccess = true;
        mIsFirstGetCloudService = isNeedShowToast;
        // In state 1 the sync starts with a null argument; in every other state
        // curCloudServiceState is set to 2 and the same value goes to CloudStateSend.
        if (curConnectState == 1) {
            syncSpeedVsPlay(null);
        } else {
            curCloudServiceState = 2;
            CloudStateSend(2);
        }

        // A null or empty resolutionID leaves the current ID and the list untouched. Otherwise the
        // ID is stored both here and in CountlyUtil.mResolutionID before the list is rebuilt from
        // mHmcpManager's data with false.
        if (!TextUtils.isEmpty(resolutionID)) {

            currenteResolutionID = resolutionID;
            CountlyUtil.mResolutionID = resolutionID;
            setResolutionList(mHmcpManager.getResolutionDatas(), currenteResolutionID, false);
        }
    }

}
