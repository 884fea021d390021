package viewmodel;

import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.AuthResult;

/** Finishes a sign-in once the identity provider and the auth service both answered. */
public interface SignInHandler {
    void handleSuccess(IdpResponse response, AuthResult result);
}
