/*
 * Lazily loads the switch settings from switch_bean in the cuckoo_switch preferences, parses them
 * as JSON and caches the result on one shared instance.
 */
package app.data;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.SwitchBeanPlus;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

public final class SwitchCache {
    public static final SwitchCache instance = new SwitchCache();
    public SwitchBeanPlus switchBean;

    public final SwitchBeanPlus getSwitchBean() {
        String switchBeanJson;
        if (switchBean != null) {
            return switchBean;
        }
        switchBeanJson = NamedPrefs
                .getInstance("cuckoo_switch").prefs
                .getString("switch_bean", "");
        // Empty, non-JSON or unparsable input returns null without caching, so each later call
        // reads and parses the stored value again.
        if (TextUtils.isEmpty(switchBeanJson)) {
            return null;
        }
        if (!JsonUtils.isJson(switchBeanJson.toString())) {
            return null;
        }
        try {
            switchBean = JsonUtils.parseObject(switchBeanJson, SwitchBeanPlus.class);
            LogsAux.d("--switchBean--" + switchBean.toString());
            return switchBean;
        } catch (Exception e) {
            return null;
        }
    }
}
