/*
 * Base class for input-device operators. It shares the DeviceInputSend and DeviceMappingParse
 * singletons, owns at most one DpadTimer for repeating direction input, and sends gamepad connect
 * messages to the remote instance over the sender's current websocket. Subclasses implement the
 * key handlers, while touch and generic motion events default to unhandled.
 */
package com.privilin.hmcp.device.input.operate;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.privilin.hmcp.beans.PointCoord;
import com.privilin.hmcp.business.HmInputTransDevice;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.device.input.interfaces.IDeviceOperate;
import com.privilin.hmcp.device.input.parse.DeviceMappingParse;
import com.privilin.hmcp.device.input.send.DeviceInputSend;
import com.privilin.hmcp.device.input.timer.DpadTimer;
import com.privilin.hmcp.utils.LogUtils;

public abstract class AbstractDeviceOperate implements IDeviceOperate {

    private final String TAG = AbstractDeviceOperate.class.getSimpleName();

    /**
     * Dpad 定时器
     */
    protected DpadTimer dpadtimer;

    /**
     * 是否防抖
     */
    protected boolean isDelListen = true;

    /**
     * 使用Events输入事件模式发送事件
     */
    protected DeviceInputSend deviceInputSend = DeviceInputSend.getInstance();

    /**
     * 默认映射模式下处理事件，包括映射逻辑、坐标转换
     */
    protected DeviceMappingParse deviceMappingParse = DeviceMappingParse.getInstance();

    /**
     * 连接时，发送消息
     */
    public static final String GAMEPAD_CONNECTED = "startGamePad:";

    /**
     * 手柄已连接
     */
    public final String GAMEPAD_STATUS_CONNECTED = "1";

    /**
     * 手柄未连接
     */
    public final String GAMEPAD_STATUS_DISCONNECTED = "0";

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    public abstract boolean onKeyUp(int keyCode, KeyEvent event);


    /**
     * 清除定时器
     */
    public void cleanDpadTimer() {
        if (dpadtimer != null) {
            LogUtils.e("mTimeOutTask", "cleanTimer");
            dpadtimer.cancel();
            // Setting the field to null is what allows startDpadTimer to build a new timer,
            // because it only creates one when the field is null.
            dpadtimer = null;
        }
    }


    public boolean sendMessageToInstance(String msg) {
        // Only the exact connect message records the value "1". Any other message, including null,
        // records "0" before it is sent.
        if (GAMEPAD_CONNECTED.equals(msg)) {
            CountlyUtil.recordEvent("13001", "1");
        } else {
            CountlyUtil.recordEvent("13001", "0");
        }
        // The websocket is read from DeviceInputSend at call time, so the message goes to
        // whichever socket was set there most recently.
        boolean isSend = HmInputTransDevice.getInstance().sendInputDataToInstance(deviceInputSend.getSendWebSocket(), msg);
        return isSend;
    }

    /**
     * 开启Dpad订时器
     */
    public void startDpadTimer(int dirKeyCode, PointCoord point) {
        LogUtils.e(TAG, "===startTimer ====");
        // A second start while a timer exists is ignored, so the direction key and point from the
        // first call stay in effect until cleanDpadTimer runs.
        if (dpadtimer == null) {
            dpadtimer = new DpadTimer(80, 20, dirKeyCode, point);
            dpadtimer.start();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
    public boolean onGenericMotionEvent(MotionEvent event) {
        return false;
    }

    public boolean interceptKey(int keyCode) {
        // Back, Home and Menu count as intercepted, and every other key code returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return false;
    }


}
