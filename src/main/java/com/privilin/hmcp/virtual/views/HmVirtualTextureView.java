/*
 * Forwards input produced by virtual controls to a `DataListener`. Keyboard and mouse data pass
 * straight through, trigger keys go out by name with their action, and rocker data passes only for
 * key codes 4 and 5. Other gamepad buttons are folded into one bitmask. `stickKeyMaps`, filled in
 * `init`, holds the pressed state of each button code, and every press or release resends the
 * whole mask. Without a listener, events are dropped, though the pressed-state map still updates.
 */
package com.privilin.hmcp.virtual.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.privilin.hmcp.proto.GSSDK;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.virtual.bean.HmVirtualViewBean;

import java.util.HashMap;
import java.util.Map;

public class HmVirtualTextureView extends HmBaseVirtualTextureView {
    /**
     * Null until `setListener`; every forward checks it.
     */
    private DataListener mListener;

    public HmVirtualTextureView(Context context) {
        super(context);
    }

    public HmVirtualTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HmVirtualTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void receiveKeyBoardData(int action, HmVirtualViewBean.KeysDTO keysDTO, int composeKey) {
        if (mListener != null) {
            mListener.onReceiveKeyboardBtnValue(keysDTO.getCode(), action,composeKey);
        }
    }

    @Override
    public void receiveMouseData(int state, int buttom, int wheel, GSSDK.OneInputOPData.InputOP inputOP) {
        if (mListener != null) {
            mListener.onReceiveMouseValue(state, buttom, wheel, inputOP);
        }
    }

    /**
     * ORs the codes of all entries marked pressed into one value; for example, 1 and 4096 pressed
     * together give 0x1001.
     */
    private int calcStickValue() {
        int changeValue = 0;
        for (Map.Entry<Integer, Boolean> entry : stickKeyMaps.entrySet()) {
            if (entry.getValue()) {
                changeValue |= entry.getKey();
            }
        }
        return changeValue;
    }

    /**
     * Codes 1, 2, 4 and 8 form the group in which `receiveStickData` allows only one bit at a
     * time.
     */
    private boolean isStickDirection(int code) {
        return code == 1
                || code == 2
                || code == 4
                || code == 8;
    }

    /**
     * Keyed by button bit value; only codes present here are accepted by `receiveStickData`. It is
     * null until `init` runs.
     */
    private HashMap<Integer, Boolean> stickKeyMaps;


    @Override
    public void init() {
        super.init();
        // Registers every accepted button code as released; a code not added here is logged and
        // ignored.
        stickKeyMaps = new HashMap<>();
        stickKeyMaps.put(1, false);
        stickKeyMaps.put(2, false);
        stickKeyMaps.put(4, false);
        stickKeyMaps.put(8, false);
        stickKeyMaps.put(16, false);
        stickKeyMaps.put(32, false);
        stickKeyMaps.put(64, false);
        stickKeyMaps.put(128, false);
        stickKeyMaps.put(256, false);
        stickKeyMaps.put(512, false);
        stickKeyMaps.put(4096, false);
        stickKeyMaps.put(8192, false);
        stickKeyMaps.put(16384, false);
        stickKeyMaps.put(32768, false);
    }


    @Override
    public void receiveStickData(int action, HmVirtualViewBean.KeysDTO keysDTO) {
        // These four key names bypass the bitmask entirely and are reported with their action.
        if ("LT".equals(keysDTO.getKey()) || "RT".equals(keysDTO.getKey())
                || "L2".equals(keysDTO.getKey()) || "R2".equals(keysDTO.getKey())) {
            if (mListener != null) {
                mListener.onReceiveLTRTValue(action, keysDTO.getKey());
            }
            return;
        }
        // An unknown code changes no state and sends no mask.
        Boolean curValue = stickKeyMaps.get(keysDTO.getCode());
        if (curValue == null) {

            LogUtils.d(TAG, " send stick value error don't find = " + keysDTO.toString());
            return;
        }
        // Any direction event first clears all four direction bits, so at most one can be set; for
        // example, holding 1 and then pressing 4 sends 4 alone, and releasing 4 then sends no
        // direction even though 1 is still held.
        if (isStickDirection(keysDTO.getCode())) {
            //如果是方向键 先清空其他方向
            stickKeyMaps.put(1, false);
            stickKeyMaps.put(2, false);
            stickKeyMaps.put(4, false);
            stickKeyMaps.put(8, false);
        }

        // Every action other than `ACTION_DOWN` counts as a release.
        if (action == MotionEvent.ACTION_DOWN) {
            stickKeyMaps.put(keysDTO.getCode(), true);
        } else {
            stickKeyMaps.put(keysDTO.getCode(), false);
        }
        int stickValue;
        stickValue = calcStickValue();
        LogUtils.d(TAG, " send stick value = 0x" + Integer.toHexString(stickValue));
        if (mListener != null) {
            mListener.onReceiveStickBtnValue(stickValue);
        }

    }

    @Override
    public void receiveStickRocker(int layoutId, int keyCode, float stickX, float stickY) {
        // Only key codes 4 and 5 are forwarded as rocker values; any other code is logged and
        // dropped.
        if (keyCode == 4 || keyCode == 5) {
            if (mListener != null) {
                mListener.onReceiveStickRockerValue(stickX, stickY, keyCode);
            }
        } else {
            LogUtils.e(TAG, "receiveStickRocker error  非手柄数据");
        }

    }


    /*
     * 设置回调监听
     */
    public void setListener(DataListener listener) {
        mListener = listener;
    }

    /**
     * 数据监听接口
     */
    public interface DataListener {
        /**
         * 通知Xbox/PS按键值
         *
         * @param value  按键值
         */
        void onReceiveStickBtnValue(int value);

        /**
         * 通知LT/RT值
         *
         * @param action 操作
         * @param key    LT/RT/L2/R2
         */
        void onReceiveLTRTValue(int action, String key);

        /**
         * 通知Xbox/PS摇杆值
         *
         * @param stickX 横
         * @param stickY 纵
         * @param key    L/R
         */
        void onReceiveStickRockerValue(float stickX, float stickY, int key);

        /**
         * 通知键盘按键对应键值和动作
         *
         * @param code 按键对应键值
         * @param action 按键对应动作
         * @param composeKey 复合键
         */
        void onReceiveKeyboardBtnValue(int code, int action, int composeKey);

        /**
         * 通知鼠标的状态或者移动的X,Y路径
         *
         * @param state   状态
         * @param x       x
         * @param y       y
         * @param inputOP 输入操作
         */
        void onReceiveMouseValue(int state, int x, int y, GSSDK.OneInputOPData.InputOP inputOP);
    }
}
