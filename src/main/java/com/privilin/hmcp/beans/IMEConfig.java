/*
 * Holds the input method settings for a session and decides whether IME switching is offered.
 * parseConfig reads the switch settings from a configuration map, resets the list and the switch
 * flag, and reports the parsed values as an event. setIMEList then supplies the IME list, so it
 * must be called after parseConfig or the list is dropped. isSupportSwitchIME and
 * getInstanceIMEName read that list, while a clientImeType set by the app overrides the configured
 * IME type in the support check.
 */
package com.privilin.hmcp.beans;

import android.text.TextUtils;

import com.davemorrissey.labs.subscaleview.a_2;
import com.privilin.hmcp.Constants;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.utils.HmIMEManager;
import com.privilin.hmcp.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class IMEConfig {

    public static final int IME_TYPE_INSTANCE = 0;
    public static final int IME_TYPE_LOCAL = 1;
    public static final int IME_SWITCH_ON = 1;
    public static final int IME_SWITCH_OFF = 0;
    public static final int IME_SWITCH_SUPPORT = 1;
    public static final int IME_SWITCH_NOT_SUPPORT = 0;
    /**
     * Used both as the default ack timeout and as its lower bound in parseConfig.
     */
    public static final int IME_SWITCH_TIME_OUT = 5;
    public static final String LOCAL_IME = "com.heshle.holderime/.HMHolderKeyboard";

    /**
     * Replaced by a non-empty "instance_ime_default" entry. parseConfig does not reset it, so a
     * later map without that key keeps the last value.
     */
    private String instanceIMEConfig = "com.sohu.inputmethod.sogou/.SogouIME";
    private ArrayList<IMEBean> mIMEList;
    private int currentIMEType;
    private int switchIMEAckTimeout = IME_SWITCH_TIME_OUT;
    private boolean enableSwitchIME = true;
    /**
     * -1 means the app has not set a type.
     */
    private int clientImeType = -1;

    public void setCurrentIMEType(int currentIMEType) {
        this.currentIMEType = currentIMEType;
    }

    public void setClientImeType(int clientImeType) {
        this.clientImeType = clientImeType;
    }

    public int getCurrentIMEType() {
        return currentIMEType;
    }

    public ArrayList<IMEBean> getIMEList() {
        return mIMEList;
    }

    /**
     * Returns the name of the first non-null entry whose isDefault is 1, or null when the list is
     * null, empty or has no such entry.
     */
    public String getInstanceIMEName() {
        if (mIMEList == null || mIMEList.size() == 0) {
            return null;
        }
        for (IMEBean bean : mIMEList) {
            if (bean == null) {
                continue;
            }
            if (bean.isDefault == 1) {
                return bean.name;
            }
        }
        return null;
    }

    public String getLocalIMEName() {
        return LOCAL_IME;
    }

    public int getSwitchIMEAckTimeout() {
        return switchIMEAckTimeout;
    }

    public boolean isEnableSwitchIME() {
        return enableSwitchIME;
    }

    /**
     * Two conditions must both hold. The first is an app-set type (any value but -1) or a
     * configured type equal to IME_TYPE_LOCAL. The second is a non-empty IME list. With
     * clientImeType -1 and CONFIG_IME_TYPE 0, the result is false even when a list is present.
     */
    public boolean isSupportSwitchIME() {
        boolean userSupport;
        if (clientImeType != -1) {
            LogUtils.d(HmIMEManager.TAG, "client_ime_type-> check ime switch support, app set ime type: " + clientImeType + " and support ime switch");
            userSupport = true;
        } else {
            userSupport = Constants.CONFIG_IME_TYPE == IMEConfig.IME_TYPE_LOCAL;
            LogUtils.d(HmIMEManager.TAG, "client_ime_type-> check ime switch support\uff0c108 config is: " + Constants.CONFIG_IME_TYPE + " and is support: " + userSupport);
        }
        boolean support = mIMEList != null && mIMEList.size() > 0;
        return userSupport && support;
    }

    /**
     * switchIMEAckTimeout is not reset here, so a map without "ime_switch_ack_timeout" keeps the
     * previous value.
     */
    public void parseConfig(HashMap<String, String> configurationMap) {
        enableSwitchIME = true;
        mIMEList = null;
        currentIMEType = Constants.CONFIG_IME_TYPE;
        String enableSwitchIMEStr = configurationMap.get("ime_switch_enable");
        if (!TextUtils.isEmpty(enableSwitchIMEStr)) {
            try {
                // "1" or higher enables switching, while "0", a negative number or a non-number
                // disables it. A missing or empty value leaves the true set above.
                enableSwitchIME = Integer.parseInt(enableSwitchIMEStr) >= 1;
            } catch (NumberFormatException e) {
                enableSwitchIME = false;
            }
        }
        String switchIMEAckTimeoutStr = configurationMap.get("ime_switch_ack_timeout");
        if (!TextUtils.isEmpty(switchIMEAckTimeoutStr)) {
            try {
                switchIMEAckTimeout = Integer.parseInt(switchIMEAckTimeoutStr);
                // Values below the floor are raised: "3" becomes 5, and "8" stays 8.
                switchIMEAckTimeout = Math.max(switchIMEAckTimeout, IME_SWITCH_TIME_OUT);
            } catch (NumberFormatException e) {
                LogUtils.d(HmIMEManager.TAG, "parse act timeout error and set default value: " + IME_SWITCH_TIME_OUT);
                switchIMEAckTimeout = IME_SWITCH_TIME_OUT;
            }
        }

        LogUtils.d(HmIMEManager.TAG, "config->ime_type: " + Constants.CONFIG_IME_TYPE + "; enable: " + enableSwitchIME + "; ack_time_out: " + switchIMEAckTimeout);
        JSONObject ext = new JSONObject();
        try {
            ext.put("ime_type", Constants.CONFIG_IME_TYPE);
            ext.put("enable", enableSwitchIME);
            ext.put("ack_time_out", switchIMEAckTimeout);
        } catch (JSONException ignore) {
        }
        // Recorded even if a put failed, since the JSONException above is swallowed.
        CountlyUtil.recordEvent("12704", ext.toString());

        String config = configurationMap.get("instance_ime_default");
        if (!TextUtils.isEmpty(config)) {
            this.instanceIMEConfig = config;
            a_2.D("config->instance_ime_default =>", config, HmIMEManager.TAG);
        } else {
            a_2.y(new StringBuilder("config->instance_ime_default is null! Use default ime:"), instanceIMEConfig, HmIMEManager.TAG);
        }
    }

    public void setIMEList(ArrayList<IMEBean> IMEList) {
        this.mIMEList = IMEList;
        // A null or empty list disables switching. A non-empty list leaves the flag as parseConfig
        // set it.
        if (mIMEList == null || mIMEList.size() == 0) {
            enableSwitchIME = false;
        }
    }

    public String getInstanceDefaultIMEConfig() {
        return instanceIMEConfig;
    }
}
