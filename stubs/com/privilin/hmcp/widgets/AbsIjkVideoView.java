// Stand-in for the vendor's cloud-game client core: the base of its stream views (the RTC and
// RTMP players). It holds the session fields the players share and sends statuses to the
// player listener; members whose types belong to the missing SDK core are left out.
package com.privilin.hmcp.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privilin.hmcp.HmcpManager;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.enums.ScreenOrientation;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.StatusCallbackUtil;

import java.util.List;

public abstract class AbsIjkVideoView extends FrameLayout {
    private static final String TAG = "AbsIjkVideoView";

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Context mAppContext;
    public HmcpPlayerListener mListener;
    public HmcpManager mHmcpManager = HmcpManager.getInstance();
    public ScreenOrientation mOrientation = ScreenOrientation.LANDSCAPE;
    public ScreenOrientation mOrientationOrigin = ScreenOrientation.LANDSCAPE;
    public int currentApkType;
    public int currentSound;
    public boolean isAudioMute;
    public boolean isStartIM;
    public boolean isStartPlayCallBack;
    public boolean mIsFirstGetCloudService = true;
    public boolean isGetCloudServiceSuccess;
    public int curCloudServiceState;
    public int curConnectState;
    public int mBitRate;
    public String currenteResolutionID;
    public String mCameraConfig;
    public int screenWidth;
    public int screenHeight;
    public int mShowWidth;
    public int mShowHeight;
    public ImageView screenCover;
    /** Clock difference to the instance in ms, from the input channel's ping-pong. */
    public int mClockDiffUse;
    public boolean isReportClockDiffLatency;
    public long mInstanceConnectTime;

    public AbsIjkVideoView(Context context) {
        super(context);
        mAppContext = context.getApplicationContext();
    }

    public AbsIjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAppContext = context.getApplicationContext();
    }

    public AbsIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAppContext = context.getApplicationContext();
    }

    public AbsIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mAppContext = context.getApplicationContext();
    }

    /** Reports the cloud service state (queued, playing ...) of the session. */
    public abstract void CloudStateSend(int state);

    /** Hands the session info to the player's own managers. */
    public abstract void initManagerSpecial();

    public abstract void onGetCloudServiceSuccess(String operationStream, boolean isNeedShowToast,
                                                  String resolutionID, int maxResolution);

    public abstract void callbackCloudDeviceStatus(String status);

    public abstract void callbackLocalKeyboardShow();

    public abstract void callbackCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus status);

    public abstract ResolutionInfo getResolution(List<ResolutionInfo> list, String bitrate, String resoluteId);

    public abstract boolean onSwitchResolution(int streamId, ResolutionInfo resolutionInfo, int level);

    /** Fits the picture to the screen in the session's orientation. */
    public abstract void setImageSize();

    /** Sends {"status":what,"data":data} to the player listener on the main looper. */
    public void UiMessageSend(final int what, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HmcpPlayerListener listener = mListener;
                if (listener != null) {
                    listener.HmcpPlayerStatusCallback(StatusCallbackUtil.getCallbackData(what, data));
                }
            }
        });
    }

    /** Reports an error the user may retry after, with its code, to the player listener. */
    public void showRetryPrompt(String promptKey, final String errorCode, final String errorMessage) {
        LogUtils.e(TAG, promptKey + ": " + errorCode + " " + errorMessage);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HmcpPlayerListener listener = mListener;
                if (listener != null) {
                    listener.onPlayerError(errorCode, errorMessage);
                }
            }
        });
    }

    /** Whether the view waits for a stream address fetched ahead; none is fetched here. */
    public boolean isWaitStreamUrlPre() {
        return false;
    }

    /** Checks the stream's SEI data settings before a stream opens; no decoder reads SEI here. */
    public void checkSeiData() {
        LogUtils.d(TAG, "checkSeiData: no decoder");
    }

    /** Turns the render view to the orientation asked for; the base has no render view. */
    public void correctRenderRotation() {
        LogUtils.d(TAG, "correctRenderRotation: " + mOrientation);
    }

    public void stopReportClockDiffLatency() {
        isReportClockDiffLatency = false;
    }

    public void setmClockDiffUse(int clockDiffMs) {
        mClockDiffUse = clockDiffMs;
    }

    /** The instance's input channel opened; startTime is when it was asked for. */
    public void instanceConnect(long startTime) {
        mInstanceConnectTime = System.currentTimeMillis() - startTime;
        isReportClockDiffLatency = true;
    }

    /** A text message from the instance, handed to the player listener. */
    public void instanceTextMessage(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HmcpPlayerListener listener = mListener;
                if (listener != null) {
                    listener.onMessage(message);
                }
            }
        });
    }
}
