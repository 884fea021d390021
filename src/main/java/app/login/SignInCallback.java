/*
 * One callback class serves several steps of Facebook and Google sign-in, and requestCode picks
 * the behaviour where interfaces share a method. The click listener creates code 4 (Google intent
 * ready), code 3 (Google intent failed) and code 5 (Facebook login). The code-5 success path
 * builds a Facebook credential and registers a code-0 instance for the Firebase result. Successful
 * paths end in activity.linkFirebaseUser. Failures go to the activity's Facebook or Google failure
 * handler, or to a toast.
 */
package app.login;

import com.privilin.cloud.mobile.sdk.R;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.galvolia.onetap.gp.JysApp;
import com.galvolia.onetap.gp.ui.login.FirebaseSignActivity;

import androidx.activity.result.ActivityResultCallback;

import app.authresult.SignInResult;
import com.firebase.ui.auth.FirebaseUiException;
import logging.Logger;
import helper.ToastHelper;

/**
 * Six interfaces are implemented. Which method runs depends on where the instance was registered,
 * and requestCode matters only in onComplete, onFailure and onSuccess.
 */
public final class SignInCallback implements OnCompleteListener,
        OnCanceledListener, OnFailureListener, ActivityResultCallback, OnSuccessListener, FacebookCallback {
    public final int requestCode;
    public final FirebaseSignActivity activity;

    public SignInCallback(FirebaseSignActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    /**
     * On Facebook cancel, the activity is told of a sign-in failure, then a log line is written
     * with the activity's tag as its prefix.
     */
    @Override
    public final void onCancel() {
        this.activity.onSignInFailed("Facebook Sign-in Canceled");
        Logger.debug(this.activity.tag + "Facebook Sign-in Canceled");
    }

    /**
     * The Facebook error's localized message goes to the activity's static Facebook failure
     * handler.
     */
    @Override
    public final void onError(FacebookException exception) {
        FirebaseSignActivity activity = this.activity;
        String msg = exception.getLocalizedMessage();
        FirebaseSignActivity.handleFacebookSignInFailure(activity, msg);
    }

    /**
     * Handles a SignInResult from an activity-result launcher. RESULT_OK (-1) links the value read
     * from FirebaseAuth. Any other code shows a toast and, when possible, logs the error code.
     */
    @Override
    public final void onActivityResult(Object obj) {
        SignInResult result = (SignInResult) obj;
        FirebaseSignActivity activity = this.activity;
        IdpResponse data = result.idpResponse;
        if (result.resultCode == Activity.RESULT_OK) {
            FirebaseUser user = FirebaseAuth.getInstance().f;
            activity.linkFirebaseUser(user);
        } else {
            String msg = "Sign in failed";
            ToastHelper.show(msg);
            // With no response, or a response that holds no error, only the toast appears.
            if (data != null) {
                FirebaseUiException error = data.h;
                if (error != null) {
                    String logMsg = "onSignInResult: Sign in failed ";
                    int errorCode = error.getErrorCode();
                    logMsg = logMsg + errorCode;
                    Log.d(activity.tag, logMsg);
                }
            }
        }
    }

    /**
     * On task cancel, the localized cancel string is shown and logged; nothing else on the
     * activity is called.
     */
    @Override
    public final void onCanceled() {
        String msg = JysApp.instance.getString(R.string.jys_sign_cancel);
        FirebaseSignActivity activity = this.activity;
        ToastHelper.show(msg);
        android.util.Log.d(activity.tag, msg);
    }


    /**
     * Code 0 is the Firebase sign-in started from the Facebook credential. Code 1 ignores the
     * result. Any other code is handled as a Google credential sign-in and logs success before
     * linking.
     */
    @Override
    public final void onComplete(Task task) {
        FirebaseSignActivity activity = this.activity;
        switch (requestCode) {
            case 0:
                if (task.isSuccessful()) {
                    FirebaseUser user = FirebaseAuth.getInstance().f;
                    activity.linkFirebaseUser(user);
                } else {
                    // getException can return null for an unsuccessful task, and "Unknown
                    // exception" is passed in that case.
                    String msg = task.getException() == null ? "Unknown exception" :
                            task.getException().getLocalizedMessage();
                    FirebaseSignActivity.handleFacebookSignInFailure(activity, msg);
                }
                return;
            case 1:
                break;
            default:
                if (task.isSuccessful()) {
                    Log.d(activity.tag, "signInWithCredential:success");
                    activity.linkFirebaseUser(FirebaseAuth.getInstance().f);
                    break;
                }
                String msg = task.getException() == null ? "Unknown exception" :
                        task.getException().getLocalizedMessage();
                activity.handleGoogleSignInFailure(msg);
                break;
        }
    }

    /**
     * Code 1 shows a generic failure toast and drops the exception. Every other code, such as 3
     * from the Google intent request, passes the exception's message to the Google failure
     * handler.
     */
    @Override
    public final void onFailure(Exception e) {
        FirebaseSignActivity activity = this.activity;
        switch (requestCode) {
            case 1: {
                String msg = JysApp.instance.getString(R.string.jys_sign_failed);
                ToastHelper.show(msg);
                android.util.Log.d(activity.tag, msg);
                return;
            }
            default: {
                String msg = e.getLocalizedMessage();
                activity.handleGoogleSignInFailure(msg);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseSignActivity activity = this.activity;
        switch (requestCode) {
            case 4: {
                // Google sign-in intent is ready: launch it.
                PendingIntent pendingIntent = (PendingIntent) obj;
                IntentSender intentSender = pendingIntent.getIntentSender();
                try {
                    // The activity receives this result under request code 17. If the send fails,
                    // the message goes to the Google failure handler instead.
                    activity.startIntentSenderForResult(intentSender, 17,
                            null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException ex) {
                    String msg = ex.getLocalizedMessage();
                    activity.handleGoogleSignInFailure(msg);
                }
                return;
            }
            default: {
                // Facebook login succeeded: sign in to Firebase with its access token.
                LoginResult loginResult = (LoginResult) obj;
                String token = loginResult.a.g;
                FacebookAuthCredential credential = new FacebookAuthCredential(token);
                // Registering with the activity scopes the listener to its lifecycle, and the new
                // code-0 instance handles the outcome in onComplete.
                FirebaseAuth.getInstance().d(credential)
                        .addOnCompleteListener(activity, new SignInCallback(activity, 0));
                return;
            }
        }
    }
}
