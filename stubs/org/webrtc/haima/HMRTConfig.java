// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): the base of its cloud
// switches. A config string of "key:value" fields (FiledStringParser) with an "enable" field.
package org.webrtc.haima;

import android.text.TextUtils;

import org.hmwebrtc.Logging;
import org.hmwebrtc.utils.FiledStringParser;

public class HMRTConfig {
    protected static final String FIELD_ENABLE = "enable";

    protected FiledStringParser mParser = new FiledStringParser(null);
    private boolean mEnable;

    public HMRTConfig(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Reads cfg (defaultCfg when cfg is empty); "enable" sets the switch, else defaultEnable. */
    public void loadData(String cfg, String tag, String defaultCfg, boolean defaultEnable) {
        String text = TextUtils.isEmpty(cfg) ? defaultCfg : cfg;
        mParser = new FiledStringParser(text);
        mEnable = mParser.getBoolValue(FIELD_ENABLE, defaultEnable);
        Logging.d(tag, "HMConf load: " + text);
    }

    public FiledStringParser getFieldParser() {
        return mParser;
    }

    public String ToString() {
        return FIELD_ENABLE + ":" + (mEnable ? 1 : 0);
    }
}
