// Stand-in for the vendor's cloud-game client core: the play view. No game server and no renderer:
// it plays a session out locally (queue, ready, first frame, stop) through HmcpPlayerListener and
// draws a placeholder frame with the game's name.
package com.privilin.hmcp.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.privilin.hmcp.Constants;
import com.privilin.hmcp.HmcpManager;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.beans.UserInfo;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.enums.MessageType;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.listeners.OnSendMessageListener;
import com.privilin.hmcp.listeners.OnSwitchIMEListener;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.StatusCallbackUtil;
import com.privilin.hmcp.widgets.beans.VirtualOperateType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;

public class HmcpVideoView extends BaseVideoView {
    private static final String TAG = "HmcpVideoView";

    /** Delay between two steps of the session (request, ready, stream, frame). */
    static final long STEP_DELAY_MS = 300L;
    /** Time the queue takes to move one place. */
    static final long QUEUE_STEP_MS = 1000L;

    private static final int STATE_IDLE = 0;
    private static final int STATE_NEED_QUEUE = 1;
    private static final int STATE_QUEUED = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_STREAMING = 4;
    private static final int STATE_STOPPED = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private HmcpPlayerListener listener;
    private UserInfo userInfo;
    private WeakReference<Activity> attachContext = new WeakReference<>(null);
    private VirtualOperateType virtualDeviceType = VirtualOperateType.NONE;
    private ResolutionInfo currentResolution;
    private String gameName = "";
    private String cloudId;
    /** The app's token for the session (cToken), by which the service ends it at the backend. */
    private String clientToken;
    private int state = STATE_IDLE;
    private int queueIndex;
    private int queueTotal;
    private int imeType = 1;
    private long playTimeMs;
    private long firstFrameAt;
    private boolean audioMute;
    private boolean paused;
    private boolean recording;
    private boolean keyboardOpen;
    private int messageCounter;

    public HmcpVideoView(Context context) {
        super(context);
        setUp();
    }

    public HmcpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public HmcpVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(Color.rgb(18, 20, 28));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setHmcpPlayerListener(HmcpPlayerListener listener) {
        this.listener = listener;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setAttachContext(Activity activity) {
        attachContext = new WeakReference<>(activity);
    }

    public void setAudioMute(boolean mute) {
        audioMute = mute;
    }

    public void setVirtualDeviceType(VirtualOperateType type) {
        virtualDeviceType = type == null ? VirtualOperateType.NONE : type;
    }

    /**
     * Opens a session with the play parameters (appName, playTime, priority, imeType ...). It
     * reports NEED_QUEUE when users wait ahead (the app answers with entryQueue) or READY (the app
     * answers with play()); errors go to onError.
     */
    public void play(Bundle params) {
        if (params == null) {
            reportError(ErrorType.PARAMETER_ERROR, "play parameters are null");
            return;
        }
        if (!HmcpManager.getInstance().isInitialized()) {
            reportError(ErrorType.NOT_INITIALIZED, "HmcpManager is not initialized");
            return;
        }
        if (userInfo == null || TextUtils.isEmpty(userInfo.userId) || TextUtils.isEmpty(userInfo.userToken)) {
            reportError(ErrorType.USER_INFO_ERROR, "user info is not set");
            return;
        }
        String appName = params.getString("appName");
        if (TextUtils.isEmpty(appName)) {
            reportError(ErrorType.PARAMETER_ERROR, "appName is empty");
            return;
        }
        stopSession(false);
        clientToken = params.getString("cToken");
        gameName = appName;
        playTimeMs = params.getLong("playTime", 0L);
        imeType = params.getInt("imeType", imeType);
        cloudId = HmcpManager.getInstance().openSession();
        currentResolution = defaultResolution();
        // This stub asks no service for a queue: the number ahead comes from HmcpManager for the
        // priority, and the queue then moves one place per QUEUE_STEP_MS on this view's handler.
        queueTotal = HmcpManager.getInstance().queuePositionFor(params.getInt("priority", 0));
        queueIndex = queueTotal;
        LogUtils.i(TAG, "play " + appName + ", cid=" + cloudId + ", ahead=" + queueIndex);
        if (queueIndex > 0) {
            state = STATE_NEED_QUEUE;
            postStatus(Constants.STATUS_NEED_QUEUE, "", STEP_DELAY_MS);
        } else {
            state = STATE_READY;
            postStatus(Constants.STATUS_PLAY_READY, "", STEP_DELAY_MS);
        }
        invalidate();
    }

    /** Starts the stream of a ready session: START_STREAM, then onSuccess and FIRST_FRAME. */
    @Override
    public void play() {
        if (state != STATE_READY) {
            LogUtils.w(TAG, "play(): no session is ready, state=" + state);
            return;
        }
        state = STATE_STREAMING;
        postStatus(Constants.STATUS_START_PLAY, "", STEP_DELAY_MS);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first frame is only this timer, fired 2 × 300 = 600 ms after play(). No
                // stream is opened or decoded, so onSuccess and FIRST_FRAME always follow a ready
                // play() that is still streaming.
                onFirstFrame();
            }
        }, 2 * STEP_DELAY_MS);
        invalidate();
    }

    private void onFirstFrame() {
        if (state != STATE_STREAMING) {
            return;
        }
        firstFrameAt = SystemClock.uptimeMillis();
        HmcpPlayerListener l = listener;
        if (l != null) {
            l.onSuccess();
            l.HmcpPlayerStatusCallback(StatusCallbackUtil.getCallbackData(Constants.STATUS_FIRST_FRAME_ARRIVAL, ""));
            l.onSceneChanged(sceneJson("play", rateJson()));
        }
        if (playTimeMs > 0) {
            // A local timer started at the first frame keeps the play-time limit, so this view
            // sends TIME_OVER and STOP_PLAY itself.
            handler.postDelayed(timeOver, playTimeMs);
        }
        invalidate();
    }

    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_STREAMING) {
                return;
            }
            state = STATE_STOPPED;
            HmcpPlayerListener l = listener;
            if (l != null) {
                l.HmcpPlayerStatusCallback(StatusCallbackUtil.getCallbackData(Constants.STATUS_TIME_OVER, ""));
                l.HmcpPlayerStatusCallback(StatusCallbackUtil.getCallbackData(Constants.STATUS_STOP_PLAY, ""));
            }
            invalidate();
        }
    };

    /** Joins the queue after NEED_QUEUE: WAIT_IN_QUEUE once a place, then QUEUE_SUCCESS and READY. */
    @Override
    public void entryQueue() {
        if (state != STATE_NEED_QUEUE) {
            LogUtils.w(TAG, "entryQueue: no queue to enter, state=" + state);
            return;
        }
        state = STATE_QUEUED;
        postQueuePlace(STEP_DELAY_MS);
    }

    /** Announces the current place, or ends the queue when no one is ahead any more. */
    private void postQueuePlace(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_QUEUED) {
                    return;
                }
                if (queueIndex > 0) {
                    sendStatus(Constants.STATUS_WAIT_IN_QUEUE, queueJson());
                    invalidate();
                    postQueueMove(QUEUE_STEP_MS);
                } else {
                    state = STATE_READY;
                    sendStatus(Constants.STATUS_QUEUE_SUCCESS, "");
                    sendStatus(Constants.STATUS_PLAY_READY, "");
                    invalidate();
                }
            }
        }, delay);
    }

    /** The queue moves one place. */
    private void postQueueMove(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_QUEUED) {
                    queueIndex--;
                    postQueuePlace(0L);
                }
            }
        }, delay);
    }

    /** Leaves the queue (or the offer to queue); the listener gets onExitQueue. */
    public void exitQueue() {
        if (state != STATE_NEED_QUEUE && state != STATE_QUEUED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        state = STATE_STOPPED;
        HmcpManager.getInstance().closeSession(cloudId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                HmcpPlayerListener l = listener;
                if (l != null) {
                    l.onExitQueue();
                }
            }
        });
        invalidate();
    }

    /** Ends the session; a session that had started reports STOP_STREAM. */
    public void release() {
        stopSession(true);
    }

    private void stopSession(boolean report) {
        handler.removeCallbacksAndMessages(null);
        boolean wasActive = state != STATE_IDLE && state != STATE_STOPPED;
        if (cloudId != null) {
            HmcpManager.getInstance().closeSession(cloudId);
        }
        if (clientToken != null) {
            HmcpManager.getInstance().endSession(userInfo == null ? null : userInfo.userToken, clientToken);
            clientToken = null;
        }
        state = STATE_IDLE;
        recording = false;
        keyboardOpen = false;
        firstFrameAt = 0L;
        if (report && wasActive) {
            postStatus(Constants.STATUS_STOP_PLAY, "", 0L);
        }
        invalidate();
    }

    /** Starts the screen recording of the session; there is no stream to record here. */
    public void startRecord() {
        recording = state == STATE_STREAMING;
        LogUtils.i(TAG, "startRecord: " + (recording ? "on" : "no stream"));
    }

    /**
     * Sends a message to the cloud game. It is accepted while a session streams; the listener gets
     * result(true, messageId), otherwise result(false, reason).
     */
    public void sendMessage(String payload, MessageType type, final OnSendMessageListener callback) {
        final boolean ok;
        final String answer;
        if (TextUtils.isEmpty(payload) || type == null) {
            ok = false;
            answer = "empty message";
        } else if (state != STATE_STREAMING) {
            ok = false;
            answer = "no stream";
        } else {
            ok = true;
            // The payload goes nowhere in this stub. Success only means the session is streaming,
            // and the id is built locally from the cloud id and a counter, as "<cloudId>-msg-1"
            // and then "<cloudId>-msg-2".
            answer = cloudId + "-msg-" + (++messageCounter);
        }
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.result(ok, answer);
                }
            });
        }
    }

    /**
     * Walks the list in order: with neither rate nor id given, the default choice; otherwise the
     * first entry whose peakBitRate equals the rate or whose id equals the id.
     */
    public ResolutionInfo getResolution(List<ResolutionInfo> list, String bitrate, String resoluteId) {
        if (list == null) {
            return null;
        }
        for (ResolutionInfo info : list) {
            if (info == null) {
                continue;
            }
            if (TextUtils.isEmpty(bitrate) && TextUtils.isEmpty(resoluteId) && "1".equals(info.defaultChoice)) {
                return info;
            } else if (bitrate != null && bitrate.equals(info.peakBitRate)) {
                return info;
            } else if (resoluteId != null && resoluteId.equals(info.id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Switches the stream to another resolution: scene "crst", SWITCH_RESOLUTION, then scene
     * "cred" with the result.
     */
    public boolean onSwitchResolution(final int method, final ResolutionInfo info, int level) {
        if (info == null || state != STATE_STREAMING) {
            return false;
        }
        final ResolutionInfo from = currentResolution;
        HmcpPlayerListener l = listener;
        if (l != null) {
            JSONObject start = new JSONObject();
            try {
                start.put("source", from == null ? "" : from.id);
                start.put("des", info.id);
                start.put("method", method);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            l.onSceneChanged(sceneJson("crst", start));
        }
        postStatus(Constants.STATUS_SWITCH_RESOLUTION, "", STEP_DELAY_MS);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_STREAMING) {
                    return;
                }
                // The switch in this stub only swaps the stored resolution after 600 ms and always
                // reports result 1. No stream changes bitrate, and the level argument is never
                // read.
                currentResolution = info;
                HmcpPlayerListener l = listener;
                if (l != null) {
                    JSONObject end = rateJson();
                    try {
                        end.put("result", 1);
                        end.put("cur_id", info.id);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    l.onSceneChanged(sceneJson("cred", end));
                }
            }
        }, 2 * STEP_DELAY_MS);
        return true;
    }

    /** Opens or closes the cloud game's keyboard; the listener hears the new keyboard status. */
    @Override
    public void switchKeyboard(final boolean open) {
        if (state != STATE_STREAMING) {
            return;
        }
        keyboardOpen = open;
        handler.post(new Runnable() {
            @Override
            public void run() {
                HmcpPlayerListener l = listener;
                if (l != null) {
                    l.onCloudPlayerKeyboardStatusChanged(open
                            ? CloudPlayerKeyboardStatus.CLOUD_PLAYER_KEYBOARD_STATUS_SHOW
                            : CloudPlayerKeyboardStatus.CLOUD_PLAYER_KEYBOARD_STATUS_HIDE);
                }
            }
        });
    }

    /** Switches between the cloud input method (0) and the local one (1). */
    public void switchIME(final OnSwitchIMEListener callback) {
        final boolean ok = state == STATE_STREAMING;
        if (ok) {
            // Only this field flips between 1 and 0 here; no input method is switched on any cloud
            // device. A call outside a stream gives the callback false with the type unchanged.
            imeType = imeType == 1 ? 0 : 1;
        }
        final int type = imeType;
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSwitchIMEResult(ok, type);
                }
            });
        }
    }

    /** Reconnects the stream of the running session: START_STREAM and FIRST_FRAME again. */
    public void reconnection() {
        if (state != STATE_STREAMING) {
            LogUtils.w(TAG, "reconnection: no stream, state=" + state);
            return;
        }
        handler.removeCallbacks(timeOver);
        long left = playTimeMs > 0 && firstFrameAt > 0
                ? playTimeMs - (SystemClock.uptimeMillis() - firstFrameAt) : playTimeMs;
        // The play time left carries over. With playTime 60000 ms and a first frame 20000 ms ago,
        // the new limit is 40000 ms from the next local first frame. The floor of 1 ms keeps the
        // value above 0, so onFirstFrame still posts the limit timer.
        playTimeMs = Math.max(1L, left);
        state = STATE_READY;
        play();
    }

    /** Brings the game back to the front of the cloud device; the app hears the top package. */
    public void backToGame() {
        if (state != STATE_STREAMING) {
            return;
        }
        final JSONObject top = new JSONObject();
        try {
            // The top package reported here is the game's name from the play parameters; it is not
            // read from any cloud device.
            top.put("topPackage", gameName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                HmcpPlayerListener l = listener;
                if (l != null) {
                    l.onMessage(top.toString());
                }
            }
        });
    }

    /** Network latency of the stream in ms; -1 without a stream (the local frame has none). */
    public int getVideoLatency() {
        return state == STATE_STREAMING ? 0 : -1;
    }

    /**
     * The lifecycle calls from here to onRestart only set the flag behind the "Paused" label. No
     * stream is paused or resumed, and onRestart never reads its delay.
     */
    public void onStart() {
        paused = false;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    public void onStop() {
        paused = true;
    }

    public void onRestart(int delay) {
        paused = false;
        invalidate();
    }

    /** The page is gone: the session ends and the page is let go. */
    public void onDestroy() {
        release();
        attachContext = new WeakReference<>(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, framePaint);
        float size = Math.max(12f, Math.min(w, h) / 12f);
        textPaint.setTextSize(size);
        canvas.drawText(gameName, w / 2f, h / 2f, textPaint);
        String line = stateLine();
        if (line != null) {
            textPaint.setTextSize(size / 2f);
            canvas.drawText(line, w / 2f, h / 2f + size, textPaint);
        }
    }

    private String stateLine() {
        switch (state) {
            case STATE_NEED_QUEUE:
            case STATE_QUEUED:
                return "Queue: " + queueIndex;
            case STATE_READY:
                return "Connecting";
            case STATE_STOPPED:
                return "Stopped";
            case STATE_STREAMING:
                return paused ? "Paused" : null;
            default:
                return null;
        }
    }

    private void reportError(final ErrorType type, final String message) {
        LogUtils.e(TAG, type + ": " + message);
        handler.post(new Runnable() {
            @Override
            public void run() {
                HmcpPlayerListener l = listener;
                if (l != null) {
                    l.onError(type, message);
                }
            }
        });
    }

    private void postStatus(final int status, final String data, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendStatus(status, data);
            }
        }, delay);
    }

    private void sendStatus(int status, String data) {
        HmcpPlayerListener l = listener;
        if (l != null) {
            l.HmcpPlayerStatusCallback(StatusCallbackUtil.getCallbackData(status, data));
        }
    }

    /** {"queues":[{index,time}],"message","index","time","waitTotalNum"}; time in seconds. */
    private String queueJson() {
        long seconds = (queueIndex * QUEUE_STEP_MS + 999L) / 1000L;
        JSONObject json = new JSONObject();
        try {
            JSONObject place = new JSONObject();
            place.put("index", queueIndex);
            place.put("time", seconds);
            json.put("queues", new JSONArray().put(place));
            json.put("message", "Waiting in queue");
            json.put("index", queueIndex);
            json.put("time", seconds);
            json.put("waitTotalNum", queueTotal);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private JSONObject rateJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("cur_rate", currentResolution == null ? 0L : Math.max(0L, parseLong(currentResolution.peakBitRate)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static String sceneJson(String sceneId, JSONObject extraInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("sceneId", sceneId);
            json.put("extraInfo", extraInfo.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private ResolutionInfo defaultResolution() {
        List<ResolutionInfo> list = HmcpManager.getInstance().getResolutionDatas();
        ResolutionInfo info = getResolution(list, null, null);
        return info != null || list.isEmpty() ? info : list.get(0);
    }

    private static long parseLong(String text) {
        if (TextUtils.isEmpty(text)) {
            return -1L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
