/*
 * Keeps per-user display settings and the user record from the cuckoo_user preferences on one
 * shared instance, loading each value on first read and logging it. setUserBean writes the record
 * back as JSON under the same key that getUserBean reads. UserSession.clearSession nulls giftData
 * and drawInfo here.
 */
package app.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.DrawInfoBean;
import com.privilin.cloud.mobile.sdk.entity.GiftDataBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

public final class UserCache {
    public static final UserCache instance = new UserCache();

    public UserBean userBean;
    public GiftDataBean giftData;
    public DrawInfoBean drawInfo;
    public int buttonColor;
    public int buttonColorText;
    public int startWay;
    public boolean dark;

    public final int getButtonColor() {
        // Zero doubles as "not loaded", so a stored or missing color of 0 is read from preferences
        // again on every call.
        if (buttonColor == 0) {
            buttonColor = NamedPrefs.getInstance("cuckoo_user").prefs.getInt("button_color", 0);
        }
        LogsAux.d("--buttonColor--" + this.buttonColor);
        return this.buttonColor;
    }

    public final int getButtonColorText() {
        // Works the same as the button color: a stored or missing 0 is never cached.
        if (buttonColorText == 0) {
            buttonColorText = NamedPrefs.getInstance("cuckoo_user").prefs.getInt("button_color_text", 0);
        }
        LogsAux.d("--buttonColorText--" + this.buttonColorText);
        return this.buttonColorText;
    }

    public final GiftDataBean getGiftData() {
        // Never returns null: when there is no gift record, a new empty GiftDataBean is created
        // and kept for later calls.
        if (giftData == null) {
            this.giftData = new GiftDataBean();
        }
        return giftData;
    }

    public final int getStartWay() {
        // A missing start_way yields -1, which is then cached. Only a stored 0 makes every call
        // read preferences again.
        if (startWay == 0) {
            startWay = NamedPrefs.getInstance("cuckoo_user").prefs.getInt("start_way", -1);
        }
        LogsAux.d("--startWay--" + startWay);
        return startWay;
    }

    public final UserBean getUserBean() {
        // An empty or non-JSON value returns null without caching. A parse failure is swallowed
        // and leaves userBean unset.
        if (userBean == null) {
            String userBeanJson = NamedPrefs
                    .getInstance("cuckoo_user").prefs
                    .getString("user_bean", "");
            if(TextUtils.isEmpty(userBeanJson)) {
                return null;
            }
            if(!JsonUtils.isJson(userBeanJson.toString())) {
                return null;
            }
            try {
                userBean = JsonUtils.parseObject(userBeanJson, UserBean.class);
                LogsAux.d("--hostInfo--" + userBean.toString());
            } catch (Exception ignored) {

            }
        }
        return userBean;
    }

    public final int getUserType() {
        UserBean userBean = getUserBean();
        // Returns 0 when no user record can be loaded.
        if(userBean == null) return 0;
        return userBean.getUserType();
    }

    public final boolean isDark() {
        // Only true is cached. While the stored value is false, every call reads preferences
        // again.
        if(!dark) {
            dark = NamedPrefs.getInstance("cuckoo_user").prefs
                    .getBoolean("is_dark", false);
        }
        LogsAux.d("--isDark--" + dark);
        return dark;
    }

    public final void setUserBean(UserBean userBean) {
        // A null argument removes the stored JSON and clears the in-memory userBean.
        if(userBean != null) {
            this.userBean = userBean;
            NamedPrefs
                    .getInstance("cuckoo_user")
                    .putString2("user_bean", JSON.toJSONString(this.userBean));
        } else {
            this.userBean = null;
            NamedPrefs
                    .getInstance("cuckoo_user").prefs
                    .edit().remove("user_bean").apply();
        }
    }
}
