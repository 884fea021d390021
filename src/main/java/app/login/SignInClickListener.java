/*
 * Starts Google sign-in when requestCode is 0 and Facebook sign-in for any other value; both first
 * show the activity's progress helper if it is set. Google builds a request carrying the server
 * client id and sends it through the Play services Identity client, with SignInCallback code 4
 * handling success and code 3 handling failure. Facebook passes a code-5 SignInCallback along with
 * the activity's callbackManager, then passes the activity with the email and public_profile
 * permissions.
 */
package app.login;

import com.privilin.cloud.mobile.sdk.R;
import android.app.Dialog;
import android.view.View;

import com.facebook.login.LoginManager;
import com.facebook.login.z_2;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.galvolia.onetap.gp.ui.login.FirebaseSignActivity;

import app.core.Coordinator;

import java.util.Arrays;
import java.util.List;

public final class SignInClickListener implements View.OnClickListener {
    public final int requestCode;
    public final FirebaseSignActivity activity;

    public SignInClickListener(FirebaseSignActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FirebaseSignActivity activity = this.activity;
        switch (requestCode) {
            case 0: {
                // Google sign-in
                Coordinator dialog = activity.progressHelper;
                // progressHelper can be null, in which case sign-in starts without a visible
                // progress indicator.
                if (dialog != null) {
                    dialog.show();
                }
                // The server client id comes from string resources.
                GetSignInIntentRequest req = GetSignInIntentRequest.builder().
                        setServerClientId(activity.getString(R.string.server_client_id)).build();
                Identity.getSignInClient(activity).getSignInIntent(req).
                        addOnSuccessListener(new SignInCallback(activity, 4)).
                        addOnFailureListener(new SignInCallback(activity, 3));
                return;
            }
            default: {
                // Facebook sign-in
                Coordinator dialog = activity.progressHelper;
                if (dialog != null) {
                    dialog.show();
                }
                // The code-5 callback is handed over before the call that takes the permission
                // list.
                z_2 facebook = LoginManager.j;
                facebook.a().g(activity.callbackManager,
                        new SignInCallback(activity, 5));
                facebook.a().d(activity, (List) Arrays.asList("email", "public_profile"));
                return;
            }
        }
    }
}
