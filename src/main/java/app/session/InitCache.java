/*
 * Lazily parses init_bean from the __Init__ preferences into an InitBean and caches it on one
 * shared instance.
 */
package app.session;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galvolia.onetap.gp.bean.InitBean;

import logging.Logger;

public final class InitCache {
    public static final InitCache instance = new InitCache();
    public InitBean initBean;

    public final InitBean getInitBean() {
        if (initBean == null) {
            // The "{}" default makes a missing key parse as an empty InitBean. Only a stored empty
            // string returns null, and parse errors are not caught.
            String initBeanJson = PrefsStore.getInstance("__Init__").prefs
                    .getString("init_bean", "{}");
            if(TextUtils.isEmpty(initBeanJson)) {
                return null;
            }
            this.initBean = JSON.parseObject(initBeanJson, InitBean.class);
            Logger.debug("--initBean--" + this.initBean.toString());
        }
        return this.initBean;
    }
}
