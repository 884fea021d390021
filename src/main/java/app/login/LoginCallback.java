/*
 * Pairs a LoginActivity with an integer id as an ActivityListener; the shown code only stores the
 * two values and adds no behaviour.
 */
package app.login;

import com.galvolia.onetap.gp.ui.login.LoginActivity;

import app.listener.ActivityListener;

public final class LoginCallback implements ActivityListener {
    public final int callbackId;
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }
}
