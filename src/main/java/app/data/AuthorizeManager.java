/*
 * Holds one shared instance that lazily loads the authorization record from the "authorize"
 * preferences as JSON and keeps it in memory. Its static block builds a SettingsChangeListener
 * bound to that instance. accessor stays null until something outside sets it, and while it is
 * null that listener does nothing.
 */
package app.data;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.AuthorizeBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

public final class AuthorizeManager {

    public static final AuthorizeManager instance;
    public SettingsChangeListener listener;
    public LoginCallback accessor;
    public AuthorizeBean authorizeBean;

    static {
        AuthorizeManager manager = new AuthorizeManager();
        manager.listener = new SettingsChangeListener(manager);
        instance = manager;
    }

    public final AuthorizeBean getAuthorizeBean() {
        // Once parsed, the bean is not read from storage again by this method, so later writes to
        // authorize_bean are not picked up. An empty, non-JSON or unparsable value leaves the
        // field null, so the next call tries again.
        if (authorizeBean == null) {
            String authorizeBeanJson = NamedPrefs
                    .getInstance("authorize").prefs
                    .getString("authorize_bean", "");
            if (TextUtils.isEmpty(authorizeBeanJson)) {
                return null;
            }
            if (!JsonUtils.isJson(authorizeBeanJson.toString())) {
                return null;
            }
            try {
                authorizeBean = JsonUtils.parseObject(authorizeBeanJson, AuthorizeBean.class);
                LogsAux.d("--authorize info--" + authorizeBean.toString());
            } catch (Exception ignored) {

            }
        }
        return authorizeBean;
    }
}
