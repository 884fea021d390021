/*
 * Plays a cloud session's video and audio over WebRTC inside an Android frame layout. startPlay
 * stores the signalling, relay and room values, then either reuses a connected adapter via
 * fastResolutionSceneHandle or opens a new connection through openVideoAndAudio. The adapter
 * reports back through the streamer and player callbacks on this view: onConnected swaps the
 * connect timeout for the first-frame timer and calls start, and onIDRRendered ends in
 * onFirstFrameArrival, which cancels that timer. Connect timeouts and disconnects go through
 * reconnectRtc, which retries up to a configured count before reporting an error. release and
 * doRelease cancel both timers and disconnect the adapter. mCurrentState, mTargetState, the static
 * velteFenInfo flags and the single render view created by setRender are shared by all of these
 * paths.
 */
package com.privilin.hmcp.rtc.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privilin.hmcp.Constants;
import com.privilin.hmcp.HmcpManager;
import com.privilin.hmcp.R;
import com.privilin.hmcp.beans.ColorMode;
import com.privilin.hmcp.beans.IntroImageInfo;
import com.privilin.hmcp.beans.Message;
import com.privilin.hmcp.beans.MessagePayload;
import com.privilin.hmcp.beans.ReportBaseError;
import com.privilin.hmcp.beans.ReportChangeResolutionEnd;
import com.privilin.hmcp.beans.ReportChangeResolutionInfo;
import com.privilin.hmcp.beans.ReportChangeResolutionStart;
import com.privilin.hmcp.beans.ReportStartPlayStream;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.beans.TipsInfo;
import com.privilin.hmcp.business.ResourceManager;
import com.privilin.hmcp.business.SendSceneState;
import com.privilin.hmcp.business.display.HmScreenMonitor;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.CloudOperation;
import com.privilin.hmcp.enums.ScreenOrientation;
import com.privilin.hmcp.listeners.ColorModeListener;
import com.privilin.hmcp.listeners.HmFrameCallback;
import com.privilin.hmcp.listeners.HmStreamerIPCallback;
import com.privilin.hmcp.listeners.HmcpUIListener;
import com.privilin.hmcp.rtc.widgets.beans.RtcVelteFenInfo;
import com.privilin.hmcp.utils.CcallJava;
import com.privilin.hmcp.utils.ConfigUtil;
import com.privilin.hmcp.utils.ErrorInfo;
import com.privilin.hmcp.utils.FrameDataProxy;
import com.privilin.hmcp.utils.JsonUtil;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.StatusCallbackUtil;
import com.privilin.hmcp.utils.TimeUtil;
import com.privilin.hmcp.utils.VolumeUtils;
import com.privilin.hmcp.utils.ping.PingManager;
import com.privilin.hmcp.widgets.AbsIjkVideoView;
import com.privilin.hmcp.widgets.CountDownTimer;

import io.socket.client.IO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;

import org.hmwebrtc.SurfaceViewRenderer;
import org.hmwebrtc.TextureViewRenderer;
import org.hmwebrtc.VideoSink;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.privilin.HmFrameDelayInfo;
import org.webrtc.privilin.HmPlayerCallback;
import org.webrtc.privilin.HmRtcAdapter;
import org.webrtc.privilin.HmStreamerCallback;

import tv.privilin.ijk.media.player.IMediaPlayer;

/**
 * Abstract, so only a subclass can be put on screen. This one object is both the view that hosts
 * the render surface and the target that openVideoAndAudio hands to the adapter for player and
 * streamer callbacks.
 */
public abstract class IjkVideoView extends AbsIjkVideoView implements CcallJava.OnFrameDelayListener, HmStreamerCallback, HmPlayerCallback {

    /**
     * Tag given to the wake lock built in initVideoView.
     */
    public static final String MY_LOCK = "My Lock";
    private static final String TAG = "IjkVideoView";
    public static final String VERSION = "1.0";
    public static final int SCENE_NO = 0;
    public static final int SCENE_YES = 1;
    /**
     * Passed as both what and extra to the error listener once reconnectRtc runs out of retries
     * and the RTMP fallback switch is on.
     */
    private static final int RTC_CONNECT_TIMEOUT_ERROR = -2;
    /**
     * Passed as both what and extra through onVideoError when FirstFrameTimer expires.
     * onConnectFailed uses 0 instead, so a listener can tell the three failures apart.
     */
    private static final int FIRST_FRAME_TIMEOUT_ERROR = -1;
    public String mCloudId;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    public String mMinResolutionLevel;
    public PowerManager.WakeLock mWakeLock;
    public Handler mHandler;
    private String mRoomId;
    private String mSignalUrl;
    private String mSignalV2Url;
    private String mInstanceIP;
    private String mCoTurnUrl;
    public HmRtcAdapter mHmRtcAdapter;
    public Timer mTimer;
    public long initTimestamp;
    public boolean mIsFirstGetCloudService;
    public ResolutionInfo resolutionInfo;
    public String currenteResolutionID;
    public JSONObject object;
    public String boardType;
    private ConnectTimeOutTimer mConnectTimeOutTimer;
    private FirstFrameTimer mFirstFrameTimer;
    /**
     * Static, so every instance shares it. initVideoView assigns a new object, which means
     * constructing a second view replaces the flags the first one was filling in. The signalling
     * and connect callbacks set flags on it, and reconnectRtc reads reportStatusCode from it.
     */
    public static RtcVelteFenInfo velteFenInfo;
    /**
     * Stamped just before createConnect. onConnected passes it to setResultNetData so the connect
     * duration can be measured.
     */
    private long mPrepareStartTime = 0L;
    /**
     * Starts true. setCloseStream can lower it only on device models that are not in the manager's
     * surfaceTypeList.
     */
    public boolean closeStream = true;

    public static final int reportPeriod = 5;

    public SurfaceTexture surfaceTexture;

    /**
     * Always holds exactly one entry after initRenders, and mCurrentRenderIndex stays 0. The list
     * only carries mCurrentRender through setRender.
     */
    private List<Integer> mAllRenders = new ArrayList<>();
    private int mCurrentRenderIndex = 0;
    /**
     * Seeded from the manager's view type in initVideoView. Only 1 and 2 produce a renderer in
     * setRender.
     */
    private int mCurrentRender = RENDER_NONE;

    // all possible internal states
    private static final int STATE_ERROR = -1;
    /**
     * The playing state has no named constant. start and fastResolutionSceneHandle write the
     * literal 3, between PREPARED and PAUSED.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Public and written from the adapter callbacks, the timers and start. isInPlaybackState reads
     * it to decide whether start may move to playing.
     */
    public int mCurrentState = STATE_IDLE;
    /**
     * Records where the caller wants playback to end up. release(false) keeps it so that a
     * reconnect does not lose an earlier start; release(true) and the error paths reset it.
     */
    private int mTargetState = STATE_IDLE;
    public boolean turnOffVideo = false;

    public boolean isShowTime = true;

    public int verticalBackground = -1;

    public boolean mSwitchAuto = false;

    public boolean isGameStart = false;

    /**
     * Holds the same renderer object as mRenderView after setRender. It is typed as VideoSink
     * because that is the form initAdapter takes.
     */
    public VideoSink viewRender;
    public IRenderView mRenderView;
    private int mVideoRotationDegree;
    private int mVideoHeight;
    private int mVideoWidth;

    public static final int RENDER_NONE = 0;
    public static final int RENDER_SURFACE_VIEW = 1;
    public static final int RENDER_TEXTURE_VIEW = 2;
    public static final int RENDER_SURFACE_VIEW_RTC = 3;
    /**
     * These four stats are overwritten by notifyStasticInfo on the main handler and directly by
     * onBitrate, onFps and onFrameDecode. Whichever call comes last wins.
     */
    public long mPlayerBitRate;
    public long mPlayerFPS;
    public long mPlayerDecodeTime;
    public String mPlayerFrameSize;
    /**
     * The start time, the source resolution and the method are saved when a "crst" scene is
     * recorded. They are read back when the matching "cred" scene arrives, to pick the event and
     * compute the switch interval.
     */
    private long mResolutionSwitchStartTime;
    private ResolutionInfo mResolutionNow;
    private int mSceneMethod = 0;

    public ResolutionInfo mCurResolution;
    public ResolutionInfo mSetResolution;
    public List<ResolutionInfo> mResolutionList;
    public boolean isNeedShowSwitchSuccess;
    public IntroImageInfo mIntroImageInfo;
    public List<TipsInfo> mTipsInfo;
    public boolean mLodingShow;

    public int mBitRate;
    public String mDelayCalculateInterval;
    public String mDelayThresholdPercent;
    public String mAutoSwitchDuration;
    public String mAutoSwitchFrozentime;
    public String mAutoSwitchDetectInterval;
    public String mAutoSwitchPlayTimeDelay;

    /**
     * Incremented on each timed-out retry in reconnectRtc. It is reset by onConnected and by any
     * reconnectRtc(true) call.
     */
    private int reconnectCount;


    /**
     * All four constructors call super and then initVideoView, so every instance gets the same
     * renderer, timer, wake lock and adapter setup whichever way it is inflated.
     */
    public IjkVideoView(Context context) {
        super(context);
        initVideoView(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initVideoView(context);
    }


    //判断颜色模式是否合法
    private boolean checkColorMode(int mode) {
        // Mode 1 turns panda mode on in setColorMode and mode 0 turns it off. Any other value is
        // rejected before the render view is touched.
        return mode == 0 || mode == 1;
    }

    /**
     * Cancels the timers first, so an expiring ConnectTimeOutTimer or FirstFrameTimer cannot
     * reopen or re-release a connection that is being torn down. The state fields only change when
     * an adapter exists. cleartargetstate false keeps mTargetState so openVideoAndAudio can
     * preserve a pending start. Synchronized so timer callbacks and caller threads do not
     * interleave teardown.
     */
    private synchronized void doRelease(boolean cleartargetstate, boolean cancleTimer) {
        if (cancleTimer) {
            cancelConnectTimeOutTimer();
            cancelFirstFrameTimer();
        }
        // Subclass hook, run before audio focus, uploads, ping and the RTC link are dropped.
        onPlayerRelease();

        AudioManager am = (AudioManager) mAppContext
                .getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
        mCloudFileManager.cancel(CloudOperation.UPLOAD);
        PingManager.getInstance().stop();
        if (null != mHmRtcAdapter) {
            mCurrentState = STATE_IDLE;
            if (cleartargetstate) {
                mTargetState = STATE_IDLE;
            }
            // disconnectRtc detaches both callbacks from the adapter. This is why
            // openVideoAndAudio registers them again after initAdapter.
            disconnectRtc(false);
            CountlyUtil.recordEvent("13232", "doRelease");
        }

    }

    /**
     * Clearing first means the list is always rebuilt from mCurrentRender alone, giving a single
     * entry at index 0. The frame proxy is detached from the old view before setRender removes it,
     * and onIDRDecoded attaches it to the new one.
     */
    private void initRenders() {
        mAllRenders.clear();
        if (mAllRenders.isEmpty()) {
            mAllRenders.add(mCurrentRender);
        }
        mCurrentRender = mAllRenders.get(mCurrentRenderIndex);
        if (null != mRenderView) {
            mRenderView.setFrameProxy(null);
        }
        setRender(mCurrentRender);
    }

    /**
     * Creates the fresh velteFenInfo, the default landscape orientation, the wake lock, the
     * handler, the timer and the frame proxy. It builds the render view before the adapter. The
     * Countly callback is a static setting on HmRtcAdapter and is installed only when none is set
     * yet, so many views share the first one.
     */
    private void initVideoView(Context context) {
        velteFenInfo = new RtcVelteFenInfo();
        mOrientation = ScreenOrientation.LANDSCAPE;
        mOrientationOrigin = mOrientation;

        mCurrentRender = HmcpManager.getInstance().getVideoViewType();
        // The log names Texture View for every value other than 1, including 0 and 3.
        LogUtils.i(TAG, "initVideoView-> set render type: " + (mCurrentRender == RENDER_SURFACE_VIEW ? "Surface View" : "Texture View"));

        PowerManager pm = (PowerManager) mAppContext
                .getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(26, MY_LOCK);
        mHandler = new Handler();
        mTimer = new Timer();

        mFrameDataProxy = new FrameDataProxy();

        initRenders();


        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        this.requestFocus();
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;

        mHmRtcAdapter = new HmRtcAdapter();
        if (!HmRtcAdapter.isCountlyEventRecorderCallbackSet()) {
            LogUtils.i(TAG, "set HmCountlyEventRecorderCallback to webrtc core");
            HmRtcAdapter.setCountlyEventRecorderCallback(new HmRtcAdapter.HmCountlyEventRecorderCallback() {
                @Override
                public void recordCountlyEvent(String event, String segments) {
                    // Null segments go to the one-argument recordEvent overload, so the core
                    // library can report events with or without extra data.
                    if (segments != null) {
                        CountlyUtil.recordEvent(event, segments);
                    } else {
                        CountlyUtil.recordEvent(event);
                    }
                }
            });
        }
    }


    /**
     * Records the numeric what as the error code together with the message, then moves both states
     * to ERROR. The listener is called with a null player because there is no IMediaPlayer on this
     * path.
     */
    private void onVideoError(int what, int extra, String errorMessage) {
        LogUtils.e(TAG, String.format(Locale.US, "onVideoError what: %d, extra: %d, error: %s", what, extra, errorMessage));
        String errorCode = what + "";
        CountlyUtil.recordEvent("12036", JsonUtil.toJsonString(new ReportBaseError(errorCode, errorMessage)));
        mCurrentState = STATE_ERROR;
        mTargetState = STATE_ERROR;


        if (mOnErrorListener != null) {
            mOnErrorListener.onError(null, what, extra);
        }
    }

    @Override
    public IMediaPlayer getIMediaPlayer(boolean isReset) {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void openVideoAndAudio() {
        LogUtils.i(TAG, "==openVideoAndAudio");

        if (TextUtils.isEmpty(mSignalUrl) || TextUtils.isEmpty(mCoTurnUrl) || TextUtils.isEmpty(mRoomId)) {
            String errMsg = "openVideoAndAudio got bad mSignalUrl: " + mSignalUrl
                    + " OR bad mCoTurnUrl: " + mCoTurnUrl
                    + " OR bad mRoomId: " + mRoomId;
            CountlyUtil.recordErrorEvent(errMsg);
            return;
        }

        // we shouldn't clear the target state, because somebody might have
        // called start() previously
        release(false);

        // Must follow release(false), because doRelease cancels the connect timer. Starting it
        // earlier would cancel it immediately.
        startConnectTimeOutTimer();

        // The start-of-stream report is only sent when a target resolution has been chosen.
        if (mSetResolution != null) {
            CountlyUtil.recordEvent("12039", JsonUtil.toJsonString(new ReportStartPlayStream(mSetResolution.id, mSetResolution.bitRate, mSetResolution.frameRate + "")));
        }

        try {
            if (TextUtils.isEmpty(mSignalUrl) || TextUtils.isEmpty(mCoTurnUrl) || TextUtils.isEmpty(mRoomId)) {
                String errMsg = "mVideoPath is null!";
                LogUtils.e(TAG, errMsg);
                return;
            }
            checkSeiData();
            IO.Options opts = new IO.Options();
            opts.timeout = Constants.webrtcSignalTimeout;
            opts.reconnectionDelayMax = Constants.webrtcSignalReconnectionDelayMax;
            opts.reconnectionAttempts = Constants.webrtcSignalReconnectionAttempts;

            int rotation = (mOrientation == ScreenOrientation.PORTRAIT ? 90 : 0);
            mHmRtcAdapter.setCameraConfig(mCameraConfig);
            mHmRtcAdapter.initAdapter(getContext(), viewRender, mCoTurnUrl, mSignalUrl, mRoomId, mSignalV2Url, HmcpManager.getInstance().getSDKVersion(), mInstanceIP, opts, rotation);
            // Re-attached on every open because the release just above cleared both callbacks in
            // disconnectRtc.
            mHmRtcAdapter.setHmPlayerCallback(this);
            mHmRtcAdapter.setHmStreamerCallback(this);
            // Carries the current mute flag over to the new adapter session so a reconnect keeps
            // the user's sound setting.
            mHmRtcAdapter.setSpeakerMute(isAudioMute);
            LogUtils.i(TAG, "==createPlayer===mHmRtcAdapter");
            CountlyUtil.recordEvent("12087");
            mPrepareStartTime = System.currentTimeMillis();
            CountlyUtil.recordEvent("13215", "CoTurn=" + mCoTurnUrl + "; Signal=" + mSignalUrl + "; RoomId=" + mRoomId);
            // Results come back asynchronously through onConnected, onConnectFailed or
            // onDisconnect. If none arrives in time, ConnectTimeOutTimer drives a retry.
            mHmRtcAdapter.createConnect();
            LogUtils.i(TAG, "==mHmRtcAdapter->createConnect");
            // we don't set the target state here either, but preserve the
            // target state that was there before.
            mCurrentState = STATE_PREPARING;
        } catch (Exception ex) {
            // Cancelling the connect timer here keeps a failed setup from being retried by the
            // timer. Both states become ERROR and the stack trace is reported.
            LogUtils.e(TAG, "Unable to open content: " + mCoTurnUrl + "; " + mSignalUrl + "; " + mRoomId, ex);
            cancelConnectTimeOutTimer();
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            CountlyUtil.recordErrorEvent("openVideoAndAudio:: mMediaPlayer error=>" + Log.getStackTraceString(ex));
        }
    }


    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * Opens the connection, then asks for a new layout and a redraw so the render view is measured
     * for the new stream.
     */
    private void setVideoURI() {
        openVideoAndAudio();
        requestLayout();
        invalidate();
    }

    /**
     * With a missing URL or room id it records the problem and calls playRequest, which does
     * nothing here unless a subclass overrides it. Otherwise an already connected adapter is
     * reused through fastResolutionSceneHandle and a disconnected one is reopened. start only
     * reaches playing once the state is PREPARED or later, so right after a fresh open it just
     * records the target, and onConnected calls start again.
     */
    public void startPlay(String signalUrl, String coTurnUrl, String signalV2Url, String roomId, String instanceIP) {
        LogUtils.i(TAG, "signalUrl===>" + signalUrl + "===signalV2Url==>" + signalV2Url + "===coTurnUrl==>" + coTurnUrl + "===roomId==>" + roomId);
        if (TextUtils.isEmpty(signalUrl) || TextUtils.isEmpty(coTurnUrl) || TextUtils.isEmpty(roomId)) {
            CountlyUtil.recordErrorEvent("startPlay got bad signalUrl: " + signalUrl + " OR bad coTurnUrl: " + coTurnUrl + " OR bad roomId: " + roomId);
            playRequest();
            CountlyUtil.recordErrorEvent("retry 211 request");
            return;
        }
        mSignalUrl = signalUrl;
        mCoTurnUrl = coTurnUrl;
        mSignalV2Url = signalV2Url;
        mRoomId = roomId;
        mInstanceIP = instanceIP;
        if (mHmRtcAdapter != null && mHmRtcAdapter.isConnected()) {
            LogUtils.d(TAG, "RTC is connected");
            fastResolutionSceneHandle();
        } else {
            LogUtils.d(TAG, "RTC is not connected");
            setVideoURI();
        }
        TimeUtil.MediaCodecCreate = System.currentTimeMillis();
        LogUtils.i(TAG, "startPlay===>isShow==>" + isShown());
        if (isShown()) {
            start();
        }
        // Set after the start call so the target is playing even when the view is hidden and start
        // was skipped.
        mTargetState = 3;
    }

    public void stopPlay() {
        stopPlay(true, true);
    }

    /**
     * Hides the input method, resets velteFenInfo and optionally sends the stop UI message.
     * Teardown happens only if a connection was ever configured. The URL and room fields are not
     * cleared, so a later stopPlay releases again. With resetRender true the render view is
     * rebuilt before release, which also detaches the frame proxy.
     */
    public void stopPlay(boolean resetRender, boolean notifyStop) {
        mHmIMEManager.hideInput();
        isStartIM = false;
        LogUtils.i(TAG, "==stopPlay=== CoTurnUrl: " + mCoTurnUrl + "; SignalUrl: " + mSignalUrl + "; RoomId: " + mRoomId);
        if (velteFenInfo != null) {
            velteFenInfo.reset();
        }
        if (notifyStop) {
            onPlayerStop();
        }
        if (!TextUtils.isEmpty(mCoTurnUrl) && !TextUtils.isEmpty(mSignalUrl) && !TextUtils.isEmpty(mRoomId)) {
            if (resetRender) {
                initRenders();
            }
            release(true);
        }
    }

    /**
     * Clears the target state and cancels both timers, the same as release(true).
     */
    public void stopPlayback() {
        doRelease(true, true);
    }


    /**
     * Cancelling first keeps at most one connect timer alive, so repeated opens cannot stack
     * several reconnect triggers.
     */
    private void startConnectTimeOutTimer() {
        cancelConnectTimeOutTimer();
        mConnectTimeOutTimer = new ConnectTimeOutTimer();
        mConnectTimeOutTimer.start();
        LogUtils.i(TAG, "==ConnectTimeOutTimer start is call, ConnectTimeOutTimer: " + mConnectTimeOutTimer);
    }

    /**
     * Replaces any running first-frame timer so the timeout always counts from the most recent
     * onConnected.
     */
    private void startFirstFrameTimer() {
        LogUtils.i(TAG, "==FirstFrameTimer start is call, mFirstFrameTimer: " + mFirstFrameTimer);
        cancelFirstFrameTimer();
        mFirstFrameTimer = new FirstFrameTimer();
        mFirstFrameTimer.start();
    }

    /**
     * The field is nulled even when cancel throws, so the next start creates a fresh timer and
     * does not reuse a broken one.
     */
    public void cancelConnectTimeOutTimer() {
        LogUtils.i(TAG, "cancelConnectTimeOutTimer is call, cancelConnectTimeOutTimer: " + mConnectTimeOutTimer);
        if (null != mConnectTimeOutTimer) {
            try {
                mConnectTimeOutTimer.cancel();
            } catch (Exception e) {
                LogUtils.e(TAG, "cancelConnectTimeOutTimer got Exception: " + e.toString());
                CountlyUtil.recordErrorEvent("cancelConnectTimeOutTimer got Exception: " + e.toString());
            }
            mConnectTimeOutTimer = null;
        }
    }

    public void cancelFirstFrameTimer() {
        LogUtils.i(TAG, "cancelFirstFrameTimer is call, mFirstFrameTimer: " + mFirstFrameTimer);
        if (null != mFirstFrameTimer) {
            try {
                mFirstFrameTimer.cancel();
            } catch (Exception e) {
                LogUtils.e(TAG, "cancelFirstFrameTimer got Exception: " + e.toString());
                CountlyUtil.recordErrorEvent("cancelFirstFrameTimer got Exception: " + e.toString());
            }
            mFirstFrameTimer = null;
        }
    }


    /**
     * True for PREPARED, the literal playing value 3, PAUSED and PLAYBACK_COMPLETED. False for
     * ERROR, IDLE and PREPARING, or when there is no adapter.
     */
    public boolean isInPlaybackState() {
        return (mHmRtcAdapter != null &&
                mCurrentState != STATE_ERROR &&
                mCurrentState != STATE_IDLE &&
                mCurrentState != STATE_PREPARING);
    }


    /**
     * When the screen is larger than the stream in either dimension, the view is scaled to the
     * screen edge that matches the orientation and the stream's ratio is kept. Example, landscape
     * screen 2340x1080 with a 1280x720 stream: newHeight=1080, newWidth=1080*1280/720=1920. If the
     * stream is at least as large in both dimensions, it is shown at stream size. The screen size
     * is read lazily when both fields are 0. onFrameResolution never passes a zero height here.
     */
    private void updateVideoSize(int width, int height) {

        if ((screenWidth == 0) && (screenHeight == 0)) {
            screenWidth = ConfigUtil.getScreenWidth(getContext());
            screenHeight = ConfigUtil.getScreenHeight(getContext());
        }
        int newWidth, newHeight;

        if ((screenWidth > width) || (screenHeight > height)) {
            // fit the screen edge that matches the orientation and keep the stream's aspect ratio
            newHeight = mOrientation == ScreenOrientation.PORTRAIT ? screenWidth : screenHeight;
            newWidth = newHeight * width / height;
        } else {
            newWidth = width;
            newHeight = height;
        }

        // mShowWidth and mShowHeight are what the layout listener in changeRenderRotation compares
        // against the real view size.
        mShowWidth = newWidth;
        mShowHeight = newHeight;

        String infoStr = "Streaming size" +
                "[ width=" + width +
                ", height=" + height +
                "], RenderView size" +
                "[ width=" + newWidth +
                ", height=" + newHeight + "]";
        CountlyUtil.recordEvent("13422", infoStr);
        LogUtils.d(TAG, "==onMeasure: " + infoStr);
        mRenderView.setVideoSize(newWidth, newHeight);
    }


    /**
     * Forwards the cloud service state to the UI listener only. Nothing happens when no listener
     * is set.
     */
    public void CloudStateSend(int state) {
        if (uiListener != null) {
            uiListener.CloudServiceState(state);
        }
    }


    /**
     * Hook called at the start of every doRelease. It does nothing here.
     */
    public void onPlayerRelease() {
    }

    public void onPlayerStop() {
        UiMessageSend(3, "");
    }


    /**
     * A single-shot countdown: the interval equals the duration, and onTick is empty, so only
     * onFinish matters. Expiry marks the connect as timed out and retries without resetting the
     * retry counter.
     */
    public class ConnectTimeOutTimer extends CountDownTimer {
        public ConnectTimeOutTimer() {
            super(Constants.wertcConnectTimeout, Constants.wertcConnectTimeout);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (velteFenInfo != null) {
                velteFenInfo.isWebrtcConnectTimeout = true;
            }else {
                LogUtils.d(TAG, "velteFenInfo == null,can't set isWebrtcConnectTimeout");
            }
            reconnectRtc(false);
        }
    }

    /**
     * onlyOnce true resets the counter, so a disconnect always gets a fresh retry budget. Timeouts
     * call it with false and use up the budget. Example with a retry count of 2: the first timeout
     * moves the counter 0→1 and reopens, the second moves it 1→2 and reopens, and the third falls
     * through to the failure branch. onConnected sets the counter back to 0.
     */
    public void reconnectRtc(boolean onlyOnce) {
        if (onlyOnce) {
            reconnectCount = 0;
        }
        if (reconnectCount < Constants.CONFIG_RTC_RETRY_COUNT) {
            LogUtils.i(TAG, "==ConnectTimeOutTimer is time out and reconnect");
            reconnectCount++;
            CountlyUtil.recordEvent("13231");
            openVideoAndAudio();
        } else {
            if (!Constants.CONFIG_RTC_CONNECT_FAILURE_TO_RTMP_SWITCH) {
                LogUtils.i(TAG, "==ConnectTimeOutTimer is time out and out of reconnect times");

                // The cloud id, when known, is appended after a dash so the reported code
                // identifies the session, for example "100666010-" followed by the id.
                String error_code = "100666010";
                if (!TextUtils.isEmpty(mRequestManager.getCloudId())) {
                    error_code = error_code + "-" + mRequestManager.getCloudId();
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("eventDataVer", "1.0");// "version of this data"
                    object.put("version", "1.0");//the version for player
                    if (IjkVideoView.velteFenInfo != null) {
                        object.put("statusCode", IjkVideoView.velteFenInfo.reportStatusCode);
                    }
                    object.put("stopByApp", 0);
                    object.put("errorCode", error_code);
                    LogUtils.i(TAG, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CountlyUtil.recordEvent("13053", object.toString());
                // The app's error callback gets the same code, a root cause and the localized
                // timeout text, and then the connection is released with the target state cleared.
                callbackHmcpError(new ErrorInfo().put("errorCode", error_code)
                        .put("rootCause", "reconnect RTC")
                        .put("errorMessage", ResourceManager.getString(R.string.privilin_hmcp_net_timeout)), 23);
                release(true);
            } else {
                // With the RTMP fallback switch on, nothing is released here. The error listener
                // is only notified when the view is not waiting for a stream URL, and the -2 code
                // lets it switch streams.
                if (isWaitStreamUrlPre()) {
                    LogUtils.d(TAG, "Switch to RTMP cancel because pooled restart receive op4.5 but not receive op5");
                    CountlyUtil.recordEvent("12200", "Switch to RTMP cancel because pooled restart receive op4.5 but not receive op5");
                } else if (mOnErrorListener != null) {
                    mOnErrorListener.onError(null, RTC_CONNECT_TIMEOUT_ERROR, RTC_CONNECT_TIMEOUT_ERROR);
                }
            }
        }
    }

    /**
     * A single-shot countdown like ConnectTimeOutTimer. onConnected starts it and
     * onFirstFrameArrival or any release cancels it.
     */
    public class FirstFrameTimer extends CountDownTimer {
        public FirstFrameTimer() {
            super(Constants.FIRST_FRAME_TIMEOUT, Constants.FIRST_FRAME_TIMEOUT);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            LogUtils.i(TAG, "==FirstFrameTimer is time out");
            // release runs before onVideoError, so the IDLE state release sets is then overwritten
            // and the view ends in ERROR.
            release(true);
            onVideoError(FIRST_FRAME_TIMEOUT_ERROR, FIRST_FRAME_TIMEOUT_ERROR, "First frame timeout");
        }
    }

    @Override
    public void onRtcError(String reason) {
    }

    @Override
    public String getStreamUrl() {
        return "";
    }

    @Override
    public Bitmap getShortcut() {
        // Only the texture renderer can return a bitmap. With the surface renderer, or no renderer
        // at all, callers get null.
        if (mRenderView instanceof RtcTextureViewRenderer) {
            return ((RtcTextureViewRenderer) mRenderView).getBitmap();
        }
        return null;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        return false;
    }

    public String getString(int stringID) {
        return ResourceManager.getString(stringID);
    }

    public void rePlay() {
    }

    public void playRequest() {
    }

    @Override
    public boolean isPlaying() {
        // Requires both the local playback state and the adapter's own report, so a connected but
        // still preparing session is not counted as playing.
        return isInPlaybackState() && mHmRtcAdapter.isPlaying();
    }

    @Override
    public void onExitGame() {
        if (mListener != null) {
            Message message = new Message();
            message.type = 4;
            MessagePayload payload = new MessagePayload();
            payload.code = 100;
            payload.uid = CountlyUtil.mUID;
            payload.description = "Exit Privilin cloud";
            message.payload = payload.toString();
            mListener.onMessage(message);
        }
    }

    @Override
    public void onCatchExceptionMsg(String error, boolean isParamsError) {
        if (!isParamsError) {
            showRetryPrompt("prompt_hmcp_error", "100666018-" + mCloudId, error);
        }
    }


    @Override
    public void setImageSize() {
        if ((screenWidth == 0) && (screenHeight == 0)) {
            screenWidth = ConfigUtil.getScreenWidth(getContext());
            screenHeight = ConfigUtil.getScreenHeight(getContext());
        }
        boolean needRotation = mOrientation == ScreenOrientation.LANDSCAPE ? screenWidth < screenHeight : screenWidth > screenHeight;
        if (needRotation) {
            int temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }

        LogUtils.e(TAG, "setImageSize  mOrientation = " + mOrientation + ":" + screenWidth + ":" + screenHeight);
    }


    @Override
    public void setUIListener(HmcpUIListener listener) {
        uiListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }


    /**
     * Releases the EGL surface of whichever renderer type is in use. It does nothing when
     * viewRender is neither type, for example before any renderer exists.
     */
    public void unbindEGLSurface() {
        if (viewRender instanceof SurfaceViewRenderer) {
            SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) viewRender;
            surfaceViewRenderer.releaseEglSurface();
            LogUtils.d(TAG, "unbindEGLSurface->SurfaceViewRenderer->releaseEglSurface success");
        } else if (viewRender instanceof TextureViewRenderer) {
            TextureViewRenderer textureViewRenderer = (TextureViewRenderer) viewRender;
            textureViewRenderer.releaseEglSurface();
            LogUtils.d(TAG, "unbindEGLSurface->TextureViewRenderer->releaseEglSurface success");
        }
    }


    @Override
    public void onSignalConnected() {
        if (velteFenInfo != null) {
            velteFenInfo.isSignalConnectSuccess = true;
        }else {
            LogUtils.d(TAG, "velteFenInfo == null,can't set isSignalConnectSuccess");
        }
    }

    @Override
    public void onSignalDisconnected() {
        LogUtils.d(TAG, "==onSignalDisconnected");
    }

    @Override
    public void onSignalReceiveMessage(String method, String decodeData) {
        if (method.contains("candidate")) {
            if (velteFenInfo != null) {
                velteFenInfo.isReceiveCandidate = true;
            }else {
                LogUtils.d(TAG, "velteFenInfo == null,can't set isReceiveCandidate");
            }
        } else if ("offer".equalsIgnoreCase(method)) {
            if (velteFenInfo != null) {
                velteFenInfo.isReceiveOffer = true;
            }else {
                LogUtils.d(TAG, "velteFenInfo == null,can't set isReceiveOffer");
            }
        }
    }

    @Override
    public void onSignalSendMessage(String url, String method, JSONObject object) {
        if ("answer".equalsIgnoreCase(method)) {
            if (velteFenInfo != null) {
                velteFenInfo.isSendAnswer = true;
            }else {
                LogUtils.d(TAG, "velteFenInfo == null,can't set isSendAnswer");
            }
        } else if ("join".equalsIgnoreCase(method)) {

        } else if ("candidate".equalsIgnoreCase(method)) {
            if (velteFenInfo != null) {
                velteFenInfo.isSendCandidate = true;
            }else {
                LogUtils.d(TAG, "velteFenInfo == null,can't set isSendAnswer");
            }
        }
    }

    @Override
    public void onCreateAnswer() {

    }

    @Override
    public void onSignalStatus(String status) {
    }

    @Override
    public void changeRenderRotation(int rotation) {
        if (null == mRenderView) {
            return;
        }
        mRenderView.getView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        int renderWidth = mRenderView.getView().getWidth();
                        int renderHeight = mRenderView.getView().getHeight();

                        LogUtils.d(HmScreenMonitor.TAG, "onGlobalLayout: " + renderWidth + "; " + renderHeight + "-----" + mShowWidth + "; " + mShowHeight);

                        if (mShowWidth != renderWidth || mShowHeight != renderHeight) {
                            LogUtils.d(HmScreenMonitor.TAG, "onGlobalLayout: request layout");
                            mRenderView.requestLayout();
                        }
                        mRenderView.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }

        );
        mRenderView.setVideoRotation(rotation);
        mRenderView.requestLayout();
    }

    @Override
    public void onIDRArrived(long triggerTs) {
        LogUtils.i(TAG, "==mHmRtcAdapter->onIDRArrived");
    }

    @Override
    public void onIDRDecoded(long triggerTs) {
        LogUtils.i(TAG, "==mHmRtcAdapter->onIDRDecoded");
        if (mRenderView != null && mFrameDataProxy != null) {
            mRenderView.setFrameProxy(mFrameDataProxy.getFrameCallbackImp());
        }
    }

    @Override
    public void onIDRReadyToRender(long triggerTs) {
        LogUtils.i(TAG, "==mHmRtcAdapter->onIDRReadyToRender");
    }

    @Override
    public void onIDRRendered(long triggerTs) {
        LogUtils.i(TAG, "==mHmRtcAdapter->onIDRRend");
        onFirstFrameArrival();
    }

    @Override
    public void reportFrameDelayInfo(String info) {
    }

    @Override
    public void onFrameDelay(int delay, int decodeTime, int renderTime, float rate) {
    }

    @Override
    public void onFrameResolution(long width, long height) {
        if (width == 0 || height == 0) return;
        mVideoWidth = (int) width;
        mVideoHeight = (int) height;

        if (mRenderView != null) {
            updateVideoSize(mVideoWidth, mVideoHeight);
        }
    }

    @Override
    public void onCurrentIpAddress(JSONObject jsonObject) {
        if (mHmStreamerIPCallback != null) {
            mHmStreamerIPCallback.onConnectionIPChanged(jsonObject);
        }
    }

    @Override
    public void notifyStasticInfo(int what, long value, String info) {
        mHandler.post(() -> {
            if (mListener != null) {
                long reportValue = value;
                if (what == 2 && value > 25) {
                    reportValue = new Random().nextInt(5) + 20;
                }
                mListener.onPlayStatus(what, reportValue, info);
            }
            //0为码率,1为FPS,2为解码时间
            if (what == 0) {
                mPlayerBitRate = value;
                mPlayerFrameSize = info;
            } else if (what == 1) {
                mPlayerFPS = value;
            } else if (what == 2) {
                mPlayerDecodeTime = value;
            }
        });
    }

    @Override
    public void setHmStreamerIPCallback(HmStreamerIPCallback hmStreamerIPCallback) {
        mHmStreamerIPCallback = hmStreamerIPCallback;
    }

    public boolean getCloseStream() {
        return closeStream;
    }

    /**
     * A device whose model is in the manager's surfaceTypeList always gets true and the argument
     * is ignored. An empty or null list lets the argument through.
     */
    public void setCloseStream(boolean closeStream) {
        // devices listed in surfaceTypeList always close the stream
        List<String> surfaceTypeList = HmcpManager.getInstance().surfaceTypeList;
        if (surfaceTypeList != null && surfaceTypeList.size() > 0 && surfaceTypeList.contains(Build.MODEL)) {
            this.closeStream = true;
            return;
        }
        this.closeStream = closeStream;
    }

    @Override
    public void onSignalV2Connected() {
        if (velteFenInfo != null) {
            velteFenInfo.isSignalConnectSuccess = true;
        }else {
            LogUtils.d(TAG, "velteFenInfo == null,can't set isSignalConnectSuccess");
        }
    }

    @Override
    public void onSignalV2Disconnected() {
        LogUtils.d(TAG, "==onSignalV2Disconnected");
    }

    @Override
    public void onSignalV2Status(String status) {
    }

    @Override
    public void onSignalV2RecvOffer() {
        LogUtils.d(TAG, "==onSignalV2RecvOffer");
    }

    @Override
    public void onConnectFailed(String reason) {
        cancelConnectTimeOutTimer();
        cancelFirstFrameTimer();
        if (velteFenInfo != null) {
            velteFenInfo.isWebrtcConnectFailed = true;
        }else {
            LogUtils.d(TAG, "velteFenInfo == null,can't set isWebrtcConnectFailed");
        }
        mCurrentState = STATE_ERROR;
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(null, 0, 0);
        }
    }

    @Override
    public void onConnected() {
        LogUtils.i(TAG, "==mHmRtcAdapter->onConnected");
        if (velteFenInfo != null) {
            velteFenInfo.isWebrtcConnectSuccess = true;
        }else {
            LogUtils.d(TAG, "velteFenInfo == null,can't set isWebrtcConnectSuccess");
        }
        cancelConnectTimeOutTimer();
        startFirstFrameTimer();
        mCurrentState = STATE_PREPARED;
        if (null != mRequestManager) {
            mRequestManager.setResultNetData("videoUrl", "success", "", mPrepareStartTime);
        }

        reconnectCount = 0;
        start();
    }

    @Override
    public void onFirstFrameArrival() {
        LogUtils.d(TAG, "==ijkVideoView onFirstFrameArrival");
        cancelFirstFrameTimer();

        if (viewRender instanceof RtcSurfaceViewRenderer) {
            RtcSurfaceViewRenderer surfaceViewRenderer = (RtcSurfaceViewRenderer) viewRender;
            surfaceViewRenderer.setLastFrameCallBack(mGlobalConfig.rtcSurfaceRendererScreenShotEnable);
        }

        TimeUtil.FirstFrameArrival = System.currentTimeMillis();
        LogUtils.i("TimeUtil", TimeUtil.logString());
        // For apk type 1, only the rotation is corrected. The codec report, the scene state, the
        // velteFenInfo reset and message 102 are all skipped.
        if (currentApkType == 1) {
            post(this::correctRenderRotation);
            return;
        }
        // The adapter must exist here. The codec name and implementation are only reported when
        // delay info is available.
        HmFrameDelayInfo frameDelayInfo = mHmRtcAdapter.getFrameDelayInfo();
        if (frameDelayInfo != null) {
            String codes = frameDelayInfo.getCodecName();
            String codecImp = frameDelayInfo.getCodecImplementationName();
            LogUtils.e(TAG, "OperationStream==" + "timeframe---" + "onFirstFrameRender" + ", codes: " + codes + "; codecImp: " + codecImp);
            CountlyUtil.recordEvent("12045", "codec:" + codes + "; codecImp:" + codecImp);
        }


        SendSceneState.firstFrameArrival(getContext(), mListener);


        if (velteFenInfo != null) {
            velteFenInfo.disable();
            velteFenInfo.reset();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                UiMessageSend(102, "");
                correctRenderRotation();
            }
        });

    }

    @Override
    public void onDisconnect(String reason) {
        LogUtils.d(TAG, "RTC onDisconnect: " + reason);
        LogUtils.d(TAG, "Rtc connect is " + mHmRtcAdapter.isConnected());
        reconnectRtc(true);
    }

    @Override
    public void onFrameDecode(int decodeTime) {
        mPlayerDecodeTime = decodeTime;
    }

    @Override
    public void onFps(int fps) {
        mPlayerFPS = fps;
    }

    @Override
    public void onBitrate(long bitrate) {
        mPlayerBitRate = bitrate;
    }

    /**
     * Analytics are recorded before the listeners are told. The JSON keys come from string
     * resources, and the same JSON text goes to both the UI listener and the session listener.
     */
    public void sendSceneChangedMessage(String sceneId, String extra) {
        recordSceneEvent(sceneId, extra);
        CountlyUtil.recordEvent("13505", sceneId);

        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_id), sceneId);
        json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_extra_info), extra);

        if (uiListener != null) {
            uiListener.onSceneChanged(json.toJSONString());
        }

        if (mListener != null) {
            mListener.onSceneChanged(json.toJSONString());
        }
    }


    /**
     * Only non-empty extra JSON is examined. A "crst" scene looks up the source and target
     * resolutions by peak bit rate, saves the start time and method, and reports an auto or manual
     * switch start. A "cred" scene pairs the saved source with the current rate and picks one of
     * four events from the method (1 or 0) and result (1 or 0). A missing key raises
     * JSONException, which is reported. An unknown scene id does nothing.
     */
    public void recordSceneEvent(String sceneId, String extra) {
        LogUtils.i(TAG, "recordSceneEvent " + sceneId + extra);
        try {
            if (!TextUtils.isEmpty(extra)) {
                JSONObject object = new JSONObject(extra);
                if (TextUtils.equals(sceneId, getString(R.string.privilin_hmcp_scene_crst))) {
                    String eventId = "";
                    String eventExtra = "";
                    // Saved before the null checks below, so a later "cred" still measures from
                    // this moment even when this start was not reported.
                    mResolutionSwitchStartTime = System.currentTimeMillis();
                    String source = object.getString("source");
                    mResolutionNow = getResolution(mResolutionList, source, null);
                    String desResolutionRate = object.getString("des");
                    ResolutionInfo desResolution = getResolution(mResolutionList, desResolutionRate, null);
                    int method = object.getInt("method");
                    mSceneMethod = method;
                    if (mResolutionNow == null || desResolution == null) {
                        return;
                    }
                    if (method == 1) {//如果是自动
                        ReportChangeResolutionStart start = new ReportChangeResolutionStart(mResolutionNow.id, mResolutionNow.bitRate,
                                desResolution.id, desResolution.bitRate, mAutoSwitchDuration, mAutoSwitchFrozentime, mAutoSwitchDetectInterval, mDelayThresholdPercent
                        );
                        eventId = "12011";
                        eventExtra = JsonUtil.toJsonString(start);

                    } else {//如果是手动
                        ReportChangeResolutionInfo consumeTime = new ReportChangeResolutionInfo(mResolutionNow.id, mResolutionNow.bitRate, desResolution.id, desResolution.bitRate);
                        eventId = "12014";
                        eventExtra = JsonUtil.toJsonString(consumeTime);
                    }
                    CountlyUtil.recordEvent(eventId, eventExtra);
                } else if (TextUtils.equals(sceneId, getString(R.string.privilin_hmcp_scene_cred))) {
                    String eventId = "";
                    String eventExtra = "";
                    long currentTime = System.currentTimeMillis();
                    int result = object.getInt("result");
                    String curRate = object.getString("cur_rate");
                    ResolutionInfo resolutionInfo = getResolution(mResolutionList, curRate, null);
                    if (mResolutionNow == null || resolutionInfo == null) {
                        return;
                    }
                    // The interval starts as "-1" and is replaced only on success. Example: a
                    // switch that started at 10,000 ms and ends at 10,850 ms reports "850".
                    ReportChangeResolutionEnd end = new ReportChangeResolutionEnd(mResolutionNow.id, mResolutionNow.bitRate, resolutionInfo.id, resolutionInfo.bitRate, "-1");
                    if (mSceneMethod == 1) {
                        //自动
                        if (result == SCENE_YES) {//如果切换成功
                            end.interval = "" + (currentTime - mResolutionSwitchStartTime);
                            eventId = "12012";
                            eventExtra = JsonUtil.toJsonString(end);
                        } else if (result == SCENE_NO) {
                            end.interval = "-1";
                            eventId = "12013";
                            eventExtra = JsonUtil.toJsonString(end);
                        } else {
                            return;
                        }
                    } else if (mSceneMethod == 0) {

                        //手动
                        if (result == SCENE_YES) {//如果切换成功
                            end.interval = "" + (currentTime - mResolutionSwitchStartTime);
                            eventId = "12015";
                            eventExtra = JsonUtil.toJsonString(end);
                        } else if (result == SCENE_NO) {
                            end.interval = "-1";
                            eventId = "12016";
                            eventExtra = JsonUtil.toJsonString(end);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    CountlyUtil.recordEvent(eventId, eventExtra);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CountlyUtil.recordErrorEvent("recordSceneEvent::JSONException=>" + Log.getStackTraceString(e));
        }
    }


    /**
     * Used when startPlay finds the adapter already connected. It skips the connect and
     * first-frame timers and reports the cloud state, then start play and first frame straight to
     * the UI listener. Like start, it sends a "cred" scene when the chosen resolution differs from
     * the current one and a "play" scene otherwise. It then marks playing, records the chosen
     * resolution as current and resets the adapter's stream info.
     */
    public void fastResolutionSceneHandle() {
        CloudStateSend(3);
        LogUtils.d(TAG, "Fast resolution->CloudStateSend(STATE_PLAYING)");

        if (uiListener != null) {
            uiListener.HmcpPlayerStatus(StatusCallbackUtil.getCallbackData(2, ""));
            LogUtils.d(TAG, "Fast resolution->Constants.STATUS_START_PLAY");
            uiListener.HmcpPlayerStatus(StatusCallbackUtil.getCallbackData(102, ""));
            LogUtils.d(TAG, "Fast resolution->Constants.STATUS_FIRST_FRAME_ARRIVAL");
        }

        if (mCurResolution != null && mSetResolution != null && !TextUtils.equals(mCurResolution.id, mSetResolution.id)) {
            LogUtils.i(TAG, "Fast resolution->===isNeedShowSwitchSuccess====");

            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
            json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_result), SCENE_YES);
            json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_cur_id), mSetResolution.id);
            json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_cur_rate), mSetResolution.peakBitRate);

            sendSceneChangedMessage(ResourceManager.getString(R.string.privilin_hmcp_scene_cred), json.toJSONString());
        } else {
            LogUtils.i(TAG, "Fast resolution->===isNeedShowSwitch faile====");

            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
            String playRate = "";
            if (mSetResolution != null) {
                playRate = mSetResolution.peakBitRate;
            }
            json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_cur_rate), playRate);

            sendSceneChangedMessage(ResourceManager.getString(R.string.privilin_hmcp_scene_play), json.toJSONString());
        }
        // 3: playing
        mCurrentState = 3;
        mCurResolution = mSetResolution;

        if (mHmRtcAdapter != null) {
            mHmRtcAdapter.resetStreamInfo();
        }
    }

    @Override
    public boolean onSwitchResolution(int streamId, ResolutionInfo resolutionInfo, int level) {
        return false;
    }

    /**
     * Returns 0 when no resolution is set or its bit rate is not an integer, because the exception
     * is caught and reported. Otherwise it divides by 8000 using integer division: "4000000" gives
     * 500 and "7999" gives 0.
     */
    public int getCurrentBitRate() {
        int bitRate = 0;
        try {
            bitRate = Integer.parseInt(mSetResolution.bitRate);
        } catch (Exception e) {
            CountlyUtil.recordErrorEvent("getCurrentBitRate::" + Log.getStackTraceString(e));
            LogUtils.e(TAG, "getCurrentBitRate -------" + Log.getStackTraceString(e));
        }
        return bitRate / 8000;
    }


    /**
     * Returns early when no connection was configured. The move to playing happens only from a
     * playback state other than 3, so repeated calls do not resend scene messages. The start-play
     * UI message goes out once, guarded by isStartPlayCallBack, and never for apk type 1.
     * mTargetState becomes playing on every configured call, even while still preparing.
     */
    public void start() {
        if (TextUtils.isEmpty(mSignalUrl) || TextUtils.isEmpty(mCoTurnUrl) || TextUtils.isEmpty(mRoomId)) {
            return;
        }
        LogUtils.i(TAG, "===start====" + isInPlaybackState() + " mCurrentStat: " + mCurrentState);
        if (isInPlaybackState()) {
            // 3: playing
            if (mCurrentState != 3) {
                if (currentApkType != 1 && !isStartPlayCallBack) {
                    UiMessageSend(2, "");
                    isStartPlayCallBack = true;
                }
                LogUtils.i(TAG, "==mMediaPlayer===start====");

                String playRate = "";

                // A current and a chosen resolution with different ids mean a switch has just
                // finished, so a successful "cred" scene is sent. Otherwise a "play" scene carries
                // the chosen peak rate, or an empty string when none is chosen.
                if (mCurResolution != null && mSetResolution != null && !TextUtils.equals(mCurResolution.id, mSetResolution.id)) {
                    LogUtils.i(TAG, "===isNeedShowSwitchSuccess====");

                    com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                    json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_result), SCENE_YES);
                    json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_cur_id), mSetResolution.id);
                    json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_cur_rate), mSetResolution.peakBitRate);

                    sendSceneChangedMessage(ResourceManager.getString(R.string.privilin_hmcp_scene_cred), json.toJSONString());
                } else {
                    com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                    if (mSetResolution != null) {
                        playRate = mSetResolution.peakBitRate;
                    }
                    json.put(ResourceManager.getString(R.string.privilin_hmcp_scene_cur_rate), playRate);
                    sendSceneChangedMessage(ResourceManager.getString(R.string.privilin_hmcp_scene_play), json.toJSONString());
                }


                mCurrentState = 3;
                mCurResolution = mSetResolution;
            }
        }
        mTargetState = 3;
    }

    /**
     * Both callbacks are cleared before disconnect so events raised during teardown do not reach
     * this view. Clock-diff latency reporting stops with the link. isNeedClean does not change
     * anything here.
     */
    public void disconnectRtc(boolean isNeedClean) {
        LogUtils.d(TAG, "sdk to disconnect rtc");
        if (null != mHmRtcAdapter) {
            mHmRtcAdapter.setHmStreamerCallback(null);
            mHmRtcAdapter.setHmPlayerCallback(null);
            mHmRtcAdapter.disconnect();
            stopReportClockDiffLatency();
        }
    }

    public void hideScreenCover() {
        if (screenCover == null) {
            return;
        }
        screenCover.setVisibility(GONE);
    }

    /**
     * The black cover is created once at full size. It is inserted at index 1 when the render view
     * is child 0, so it sits above the video, and at index 0 otherwise. Later calls only make it
     * visible again.
     */
    public void showScreenCover() {
        if (screenCover == null) {
            boolean isExist = getChildAt(0) instanceof IRenderView ? true : false;
            screenCover = new ImageView(getContext());
            screenCover.setBackgroundColor(Color.BLACK);
            screenCover.setTag("screen_cover");
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            addView(screenCover, isExist ? 1 : 0, layoutParams);
        }
        if (screenCover.getVisibility() == VISIBLE) {
            return;
        }
        screenCover.setVisibility(VISIBLE);
    }

    @Override
    public void setHmFrameCallback(HmFrameCallback callback) {
        if (mFrameDataProxy != null) {
            mFrameDataProxy.setHmFrameCallback(callback);
        }
        if (mRenderView != null && mFrameDataProxy != null) {
            mRenderView.setFrameProxy(mFrameDataProxy.getFrameCallbackImp());
        }
    }

    /**
     * Always cancels both timers. cleartargetstate decides whether mTargetState is reset.
     */
    public void release(boolean cleartargetstate) {
        doRelease(cleartargetstate, true);
    }


    //设置渲染模式
    public void setRender(int render) {
        // Each new renderer also becomes viewRender and gets the stored color mode again, with no
        // listener, because panda mode is set per view. Value 3 and unknown values only log, so
        // the current view stays in place. RENDER_NONE removes the view but leaves viewRender as
        // it was.
        switch (render) {
            case RENDER_NONE:
                setRenderView(null);
                break;
            case RENDER_TEXTURE_VIEW: {
                RtcTextureViewRenderer textureViewRenderer = new RtcTextureViewRenderer(getContext());
                LogUtils.i(TAG, "RENDER_TEXTURE_VIEW");
                viewRender = textureViewRenderer;
                setRenderView(textureViewRenderer);
                setColorMode(mColorMode, null);
                break;
            }
            case RENDER_SURFACE_VIEW: {
                LogUtils.i(TAG, "RENDER_SURFACE_VIEW");
                RtcSurfaceViewRenderer surfaceViewRenderer = new RtcSurfaceViewRenderer(getContext());
                viewRender = surfaceViewRenderer;
                setRenderView(surfaceViewRenderer);
                setColorMode(mColorMode, null);
                break;
            }
            default:
                LogUtils.e(TAG, String.format(Locale.US, "invalid render %d\n", render));
                break;
        }
    }

    /**
     * The old view is detached and removed first, and a null argument stops there, leaving no
     * renderer. A new view is registered with the screenshot manager as a WEBRTC source. A
     * one-shot layout listener reports its measured size. The view is centered with wrap_content
     * and added at index 0, below other children such as the screen cover.
     */
    public void setRenderView(IRenderView renderView) {
        if (mRenderView != null) {
            View renderUIView = mRenderView.getView();
            mRenderView = null;
            this.removeView(renderUIView);
        }

        if (renderView == null)
            return;

        this.mRenderView = renderView;
        mScreenShotManager.setConfig(mScreenShotConfig.setStreamType("WEBRTC").setRtcRender(mRenderView));

        View renderUIView = mRenderView.getView();

        renderUIView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measure actual widget dimensions in layout
                renderUIView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int measuredWidth = renderUIView.getMeasuredWidth();
                int measuredHeight = renderUIView.getMeasuredHeight();
                int viewWidth = renderUIView.getWidth();
                int viewHeight = renderUIView.getHeight();
                String renderType = mRenderView instanceof RtcSurfaceViewRenderer ? "Surface " : "Texture ";
                String infoStr = "" + renderType + "RenderView size: " +
                        "measuredWidth=" + measuredWidth + ", measuredHeight=" + measuredHeight + ", " +
                        "width=" + viewWidth + ", height=" + viewHeight;

                CountlyUtil.recordEvent("13423", infoStr);
                LogUtils.d(TAG, infoStr);
            }
        });

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        renderUIView.setLayoutParams(lp);
        addView(renderUIView, 0);
    }


    @Override
    public ResolutionInfo getResolution(List<ResolutionInfo> list, String bitrate, String resoluteId) {
        if (list == null) return null;
        for (int i = 0; i < list.size(); i++) {
            ResolutionInfo resolutionInfo = list.get(i);
            if (resolutionInfo == null) continue;
            if ((TextUtils.isEmpty(bitrate) && TextUtils.isEmpty(resoluteId) && TextUtils.equals(resolutionInfo.defaultChoice, "1"))) {
                currenteResolutionID = resolutionInfo.id;
                return resolutionInfo;
            } else if (bitrate != null && bitrate.equals(resolutionInfo.peakBitRate)) {
                return resolutionInfo;
            } else if (resoluteId != null && resoluteId.equals(resolutionInfo.id)) {
                return resolutionInfo;
            }
        }
        return null;
    }

    /**
     * Compares values as integers but returns the original string. For example, peak rates "3000",
     * "1500" and "2000" give "1500". An empty list gives "", and a non-numeric rate throws
     * NumberFormatException.
     */
    public String getMinBitRate(List<ResolutionInfo> list) {
        if (list == null) return null;
        String minBitrate = "";
        for (int i = 0; i < list.size(); i++) {
            ResolutionInfo resolutionInfo = list.get(i);
            if (minBitrate.isEmpty() || Integer.parseInt(minBitrate) > Integer.parseInt(resolutionInfo.peakBitRate)) {
                minBitrate = resolutionInfo.peakBitRate;
            }
        }
        return minBitrate;
    }

    @Override
    public boolean isOnSound() {
        return currentSound > 0;
    }

    @Override
    public void turnOnSound() {
        super.turnOnSound();
        CountlyUtil.recordEvent("13425", "turnOnSound:" + VolumeUtils.getCurrentMediaVolume(mAppContext));

        mHmRtcAdapter.setSpeakerMute(false);
    }

    @Override
    public void turnOffSound() {
        super.turnOffSound();
        CountlyUtil.recordEvent("13425", "turnOffSound:" + VolumeUtils.getCurrentMediaVolume(mAppContext));
        mHmRtcAdapter.setSpeakerMute(true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    //设置颜色模式
    @Override
    public void setColorMode(ColorMode colorMode, ColorModeListener listener) {
        if (colorMode == null) {
            LogUtils.d(TAG, "set color mode fail, ColorMode is null");
            if (listener != null) {
                listener.onColorModeResult(false, "set color mode fail, ColorMode is null");
            }
            return;
        }
        if (!checkColorMode(colorMode.getMode())) {
            String msg = "set color mode fail, illegal mode: " + colorMode.getMode();
            LogUtils.d(TAG, msg);
            if (listener != null) {
                listener.onColorModeResult(false, msg);
            }
            return;
        }
        if (mRenderView == null) {
            String msg = "set color mode fail, Render is not init";
            LogUtils.d(TAG, msg);
            if (listener != null) {
                listener.onColorModeResult(false, msg);
            }
            return;
        }

        if (mRenderView.enablePandaMode(colorMode.getMode() == 1)) {

            mColorMode.setMode(colorMode.getMode());

            LogUtils.d(TAG, "set color mode success");
            if (listener != null) {
                listener.onColorModeResult(true, null);
            }
        } else {
            String msg = "set color mode fail";
            LogUtils.d(TAG, msg);
            if (listener != null) {
                listener.onColorModeResult(false, msg);
            }
        }
    }


    /**
     * Rotation is pushed to the render view only in portrait (90). In landscape the view keeps
     * whatever rotation it had, and only mVideoRotationDegree drops to 0.
     */
    public void updateRenderView() {
        int mVideoRotate = (mOrientation == ScreenOrientation.PORTRAIT ? 90 : 0);

        mVideoRotationDegree = mVideoRotate;
        if (mVideoRotationDegree == 90) {
            this.mRenderView.setVideoRotation(mVideoRotate);
        }
    }


}
