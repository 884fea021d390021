package a6;

import com.firebase.ui.auth.IdpResponse;

import auth.AuthState;

/**
 * A sign-in step that looked up which providers the account's email already uses: with none it
 * fails, otherwise it goes on with the first one.
 */
public interface SignInHandler {
    void setResult(AuthState state);

    void startSignIn(IdpResponse response, String providerId);
}
