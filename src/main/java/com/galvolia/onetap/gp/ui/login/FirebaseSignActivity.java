package com.galvolia.onetap.gp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.CallbackManager;
import com.galvolia.onetap.gp.R;
import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.model.FirebaseSignModel;
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import app.login.LoginTokenListener;
import app.login.SignInCallback;
import app.savedstate.BasePresenter;
import helper.ToastHelper;

/**
 * Base of the login screen: signs in with Google (Identity sign-in intent, result on request code
 * 17) or Facebook (LoginManager), turns the account into a Firebase user, and logs that user in to
 * the app's server (LoginTokenListener, FirebaseSignModel.login2Saas). The buttons are
 * SignInClickListener 0 (Google) and 1 (Facebook); SignInCallback reports each step back here.
 * A sign-in that ends without a Firebase user (cancelled, failed, no account) goes on as a
 * visitor: loginAsVisitor logs in without an account (FirebaseSignModel.autoLogin2Saas).
 * A login that succeeds closes the screen; the SDK hears of the user through Cuckoo.setUserInfo.
 */
public abstract class FirebaseSignActivity<P extends BasePresenter> extends BaseActivity<P> {
    /** Request code of the Google sign-in intent (SignInCallback starts it). */
    public static final int REQUEST_GOOGLE_SIGN_IN = 17;

    /** Receives the Facebook login result (SignInClickListener registers SignInCallback on it). */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    /** The server login: its model is FirebaseSignModel and this screen is its view. */
    public BasePresenter<FirebaseSignModel> presenter2;
    /** The answer of the server login, whichever way it was started. */
    public final IModelNetDataCallback<UserBean> loginResult = (success, msg, data, baseResp) -> onLoginResult(Boolean.TRUE.equals(success), msg);
    /** A server login is running; further requests wait for its answer. */
    public boolean loggingIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter2 = new BasePresenter<>(3);
        presenter2.model = new FirebaseSignModel();
        presenter2.attachView(this);
        super.onCreate(savedInstanceState);
    }

    /** A login step failed with this message: the screen is ready for the next try and shows it. */
    public final void showError(String msg) {
        loggingIn = false;
        dismissProgress();
        showHint(msg);
    }

    /** Shows a message of the login on this screen. */
    public abstract void showHint(String msg);

    /** Logs in without an account, as a visitor of this device (or as the signed-in Firebase user). */
    public final void loginAsVisitor() {
        if (loggingIn) {
            return;
        }
        loggingIn = true;
        if (progressHelper != null) {
            progressHelper.show();
        }
        presenter2.model.autoLogin2Saas(loginResult);
    }

    /** A Firebase user is signed in: its token goes to the server login (LoginTokenListener). */
    public final void linkFirebaseUser(FirebaseUser user) {
        if (user == null) {
            onSignInFailed(getString(R.string.jys_sign_failed));
            return;
        }
        loggingIn = true;
        String photo = user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString();
        user.getIdToken(false).addOnCompleteListener(new LoginTokenListener(this, user.getPhotoUrl(),
                user.getUid(), user.getDisplayName(), photo, user.getEmail()));
    }

    /** A sign-in ended without a user: the message is shown and the login goes on as a visitor. */
    public final void onSignInFailed(String msg) {
        Log.d(tag, "sign-in failed: " + msg);
        loggingIn = false;
        dismissProgress();
        ToastHelper.show(TextUtils.isEmpty(msg) ? getString(R.string.jys_sign_failed) : msg);
        loginAsVisitor();
    }

    public final void handleGoogleSignInFailure(String msg) {
        onSignInFailed(msg);
    }

    public static void handleFacebookSignInFailure(FirebaseSignActivity activity, String msg) {
        activity.onSignInFailed(msg);
    }

    /** The server login answered; a success closes the screen. */
    public final void onLoginResult(boolean success, String msg) {
        loggingIn = false;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (success) {
            dismissProgress();
            ToastHelper.show(getString(R.string.login_success));
            finish();
        } else {
            showError(TextUtils.isEmpty(msg) ? getString(R.string.jys_sign_failed) : msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode != REQUEST_GOOGLE_SIGN_IN) {
            return;
        }
        // The Google account's id token becomes a Firebase credential; SignInCallback 2 hears how
        // the Firebase sign-in ends.
        try {
            SignInCredential credential = Identity.getSignInClient(this).getSignInCredentialFromIntent(data);
            String idToken = credential.getGoogleIdToken();
            if (TextUtils.isEmpty(idToken)) {
                handleGoogleSignInFailure(getString(R.string.jys_sign_failed));
                return;
            }
            FirebaseAuth.getInstance().d(GoogleAuthProvider.getCredential(idToken, null))
                    .addOnCompleteListener(this, new SignInCallback(this, 2));
        } catch (ApiException e) {
            handleGoogleSignInFailure(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter2 != null) {
            presenter2.onDestroy();
            presenter2 = null;
        }
        super.onDestroy();
    }
}
