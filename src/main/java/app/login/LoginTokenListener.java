/*
 * Receives the result of a Firebase ID-token request and then asks the sign-in model to log in to
 * the server. The token is read only on success; on failure it stays null and the login call still
 * goes ahead. The stored profile fields go into login2Saas, and the activity's loginResult
 * receives the answer.
 */
package app.login;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.galvolia.onetap.gp.model.FirebaseSignModel;
import com.galvolia.onetap.gp.ui.login.FirebaseSignActivity;

import app.savedstate.BasePresenter;

import app.veltefen.VelteFenManager;

import com.google.firebase.auth.GetTokenResult;

import logging.Logger;

public final class LoginTokenListener implements OnCompleteListener {
    public final FirebaseSignActivity activity;
    public final Uri uri;
    public final String unionId;
    public final String nickname;
    public final String avatarUrl;
    public final String email;

    public LoginTokenListener(FirebaseSignActivity activity, Uri uri, String unionId, String nickname,
                              String avatarUrl, String email) {
        this.activity = activity;
        this.uri = uri;
        this.unionId = unionId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.email = email;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed token task leaves this null, and null is what login2Saas receives.
        String loginToken = null;
        if (task.isSuccessful()) {
            GetTokenResult tokenResult = (GetTokenResult) task.getResult();
            loginToken = tokenResult.getToken();
            String mag = "login token received";
            Logger.info(mag);
        }

        Uri uri = this.uri;
        // A missing URI becomes an empty string, so the login call never gets null in this
        // position.
        String storageDirectory = uri != null ? uri.toString() : "";
        BasePresenter presenter = activity.presenter2;
        String unionId = this.unionId;
        String nickname = this.nickname;
        String imgUrl = this.avatarUrl;
        String email = this.email;
        // This runs before the unionId check, so it happens on both the error path and the login
        // path.
        VelteFenManager.instance.releasePlay();
        // TextUtils.isEmpty is true for null and for "", so either value shows the error and sends
        // no request.
        if (TextUtils.isEmpty(unionId)) {
            // The presenter's view is the sign-in screen; it shows the error and can be tried again.
            FirebaseSignActivity error = (FirebaseSignActivity) presenter.view;
            error.showError("Sign in unionId can't empty");
        } else {
            FirebaseSignModel model = (FirebaseSignModel) presenter.model;
            // sysId is always 1. The screen's loginResult hears the server's answer.
            int sysId = 1;
            model.login2Saas(unionId, loginToken, sysId, nickname,
                    storageDirectory, imgUrl, email, activity.loginResult);
        }
    }
}
