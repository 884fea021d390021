/*
 * Holds the kind of input device currently in use and forwards input-device reports to an optional
 * listener. Subclasses set mCurrentInputDevice and mDeviceInputListener, and sendInputDevice logs
 * both before passing source and type through unchanged.
 */
package com.privilin.hmcp.device.input.manager;

import com.privilin.hmcp.device.input.interfaces.IDeviceInput;
import com.privilin.hmcp.device.input.listener.DeviceInputListener;
import com.privilin.hmcp.utils.LogUtils;

public abstract class AbstractDeviceInputManager implements IDeviceInput {

    /**
     * 执行中的手柄设备类型
     */
    protected int mCurrentInputDevice = INPUT_DEVICE_NONE;

    private static final String TAG = "DeviceInputManager";

    /**
     * 无输入设备
     */
    public static final int INPUT_DEVICE_NONE = 0;

    /**
     * 输入设备为遥控器
     */
    public static final int INPUT_DEVICE_REMOTE_CONTROL = 1;

    /**
     * 输入设备为Button
     */
    public static final int INPUT_DEVICE_OPERATION_TYPE_BUTTON = 1;

    /**
     * 输入设备为键盘鼠标
     */
    public static final int INPUT_DEVICE_KEY_MOUSE = 2;


    /**
     * 输入设备为gamepad
     */
    public static final int INPUT_DEVICE_GAMEPAD = 3;

    /**
     * 手柄输入监听
     */
    protected DeviceInputListener mDeviceInputListener;

    /**
     * 输入事件源（游戏手柄、键盘鼠标、遥控器）
     */
    public void sendInputDevice(int source, int type) {
        LogUtils.d(TAG, "sendInputDevice: " + source + " mCurrentInputDevice:" + mCurrentInputDevice + " mListener != null:" + (mDeviceInputListener != null));
        // With no listener set, the report is only logged and dropped. Nothing is queued, so a
        // listener set later never receives earlier reports.
        if (mDeviceInputListener != null) {
            mDeviceInputListener.onInputDevice(source, type);
        }
    }

}
