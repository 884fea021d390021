package pushtoken;

import java.util.HashMap;

import analytics.TaggedHolder;
import app.push.FeatureFlags;
import app.ui.CallbackDispatcher;

/**
 * The push token: saveToken records it in the notification config (FeatureFlags, kept in
 * prefs), uploadToken sends that record to the server, whose reply is logged by the app's
 * report-token handler.
 */
public final class PushTokenManager {
    public static final String UPLOAD_TOKEN = "/sdk/push/token";

    private static final PushTokenManager INSTANCE = new PushTokenManager();

    private PushTokenManager() {
    }

    public static PushTokenManager getInstance() {
        return INSTANCE;
    }

    /** type: 1 visitor sign-in, 2 after login, 3 refreshed by the push service. */
    public void saveToken(int type, String token) {
        FeatureFlags flags = FeatureFlags.getInstance();
        flags.updateToken(type, token);
        flags.flush();
    }

    /** Sends the recorded token; nothing is sent while none is recorded. */
    public void uploadToken() {
        FeatureFlags flags = FeatureFlags.getInstance();
        if (flags.notificationConfig == null || flags.notificationConfig.token == null
                || flags.notificationConfig.token.isEmpty()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(flags.notificationConfig.type));
        params.put("token", flags.notificationConfig.token);
        params.put("isHasPermission", flags.notificationConfig.isHasPermission ? "1" : "0");
        params.put("updateTokenTime", String.valueOf(flags.notificationConfig.updateTokenTime));
        TaggedHolder.getInstance().postJson(UPLOAD_TOKEN, params, new CallbackDispatcher(), 0);
    }
}
