// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): the adapter between a play
// view and the WebRTC engine. This build has no engine: the adapter keeps its settings and answers
// createConnect with onConnectFailed; it is never connected and plays nothing.
package org.webrtc.privilin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.socket.client.IO;

import org.hmwebrtc.Logging;
import org.hmwebrtc.VideoSink;

public class HmRtcAdapter {
    private static final String TAG = "HmRtcAdapter";
    static final String NO_ENGINE = "no WebRTC engine in this build";

    public interface HmCountlyEventRecorderCallback {
        void recordCountlyEvent(String event, String segments);
    }

    private static volatile HmCountlyEventRecorderCallback countlyCallback;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HmFrameDelayInfo frameDelayInfo = new HmFrameDelayInfo();
    private volatile HmPlayerCallback playerCallback;
    private volatile HmStreamerCallback streamerCallback;
    private Context context;
    private VideoSink videoSink;
    private String coTurnUrl;
    private String signalUrl;
    private String roomId;
    private String cameraConfig;
    private boolean speakerMute;
    private boolean transDeviceEnabled;

    public static boolean isCountlyEventRecorderCallbackSet() {
        return countlyCallback != null;
    }

    public static void setCountlyEventRecorderCallback(HmCountlyEventRecorderCallback callback) {
        countlyCallback = callback;
    }

    public void setHmPlayerCallback(HmPlayerCallback callback) {
        playerCallback = callback;
    }

    public void setHmStreamerCallback(HmStreamerCallback callback) {
        streamerCallback = callback;
    }

    public synchronized void setCameraConfig(String config) {
        cameraConfig = config;
    }

    public synchronized void initAdapter(Context context, VideoSink sink, String coTurnUrl, String signalUrl,
                                         String roomId, String signalV2Url, String sdkVersion, String instanceIp,
                                         IO.Options options, int rotation) {
        this.context = context;
        this.videoSink = sink;
        this.coTurnUrl = coTurnUrl;
        this.signalUrl = signalUrl;
        this.roomId = roomId;
        Logging.i(TAG, "initAdapter signal=" + signalUrl + " room=" + roomId + " sdk=" + sdkVersion
                + " rotation=" + rotation);
    }

    /** Starts connecting; the streamer callback hears onConnectFailed (not set up, or no engine). */
    public void createConnect() {
        final String reason;
        synchronized (this) {
            if (context == null || videoSink == null || TextUtils.isEmpty(signalUrl)
                    || TextUtils.isEmpty(coTurnUrl) || TextUtils.isEmpty(roomId)) {
                reason = "adapter is not initialized";
            } else {
                reason = NO_ENGINE;
            }
        }
        recordCountlyEvent("13216", reason);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HmStreamerCallback callback = streamerCallback;
                if (callback != null) {
                    callback.onConnectFailed(reason);
                }
            }
        });
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isPlaying() {
        return false;
    }

    public HmFrameDelayInfo getFrameDelayInfo() {
        return frameDelayInfo;
    }

    public void resetStreamInfo() {
        frameDelayInfo.setOperationDelayMs(0L);
    }

    public synchronized void disconnect() {
        context = null;
        videoSink = null;
        transDeviceEnabled = false;
    }

    public synchronized void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    public synchronized void enableTransDevice(boolean enable) {
        transDeviceEnabled = enable;
    }

    /** A transfer device on the named channel; with no peer connection it never opens. */
    public HmTransDevice createTransDevice(final String name, int flags, final HmTransDevice.Observer observer) {
        return new HmTransDevice() {
            @Override
            public boolean sendText(String text, int sendFlags) {
                Logging.d(TAG, "sendText on closed trans device " + name);
                return false;
            }
        };
    }

    /** Records an RTC event through the recorder the SDK set (nothing while none is set). */
    public static void recordCountlyEvent(String event, String segments) {
        HmCountlyEventRecorderCallback callback = countlyCallback;
        if (callback != null) {
            callback.recordCountlyEvent(event, segments);
        }
    }
}
