package app.authresult;

import com.firebase.ui.auth.IdpResponse;

/**
 * What the FirebaseUI sign-in screen hands back to its ActivityResultCallback (SignInCallback):
 * the activity result code and the identity provider's response (null when the user left).
 */
public final class SignInResult {
    public final int resultCode;
    public final IdpResponse idpResponse;

    public SignInResult(int resultCode, IdpResponse idpResponse) {
        this.resultCode = resultCode;
        this.idpResponse = idpResponse;
    }
}
