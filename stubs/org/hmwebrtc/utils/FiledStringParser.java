// Stand-in for the vendor's WebRTC fork (org.hmwebrtc): reads a cloud config string of
// "key:value" fields separated by commas (e.g. "enable:1,model_list:a|b").
package org.hmwebrtc.utils;

import java.util.HashMap;
import java.util.Map;

public class FiledStringParser {
    private final Map<String, String> fields = new HashMap<>();

    public FiledStringParser(String text) {
        if (text == null) {
            return;
        }
        for (String field : text.split(",")) {
            int colon = field.indexOf(':');
            if (colon > 0) {
                fields.put(field.substring(0, colon).trim(), field.substring(colon + 1).trim());
            }
        }
    }

    public String getStringValue(String key, String defaultValue) {
        String value = fields.get(key);
        return value == null ? defaultValue : value;
    }

    /** "1" or "true" (any case) is true, "0" or "false" is false; anything else the default. */
    public boolean getBoolValue(String key, boolean defaultValue) {
        String value = fields.get(key);
        if ("1".equals(value) || "true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("0".equals(value) || "false".equalsIgnoreCase(value)) {
            return false;
        }
        return defaultValue;
    }
}
