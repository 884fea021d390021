package app.rollout;

import com.privilin.cloud.mobile.sdk.entity.UserBean;

import app.callback.BaseModel;
import app.data.UserCache;

/**
 * Model of the SDK user requests, by kind: 17 the SDK login (DefaultTask, CuckooImpl), 18 the
 * user status of the home screens, 20 the user section (remaining time, VIP state). The requests
 * are sent by the presenters; this class keeps the user they answer with: the static helpers
 * store the SDK user in UserCache (memory and the "cuckoo_user" prefs).
 */
public class BaseTask implements BaseModel {
    public final int kind;

    public BaseTask(int kind) {
        this.kind = kind;
    }

    /** Stores the user the server answered with (login, country or language change); null drops it. */
    public static void cacheUser(UserBean userBean) {
        UserCache.instance.setUserBean(userBean);
    }

    /** Stores the cached user again after its status or VIP state changed (play answer). */
    public static void saveUser(UserBean userBean) {
        if (userBean != null) {
            UserCache.instance.setUserBean(userBean);
        }
    }

    /** Makes the user (with its own SaaS URL) the current one before the cloud SDK starts. */
    public static void applyUserBean(UserBean userBean) {
        if (userBean != null && userBean != UserCache.instance.getUserBean()) {
            UserCache.instance.setUserBean(userBean);
        }
    }
}
