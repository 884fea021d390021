package app.push;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.NotificationConfigBean;
import com.privilin.cloud.mobile.sdk.util.AppUtils;

import app.data.NamedPrefs;

/**
 * The app's notification state: the default message channel, whether notifications may be posted,
 * and the push token record (NotificationConfigBean) kept as JSON under "notification_config" in
 * the "cuckoo_sp" preferences.
 */
public final class FeatureFlags {

    private static final String PREFS_NAME = "cuckoo_sp";
    private static final String CONFIG_KEY = "notification_config";
    private static final String CHANNEL_ID = "cuckoo_default_msg_channel";

    public static NotificationManagerCompat notificationManager;

    private static FeatureFlags instance;

    public NotificationConfigBean notificationConfig;

    /** Set once the default message channel has been created (MainActivity creates it). */
    public boolean channelCreated;

    private FeatureFlags(Context context) {
        notificationManager = NotificationManagerCompat.from(context);
        String json = NamedPrefs.getInstance(PREFS_NAME).prefs.getString(CONFIG_KEY, null);
        NotificationConfigBean config = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                config = JSON.parseObject(json, NotificationConfigBean.class);
            } catch (RuntimeException e) {
                config = null;
            }
        }
        notificationConfig = config != null ? config : new NotificationConfigBean();
        channelCreated = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || notificationManager.getNotificationChannel(CHANNEL_ID) != null;
    }

    public static synchronized FeatureFlags getInstance() {
        if (instance == null) {
            instance = new FeatureFlags(AppUtils.getApp());
        }
        return instance;
    }

    public String getChannelId() {
        return CHANNEL_ID;
    }

    /** Whether the system lets this app post notifications now. */
    public boolean isNotificationEnabled() {
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * Which settings screen to open: the app's own notification screen while notifications are off
     * for the whole app, otherwise the screen of the default channel.
     */
    public boolean isAppLevel() {
        return !isNotificationEnabled();
    }

    /** True while notifications are off, so the screens ask the user to turn them on. */
    public boolean needPostPermission() {
        return !isNotificationEnabled();
    }

    /**
     * The "turn on notifications" note counts as one unread message until permission is recorded
     * as granted or notifications are on.
     */
    public boolean hasNewMessage() {
        return !notificationConfig.isHasPermission && needPostPermission();
    }

    /**
     * Records a push token. type tells where it came from (1 visitor sign-in, 2 after login, 3
     * refreshed by the push service).
     */
    public void updateToken(int type, String token) {
        notificationConfig.type = type;
        notificationConfig.token = token == null ? "" : token;
        notificationConfig.updateTokenTime = System.currentTimeMillis();
        notificationConfig.isHasPermission = isNotificationEnabled();
    }

    /** Writes the record back to the preferences. */
    public void flush() {
        NamedPrefs.getInstance(PREFS_NAME).putString2(CONFIG_KEY, JSON.toJSONString(notificationConfig));
    }
}
