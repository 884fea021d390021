// Stand-in for the Facebook login library's LoginManager (no registry here serves the SDK): there
// is no Facebook account, so every login ends in the registered callback's onCancel.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    /** The companion: j.a() gives the instance. */
    public static final z_2 j = new z_2();

    private volatile FacebookCallback<LoginResult> callback;

    LoginManager() {
    }

    /** registerCallback: the callback that hears how the next login ends. */
    public void g(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * logInWithReadPermissions: no Facebook screen can be shown and no account exists, so the
     * registered callback gets onCancel on the main thread, after this call returns.
     */
    public void d(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target = callback;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(target::onCancel);
    }
}
