package z5;

import com.google.firebase.auth.AuthCredential;

/**
 * A sign-in step that goes on with the credential the identity provider gave.
 */
public interface GoogleHandler {
    void handleCredential(AuthCredential credential);
}
