package com.privilin.cloud.mobile.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.entity.UserBean;

import analytics.ApiCallback;
import analytics.EventType;
import analytics.TaggedHolder;
import app.data.UserCache;

/**
 * The account's heartbeat: while a screen listens, the signed-in user's token is checked with the
 * server (EventType.HEARTBEAT) when the screen starts and every {@link #PERIOD_MS} after. A token
 * the server no longer knows (the account signed in elsewhere) is a logout; a good reply after
 * that is a login again. The screen started last is the one told (login()/logout()).
 */
public final class AccountHeartbeatManager {
    public static final long PERIOD_MS = 30_000L;
    /** The server's code for a token it no longer accepts. */
    public static final int TOKEN_INVALID = 40001;

    private static final AccountHeartbeatManager instance = new AccountHeartbeatManager();

    private final Runnable beat = this::beat;
    private Handler handler;
    private AccountBreatheCallback callback;
    private boolean loggedOut;

    private AccountHeartbeatManager() {
    }

    public static AccountHeartbeatManager getInstance() {
        return instance;
    }

    /** A screen came to the front: it gets the account's state, checked now and then periodically. */
    public void register(AccountBreatheCallback screen) {
        callback = screen;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(beat);
        handler.post(beat);
    }

    /** The screen left the front; the beat stops unless another screen took its place. */
    public void unregister(AccountBreatheCallback screen) {
        if (callback == screen) {
            callback = null;
            handler.removeCallbacks(beat);
        }
    }

    private void beat() {
        if (callback == null) {
            return;
        }
        handler.postDelayed(beat, PERIOD_MS);
        UserBean user = UserCache.instance.getUserBean();
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            return;
        }
        final String token = user.getToken();
        TaggedHolder.getInstance().postJson(EventType.HEARTBEAT, null, new ApiCallback() {
            @Override
            public void onSuccess(Object data, int status) {
                if (loggedOut && callback != null) {
                    loggedOut = false;
                    callback.login();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only while the refused token is still the user's (not after a sign-out or a new login).
                UserBean current = UserCache.instance.getUserBean();
                if (code == TOKEN_INVALID && !loggedOut && callback != null
                        && current != null && token.equals(current.getToken())) {
                    loggedOut = true;
                    callback.logout();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        }, 0);
    }

    public interface AccountBreatheCallback {
        void login();

        void logout();
    }
}
