/*
 * Lazily created singleton that turns input into text commands and writes them to the current
 * websocket through HmInputTransDevice. It sends pointer motion as "mouse:action:x,y" with
 * coordinates clamped to 0..1, gamepad buttons, hat and axis values under a "gamePad" prefix, and
 * plain keyboard strings. While sending, it keeps three caches of what is still held: gamepad
 * releases in downEventMap, mapped pointer presses in mapModeEventMap and function-key presses in
 * mapFnModeEventMap. These let sendMorePointEvent release everything before a multi-point move
 * starts. onDestroy stops all gamepads, drops the socket and listener, and clears the singleton.
 */
package com.privilin.hmcp.device.input.send;

import com.privilin.hmcp.beans.FPoint;
import com.privilin.hmcp.beans.PointCoord;
import com.privilin.hmcp.business.GamePadManager;
import com.privilin.hmcp.business.HmInputTransDevice;
import com.privilin.hmcp.business.IWebSocket;
import com.privilin.hmcp.device.input.listener.DeviceInputListener;
import com.privilin.hmcp.device.input.parse.DeviceMappingParse;
import com.privilin.hmcp.device.input.thread.MorePointThread;
import com.privilin.hmcp.enums.ScreenOrientation;
import com.privilin.hmcp.utils.LogUtils;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 输入数据发送者
 */
public class DeviceInputSend {

    /**
     * Only set and read through its setter and getter; getScreenOrientation asks the listener
     * instead of reading this field.
     */
    private ScreenOrientation mOrientation;

    private static final String TAG = DeviceInputSend.class.getSimpleName();

    /**
     * onDestroy sets this back to null, so the next getInstance builds a new sender with empty
     * caches and no socket.
     */
    private static DeviceInputSend deviceInputSend;

    private DeviceInputListener mDeviceInputListener;

    /**
     * 方向键事件
     */
    public final String CACHE_EVENT_DPAD_DIRECTION = "dpadDirection";

    /**
     * 左摇杆事件
     */
    public final String CACHE_EVENT_TRACKBALL_LEFT = "trackBallL";

    /**
     * 右摇杆事件
     */
    public final String CACHE_EVENT_TRACKBALL_RIGHT = "trackBallR";

    /**
     * 右摇杆移动事件
     */
    public static final String CACHE_EVENT_TRACKBALL_RIGHT_MOVE = "trackBallRMove";

    /**
     * 移动点事件
     */
    public static final String CACHE_EVENT_MORE_POINT_MOVE = "morePointMove";


    /**
     * Stored only for callers through its getter and setter; nothing in this class reads it.
     */
    private int mAxisStatus = 0;

    /**
     * webSocket 链接实例
     */
    private IWebSocket mSendWebSocket;

    /**
     * 映射模式 down事件缓存集合
     */
    public ConcurrentHashMap<String, String> downEventMap = new ConcurrentHashMap<>();


    /**
     * 映射模式 map事件缓存集合
     */
    public ConcurrentHashMap<String, String> mapModeEventMap = new ConcurrentHashMap<>();

    /**
     * 映射模式 功能事件缓存集合
     */
    public ConcurrentHashMap<Integer, String> mapFnModeEventMap = new ConcurrentHashMap<>();

    /**
     * Private, so instances come only from getInstance.
     */
    private DeviceInputSend() {

    }

    public static DeviceInputSend getInstance() {
        if (deviceInputSend == null) {
            deviceInputSend = new DeviceInputSend();
        }
        return deviceInputSend;
    }

    /**
     * Every message in this class goes out through here and reads mSendWebSocket at call time, so
     * a socket passed to setSendWebSocket is used from the next message on.
     */
    private void sendData(String content) {
        HmInputTransDevice.getInstance().sendInputDataToInstance(mSendWebSocket, content);
    }

    /**
     * 停止所有游戏手柄事件
     */
    private void sendStopAllGamePad() {
        GamePadManager.getInstance().sendStopAllGamePad(mSendWebSocket);
        // The socket is dropped right after the stop-all message, so later sends pass a null
        // socket until setSendWebSocket is called again.
        mSendWebSocket = null;
    }


    /**
     * 缓存事件方便清除
     */
    public void cacheModeMapEvent(PointCoord mTrackBallL, PointCoord mTrackBallR, int actionType, float x, float y, PointCoord eventType) {

        // Plain presses are keyed by the two floats joined as text, e.g. x=0.5, y=0.25 gives
        // "0.50.25". An up event must carry the same x and y to remove the entry.
        String tmpStr = "" + x + y;

        // Any action other than 1 or 2, such as 3 (move), leaves the cache unchanged.
        if (actionType == 1) { //down事件 缓存key

            // eventType is matched by object identity against the direction point and the two
            // stick points, so an equal but distinct PointCoord falls through and is not cached.
            if (eventType == null) {
                // For a plain press the stored value is a ready-made release (action 2) at the
                // same point, e.g. x=0.5, y=0.25 gives "mouse:2:0.5000,0.2500". clearMapModeEvent
                // sends this value as is.
                String sendtoString = String.format(Locale.US, "mouse:%d:%.4f,%.4f", 2, x, y);
                mapModeEventMap.put(tmpStr, sendtoString);
            } else if (eventType == DeviceMappingParse.getInstance().buttonDirection) {
                // Direction and stick entries use fixed keys, so a newer press of the same control
                // overwrites the older entry.
                mapModeEventMap.put(CACHE_EVENT_DPAD_DIRECTION, "" + x + y);

            } else if (eventType == mTrackBallL) {
                mapModeEventMap.put(CACHE_EVENT_TRACKBALL_LEFT, tmpStr);
            } else if (eventType == mTrackBallR) {
                mapModeEventMap.put(CACHE_EVENT_TRACKBALL_RIGHT, tmpStr);
            }

        } else if (actionType == 2) { //up事件 移除清除事件

            if (eventType == null) {
                mapModeEventMap.remove(tmpStr);
            } else if (eventType == DeviceMappingParse.getInstance().buttonDirection) {
                mapModeEventMap.remove(CACHE_EVENT_DPAD_DIRECTION);
            } else if (eventType == mTrackBallL) {
                mapModeEventMap.remove(CACHE_EVENT_TRACKBALL_LEFT);
            } else if (eventType == mTrackBallR) {
                mapModeEventMap.remove(CACHE_EVENT_TRACKBALL_RIGHT);
            }
        }
    }

    /**
     * 缓存事件方便清除 功能按键事件
     */
    public void cacheModeMapEvent2(int actionType, float x, float y, int fnEventId) {
        // Function-key presses are keyed by fnEventId and store a release command for the given
        // point. A second press with the same id replaces the first one.
        if (actionType == 1) { //down事件 缓存key
            String sendtoString = String.format(Locale.US, "mouse:%d:%.4f,%.4f", 2, x, y);
            mapFnModeEventMap.put(fnEventId, sendtoString);
        } else if (actionType == 2) { //up事件 移除清除事件
            mapFnModeEventMap.remove(fnEventId);
        }
    }


    /**
     * 根据key 清除map模式下缓存事件
     *
     * @param eventKey item name
     */
    public void clearMapModeEvent(PointCoord mTrackBallL, PointCoord mTrackBallR, String eventKey) {
        // 先发送 3(move) 再发送 2(up)
        if (CACHE_EVENT_TRACKBALL_LEFT.equals(eventKey)) {
            // Stick entries are released at the stick's own point rather than by replaying the
            // cached text. A null stick point sends nothing, because the PointCoord overload
            // returns false for null.
            sendMotionEvent(3, mTrackBallL);
            sendMotionEvent(2, mTrackBallL);
        } else if (CACHE_EVENT_TRACKBALL_RIGHT.equals(eventKey)) {
            sendMotionEvent(3, mTrackBallR);
            sendMotionEvent(2, mTrackBallR);
        } else if (CACHE_EVENT_TRACKBALL_RIGHT_MOVE.equals(eventKey)) {
            // The right-stick move key is released through the same right-stick point as a
            // right-stick press.
            sendMotionEvent(3, mTrackBallR);
            sendMotionEvent(2, mTrackBallR);
        } else if (CACHE_EVENT_MORE_POINT_MOVE.equals(eventKey)) {
            // The move and up messages are built by putting the action number in front of the
            // cached value.
            sendData(String.format(Locale.US, "mouse:%d:%s", 3, mapModeEventMap.get(eventKey)));
            sendData(String.format(Locale.US, "mouse:%d:%s", 2, mapModeEventMap.get(eventKey)));
        } else {
            // Any other key, including the coordinate-text keys of plain presses, sends its stored
            // value unchanged. For plain presses that value is the release command built in
            // cacheModeMapEvent.
            sendData(mapModeEventMap.get(eventKey));
        }
    }

    /**
     * 根据Id 清除map模式下缓存的功能事件
     *
     * @param fnEventId item name
     */
    public void clearMapModeEvent2(int fnEventId) {
        // Sends the stored release command but leaves the entry in the map. sendMorePointEvent
        // empties the map after going through it.
        sendData(mapFnModeEventMap.get(fnEventId));
    }


    public ScreenOrientation getScreenOrientation() {
        // The orientation comes from the listener, not from mOrientation, and this returns null
        // when no listener is set.
        if (mDeviceInputListener != null) {
            return mDeviceInputListener.getOrientation();
        }
        return null;
    }

    public void onDestroy() {
        // Stop-all must go out before the listener and singleton are cleared; sendStopAllGamePad
        // itself uses the socket first and then drops it.
        sendStopAllGamePad();
        mDeviceInputListener = null;
        deviceInputSend = null;
    }


    /**
     * 发送 HAT 事件
     *
     * @param xAxisStatus x轴方向
     * @param yAxisStatus y轴方向
     */
    public void sendGamePadHatEvent(float xAxisStatus, float yAxisStatus) {
        // The X and Y hat values go out as two separate messages, X first, each with four
        // decimals.
        sendData(String.format(Locale.US, "gamePad:ABS_HAT0X:%.4f", xAxisStatus));
        sendData(String.format(Locale.US, "gamePad:ABS_HAT0Y:%.4f", yAxisStatus));
    }

    /**
     * 发送 Move事件
     */
    public void sendGamePadMoveEvent(float x, float y, float rz, float z) {
        // Axis order is x, y, rz, z, e.g. (0.5, -1, 0, 0) gives
        // "gamePad:MOVE_EVENT:0.5000:-1.0000:0.0000:0.0000". Locale.US keeps a dot as the decimal
        // separator whatever the device locale.
        sendData(String.format(Locale.US, "gamePad:MOVE_EVENT:%.4f:%.4f:%.4f:%.4f", x, y, rz, z));
    }

    /**
     * 发送普通键盘按键事件
     *
     * @param action 事件的类型
     * @param x      x轴坐标
     */
    public void sendKeyboardEvent(String action, int x) {
        // No prefix is added: the message is just the action and the key code joined by a colon.
        String sendtoString = action + ":" + x;
        LogUtils.d(TAG, "sendKeyboardEvent---" + sendtoString);
        sendData(sendtoString);
    }


    /**
     * 发送事件内容
     */
    public void sendMotionEvent(int action, FPoint point) {

        // Clamping changes the caller's FPoint in place, so e.g. (1.3, -0.2) leaves the point at
        // (1, 0) and sends "mouse:<action>:1.0000,0.0000".
        if (point.x > 1) {
            point.x = 1;
        }
        if (point.x < 0) {
            point.x = 0;
        }
        if (point.y > 1) {
            point.y = 1;
        }
        if (point.y < 0) {
            point.y = 0;
        }
        String sendtoString = String.format(Locale.US, "mouse:%d:%.4f,%.4f", action, point.x, point.y);
        LogUtils.d(TAG, "==sendEventContent = " + sendtoString);
        sendData(sendtoString);
    }


    /**
     * 发送事件内容（经过映射）
     */
    public boolean sendMappingEvent(PointCoord mTrackBallL, PointCoord mTrackBallR, PointCoord lastCoord, PointCoord point, int action, int fnEventId) {

        boolean isSend = false;
        LogUtils.e("HmcpVideoView", "onKeyDown -----------:cleanFnModeMapEvent 0" + fnEventId + " coord: " + point + " actionType" + action + " mTrackBallR==null：" + (mTrackBallR == null));
        // The press-and-hold tracking below applies only when no right-stick point is given;
        // otherwise the point is sent directly.
        if (point != null && mTrackBallR == null) {
            if (action == 1) {
                // A lastCoord.keyCode of 0 means no key is being tracked, and only then does a
                // press record its origin, position and key code. A second key pressed meanwhile
                // is still sent below but is not tracked.
                if (lastCoord.keyCode == 0) {
                    lastCoord.oX = point.x;
                    lastCoord.oY = point.y;
                    lastCoord.x = point.x;
                    lastCoord.y = point.y;
                    lastCoord.keyCode = point.keyCode;
                }
            } else if (action == 2) {
                // Releasing the tracked key sends the up at lastCoord's stored position rather
                // than at point. It then frees the tracking slot, removes both cache entries and
                // returns early. Releasing any other key falls through to the plain send.
                if (lastCoord.keyCode == point.keyCode) {
                    lastCoord.keyCode = 0;
                    sendMotionEvent(action, new FPoint(lastCoord.x, lastCoord.y));
                    // A null eventType removes the plain-press entry keyed by lastCoord's x and y
                    // text, matching the key stored when that press was cached.
                    cacheModeMapEvent(mTrackBallL, mTrackBallR, action, lastCoord.x, lastCoord.y, null);
                    cacheModeMapEvent2(action, point.x, point.y, fnEventId);
                    LogUtils.d(TAG, "cacheModeMapEvent cacheModeMapEvent2");
                    return true;
                }

            }

        }
        // Reached for presses, for releases of untracked keys, and for a null point, which sends
        // nothing and returns false.
        isSend = sendMotionEvent(action, point);
        if (isSend && point != null) {
            // Only a successful send updates the function-key cache: action 1 stores a release
            // under fnEventId and action 2 removes it.
            cacheModeMapEvent2(action, point.x, point.y, fnEventId);
            LogUtils.d(TAG, "cacheModeMapEvent2");
        }

        return isSend;
    }


    /**
     * 发送移动点事件
     */
    public void sendMorePointEvent(PointCoord mTrackBallL, PointCoord mTrackBallR, PointCoord point, int action) {

        // Only a press (action 1) does anything here. It marks the multi-point move as running,
        // sends every cached mapped and function release, empties both caches and starts a
        // MorePointThread for point. Any other action is ignored.
        if (action == 1) {
            DeviceMappingParse.getInstance().setMorePointIsRun(true);
        }

        if (action == 1) {
            for (String item : mapModeEventMap.keySet()) {
                clearMapModeEvent(mTrackBallL, mTrackBallR, item);
            }
            // Emptying after the loop keeps releases that were just sent from being sent again by
            // a later clear.
            mapModeEventMap.clear();

            for (Integer item2 : mapFnModeEventMap.keySet()) {
                clearMapModeEvent2(item2);
            }
            mapFnModeEventMap.clear();

            MorePointThread mMorePointThread = new MorePointThread(point);
            mMorePointThread.start();
        }
    }

    /**
     * 发送事件内容
     */
    public boolean sendMotionEvent(int action, PointCoord point) {
        if (point != null) {
            // Copies the coordinates into a new FPoint, so clamping in the FPoint overload never
            // changes the caller's PointCoord.
            sendMotionEvent(action, new FPoint(point.x, point.y));
            return true;
        }
        return false;
    }

    /**
     * 发送 Button事件
     *
     * @param action  事件的类型
     * @param buttons 手柄按键
     */
    public void sendKeyboardEvent(String action, String buttons) {
        // After a press ("1"), the matching release "gamePad:<buttons>:0" is cached under buttons;
        // any other action removes that entry.
        String sendtoString = "gamePad:" + buttons + ":" + action;
        LogUtils.d("WebSocketManager", "sendKeyboardEvent---sendtoString==null:" + sendtoString);
        sendData(sendtoString);
        if ("1".equals(action)) {
            String lastDownSendtoString = "gamePad:" + buttons + ":0";
            downEventMap.put(buttons, lastDownSendtoString);
        } else {
            downEventMap.remove(buttons);
        }
    }

    /**
     * 发送 Button事件
     *
     * @param action   事件的类型
     * @param buttons  手柄按键
     * @param deviceId 手柄id
     */
    public void sendKeyboardEvent(String action, String buttons, String deviceId) {
        // Works like the overload above, but the prefix carries the device id, e.g. id "2" gives
        // "gamePad2:". The cache key is still buttons alone, so the same button on two pads shares
        // one entry.
        String prefix = String.format("gamePad%s:", deviceId);
        String sendtoString = prefix + buttons + ":" + action;
        LogUtils.d("WebSocketManager", "sendKeyboardEvent---sendtoString==null:" + sendtoString);
        sendData(sendtoString);
        if ("1".equals(action)) {
            String lastDownSendtoString = prefix + buttons + ":0";
            downEventMap.put(buttons, lastDownSendtoString);
        } else {
            downEventMap.remove(buttons);
        }
    }

    /**
     * Returns the live map rather than a copy, so callers see and change the same cache that the
     * release logic uses.
     */
    public ConcurrentHashMap<Integer, String> getMapFnModeEventMap() {
        return mapFnModeEventMap;
    }

    public ConcurrentHashMap<String, String> getMapModeEventMap() {
        return mapModeEventMap;
    }

    public ScreenOrientation getOrientation() {
        return mOrientation;
    }

    public IWebSocket getSendWebSocket() {
        return mSendWebSocket;
    }

    public int getmAxisStatus() {
        return mAxisStatus;
    }

    public void setDeviceInputListener(DeviceInputListener deviceInputListener) {
        this.mDeviceInputListener = deviceInputListener;
    }

    public void setOrientation(ScreenOrientation orientation) {
        this.mOrientation = orientation;
    }

    /**
     * Sends go to whatever socket was last set here until sendStopAllGamePad sets it back to null.
     */
    public void setSendWebSocket(IWebSocket mSendWebSocket) {
        this.mSendWebSocket = mSendWebSocket;
    }

    public void setmAxisStatus(int mAxisStatus) {
        this.mAxisStatus = mAxisStatus;
    }
}
