/*
 * Stores the logged-in user as fastjson JSON in the __User__ preferences through PrefsStore. The
 * parsed UserBean is kept on one shared instance, so only the first getUserBean call reads
 * storage.
 */
package app.session;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galvolia.onetap.gp.bean.UserBean;

import app.data.UserCache;
import logging.Logger;

public final class UserSession {
    public static final UserSession instance = new UserSession();
    public UserBean userBean;

    public final UserBean getUserBean() {
        if(userBean == null) {
            String userBeanJson = PrefsStore.getInstance("__User__").getString("user_bean");
            // An empty or missing value returns null, and parse errors propagate to the caller.
            if(TextUtils.isEmpty(userBeanJson)) {
                return null;
            }
            userBean = JSON.parseObject(userBeanJson, UserBean.class);
            Logger.debug("--hostInfo--" + userBean.toString());
        }
        return userBean;
    }

    public final void setUserBean(UserBean userBean) {
        if(userBean != null) {
            this.userBean = userBean;
            PrefsStore
                    .getInstance("__User__")
                    .putValue("user_bean", JSON.toJSONString(this.userBean));
        } else {
            PrefsStore
                    .getInstance("__User__").prefs
                    .edit().remove("user_bean").apply();
        }
    }

    /**
     * Clears every key in __User__, not just user_bean, and drops UserCache's gift and draw data,
     * so getGiftData then starts from a fresh empty bean.
     */
    public final void clearSession() {
        PrefsStore.getInstance("__User__").prefs.edit().clear().apply();
        this.userBean = null;
        UserCache.instance.giftData = null;
        UserCache.instance.drawInfo = null;
    }
}
