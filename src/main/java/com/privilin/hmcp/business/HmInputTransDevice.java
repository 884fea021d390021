/*
 * Keeps one process-wide input transport for an RTC stream and schedules a ping over it that
 * adapts to measured latency. createTransDevice builds and enables the device with this object as
 * its observer, and the device's callbacks drive the rest. onOpen starts a repeating ping task on
 * a main-looper handler. Each text message is checked for a "pong2:" reply, whose round trip
 * retunes the ping interval and is reported, and onClose stops the task. sendInputDataToInstance
 * chooses between the trans device, a data-channel input and a WebSocket, while the ping task, the
 * interval and IntervalUtils are fields shared between these paths.
 */
package com.privilin.hmcp.business;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.a_2;
import com.privilin.hmcp.Constants;
import com.privilin.hmcp.HmcpManager;
import org.webrtc.haima.beans.ReportPingPong;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.JsonUtil;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.widgets.AbsIjkVideoView;
import com.ironsource.sdk.controller.y_2;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;

import util.StringUtils;

import org.webrtc.privilin.HmDataChannelDeviceSwitch;
import org.webrtc.privilin.HmDataChannelManager;
import org.webrtc.privilin.HmInput;
import org.webrtc.privilin.HmRtcAdapter;
import org.webrtc.haima.HmRtcSdkCloudCfg;
import org.webrtc.privilin.HmTransDevice;

public class HmInputTransDevice implements HmTransDevice.Observer{
    /**
     * Flag value passed to sendText; createTransDevice and send both use 0 for reliable delivery.
     */
    private final int FLAG_RELIABLE_TRANSFER = 0;
    private final int FLAG_UNRELIABLE_TRANSFER = 1;
    /**
     * Ping period in milliseconds (60000, one minute) until a pong round trip makes IntervalUtils
     * choose another value.
     */
    private static final int PING_DEFAULT_INTERVAL = 60 * 1000;
    /**
     * Round-trip threshold in milliseconds; pongs slower than this also record event "10033".
     */
    private static final int PING_DEFAULT_DELAY = 100;
    public static String TAG = "HmInputTrans";
    private Handler mHandler;
    private PingTask mPingTask;
    /**
     * Set only by isTransDeviceEnable, so that check must run before sendInputDataToInstance will
     * use the trans device.
     */
    private boolean mTransDeviceEnable = false;
    private int mPing2Interval = PING_DEFAULT_INTERVAL;
    private HmTransDevice mHmTransDevice;
    /**
     * Held weakly so this singleton does not keep the view alive; each use checks get() for null
     * before posting to it.
     */
    private WeakReference<AbsIjkVideoView> mIjkVideoView;
    private IntervalUtils mIntervalUtils;
    private int mPingDelay = PING_DEFAULT_DELAY;
    /**
     * Wall-clock time of createTransDevice, handed to the view's instanceConnect when the device
     * opens.
     */
    private long mStartTransDeviceTime;

    /**
     * Holder idiom: the JVM creates the single instance lazily, on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final HmInputTransDevice mSington = new HmInputTransDevice();

        private SingletonHolder() {
        }
    }

    /**
     * Ping tasks and interval changes are posted to a main-looper handler, so they run one at a
     * time on the main thread.
     */
    private HmInputTransDevice() {
        Looper looper = Looper.getMainLooper();
        if (looper != null) {
            mHandler = new Handler(looper);
        }
    }

    public static HmInputTransDevice getInstance() {
        return HmInputTransDevice.SingletonHolder.mSington;
    }

    /**
     * Returns null and changes nothing if either argument is null; otherwise replaces any earlier
     * device, registers this as its observer, enables trans devices on the adapter and stamps the
     * start time.
     */
    public HmTransDevice createTransDevice(HmRtcAdapter rtcAdapter, AbsIjkVideoView ijkVideoView) {
        if (rtcAdapter == null || ijkVideoView == null) {
            LogUtils.e(TAG, "cannot createTransDevice because rtcAdapter == null");
            return null;
        }
        mHmTransDevice = rtcAdapter.createTransDevice(HmTransDevice.DeviceName.PRIVILIN_TRANS_INPUT, FLAG_RELIABLE_TRANSFER, this);
        mIjkVideoView = new WeakReference<>(ijkVideoView);
        rtcAdapter.enableTransDevice(true);
        mStartTransDeviceTime = System.currentTimeMillis();
        return mHmTransDevice;
    }

    public boolean isDataChannelEnable() {
        return HmDataChannelDeviceSwitch.getInstance().isDataChannelEnable();
    }

    /**
     * Reads the cloud switch for the given instance type and caches the result in
     * mTransDeviceEnable as a side effect.
     */
    public boolean isTransDeviceEnable(String instanceType) {
        HmRtcSdkCloudCfg rtcSdkCloudCfg = new HmRtcSdkCloudCfg(
                "input_trans_device_enable", Constants.CONFIG_INPUT_TRANS_DEVICE, instanceType);
        mTransDeviceEnable = rtcSdkCloudCfg.isEnable();
        LogUtils.d(TAG, "INPUT_TRANS_DEVICE_ENABLE:" + mTransDeviceEnable + ": cid:" + instanceType);
        return mTransDeviceEnable;
    }

    @Override
    public void onClose() {
        // Stopping here keeps the handler from firing ping2 sends at a closed device.
        stopSendPing();

    }

    @Override
    public void onMessage(final byte[] omMessage, boolean binary) {
        // Text is decoded as UTF-8, checked for a pong, then forwarded to the view on its own
        // thread; for binary payloads only the first four bytes go to the log.
        if (!binary) {
            String msg = new String(omMessage, Charset.forName("UTF-8"));
            LogUtils.d(TAG, "HmTransDevice text, omMessage:" + msg);
            pingpongFunction(msg);
            if (mIjkVideoView != null && mIjkVideoView.get() != null) {
                mIjkVideoView.get().post(new Runnable() {
                    @Override
                    public void run() {
                        mIjkVideoView.get().instanceTextMessage(msg);
                    }
                });
            }
        } else {
            a_2.x(new StringBuilder("HmTransDevice binary, omMessage:").append(omMessage[0]).append(" ").append(omMessage[1])
                    .append(" ").append(omMessage[2]).append(" "), omMessage[3], TAG);
        }

    }

    @Override
    public void onOpen() {
        LogUtils.i(TAG, "timeframe--connectToInstance=>onOpen");
        // Pinging starts before the view is told, and the view receives the creation time so it
        // can relate connect time to device creation.
        startSendPing();
        if (mIjkVideoView != null && mIjkVideoView.get() != null) {
            mIjkVideoView.get().post(new Runnable() {
                @Override
                public void run() {
                    mIjkVideoView.get().instanceConnect(mStartTransDeviceTime);
                }
            });
        }
    }

    /**
     * Example: reply "pong2:1000,1020,1030" gets the local receive time 1100 appended as a fourth
     * field, so the fields are [1000,1020,1030,1100] and the round trip is 1100 − 1000 = 100 ms;
     * both ends are uptimeMillis values taken on this device.
     */
    public void pingpongFunction(String content) {
        final long pingpongTime;
        if (content.startsWith("pong2:")) {
            long pongTime = SystemClock.uptimeMillis();
            content = StringUtils.appendSeparator(content, ",").append(pongTime).toString();
            LogUtils.d(TAG, "recvPong2Content:" + content);
            String[] contents = content.split(":");
            // A reply with no text after the colon is ignored; only the segment after the first
            // colon is parsed.
            if (contents == null || contents.length <= 1){
                return;
            }
            String[] timselist = contents[1].split(",");
            // Fewer than four comma-separated fields after the append means no measurement is
            // taken.
            if (timselist != null && timselist.length > 3) {
                long pingTime = Long.valueOf(timselist[0]);
                long pongTime2 = Long.valueOf(timselist[1]);
                long pongTime3 = Long.valueOf(timselist[3]);

                pingpongTime = pongTime3 - pingTime;
                // The measured round trip can move the ping period; see
                // changeSendPingIntervalByPingpongTime.
                changeSendPingIntervalByPingpongTime(pingpongTime);
                if (mIjkVideoView != null && mIjkVideoView.get() != null) {
                    mIjkVideoView.get().post(new Runnable() {
                        @Override
                        public void run() {
                            // The round trip is narrowed to int before it reaches the view.
                            mIjkVideoView.get().setmClockDiffUse((int) pingpongTime);
                        }
                    });
                }
                // Each parsed pong reports its round trip under event "10050"; only those above
                // mPingDelay also produce "10033".
                CountlyUtil.recordEvent("10050", JsonUtil.toJsonString(new ReportPingPong(y_2.h("", pingpongTime))));
                if (pingpongTime > mPingDelay) {
                    CountlyUtil.recordEvent("10033", "" + pingpongTime);
                }
            }
        }
    }

    /**
     * Routes are tried in order: trans device, then the "PrivilinInput" data channel, then the
     * WebSocket. A missing data-channel input returns false without falling back to the WebSocket.
     */
    public boolean sendInputDataToInstance(IWebSocket transface, String sendData) {
        boolean ret = false;
        // Trans-device route: needs an RTC stream, the cloud switch read earlier and a created
        // device, and returns sendText's own result.
        if (HmcpManager.getInstance().isRtcStream() && mTransDeviceEnable && mHmTransDevice != null) {
            ret = mHmTransDevice.sendText(sendData, 0);
            LogUtils.d(TAG, "HmTransDevice, sendData:" + sendData + ", ret:" + ret);
            return ret;
        } else if (HmcpManager.getInstance().isRtcStream() && HmDataChannelDeviceSwitch.getInstance().isDataChannelEnable()) {
            // The data-channel input is looked up by name on each call; once found, the send is
            // reported as true without checking its outcome.
            HmInput input = (HmInput) HmDataChannelManager.getInstance().getHmDCDeviceByName("PrivilinInput");
            if (input != null) {
                input.send(sendData, true);
            } else {
                LogUtils.i(TAG, "DataChannel Input==send failed");
                // A failure while reporting the error is swallowed so the caller still gets false.
                try {
                    CountlyUtil.recordErrorEvent("hmDCInput == null : " + Log.getStackTraceString(new Throwable()));
                } catch (Exception ex) {
                }
                return false;
            }
            return true;
        }
        // Reached when the stream is not RTC or neither RTC route is switched on; returns true
        // once the text is handed to the WebSocket, false when there is none.
        if (transface != null) {
            transface.sendTextMessage(WebSocketManager.WebSocketType.TYPE_INSTANCE, sendData);
            ret = true;
        } else {
             try{
                 CountlyUtil.recordErrorEvent("mWebSocketManager == null : " + Log.getStackTraceString(new Throwable()));
             } catch (Exception ex){
             }
        }
        return ret;
    }

    /**
     * Null-tolerant wrapper used by the ping task, always sending with the reliable flag.
     */
    private boolean send(HmTransDevice transDevice, String msg) {
        if (transDevice == null) {
            LogUtils.e(TAG, "send text error:transDevice == null");
            return false;
        }
        return transDevice.sendText(msg, FLAG_RELIABLE_TRANSFER);
    }

    /**
     * Removes any earlier task before posting a new one, so one call leaves a single ping loop
     * whose first run happens at once on the main thread.
     */
    private void startSendPing() {
        if (mHmTransDevice == null) {
            Log.e(TAG, "cannot startSendPing because transDevice == null");
            return;
        } else {
            Log.i(TAG, "===startSendPing===");
            if (mHandler != null) {
                mHandler.removeCallbacks(mPingTask);
                mPingTask = new HmInputTransDevice.PingTask();
                mHandler.postDelayed(mPingTask, 0);
            }
        }
    }

    /**
     * Null or empty input keeps the previous config; a new IntervalUtils replaces the old, and
     * pings go out only once it reports isInitSuccess.
     */
    public void setPing2Interval(String pingInterval) {
        if(!TextUtils.isEmpty(pingInterval)){
            mIntervalUtils = new IntervalUtils(pingInterval);
            a_2.D("setPing2Interval:", pingInterval , TAG);
        }
    }
    /**
     * Reschedules itself every mPing2Interval whether or not it sent a ping, so the loop keeps
     * running until a config arrives and ends only when stopSendPing removes it.
     */
    public class PingTask implements Runnable{
        public PingTask(){

        }
        @Override
        public void run() {
            if (mIntervalUtils != null && mIntervalUtils.isInitSuccess()) {
                long start = SystemClock.uptimeMillis();
                send(mHmTransDevice, "ping2:" + start);
                LogUtils.d(TAG, "send:ping2:" + start);
            }
            if (mHandler != null) {
                LogUtils.d(TAG, "pingtask interval:" + mPing2Interval);
                // The interval is read on each run, so a changed mPing2Interval applies from the
                // next rescheduling.
                mHandler.postDelayed(this, mPing2Interval);
            }
        }
    }
    /**
     * IntervalUtils maps the round trip to a period, and the loop restarts only when that differs
     * from the current one. The restart is posted to the main handler so it runs in order with the
     * ping task. It does nothing if stopSendPing already cleared mPingTask, so a late pong cannot
     * revive pinging after close, and the new task waits a full interval before its first ping.
     */
    private void changeSendPingIntervalByPingpongTime(long pingpongTime) {

        if (mIntervalUtils != null) {
            int interval = mIntervalUtils.getIntervalTimeByUseTime(pingpongTime);
            LogUtils.d(TAG, "changeSendPingIntervalByPingpongTime:" + pingpongTime + "---" + interval);
            if (interval != mPing2Interval) {
                mPing2Interval = interval;
                Log.d(TAG, "pingpongTime : " + pingpongTime + " changeSendPingIntervalByPingpongTime : " + mPing2Interval);
                if(mHandler != null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mPingTask == null) {
                                return;
                            }
                            mHandler.removeCallbacks(mPingTask);
                            mPingTask = new HmInputTransDevice.PingTask();
                            mHandler.postDelayed(mPingTask, mPing2Interval);
                        }
                    });
                }
            }
        }
    }

    public void stopSendPing() {
        Log.i(TAG, "===stopSendPing===");
        // After the first call mPingTask is null, so repeated calls only log.
        if(mHandler != null && mPingTask != null) {
            mHandler.removeCallbacks(mPingTask);
            mPingTask = null;
        }
    }

}
