// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): the device and user
// facts (dev_os, dev_model, user_id ...) the signalling handshake sends.
package org.webrtc.privilin;

import java.util.HashMap;
import java.util.Map;

public class HmRtcEnvironment {
    private final Map<String, String> values = new HashMap<>();

    public synchronized void setStringValue(String key, String value) {
        values.put(key, value);
    }

    public synchronized String getStringValue(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
