package auth;

import com.google.firebase.auth.AuthCredential;

/**
 * Sign-in with a credential failed because another account already uses its e-mail: the e-mail,
 * and the credential to link once the user has signed in to that account.
 */
public final class CredentialCollisionException extends Exception {
    private final String email;
    private final AuthCredential updatedCredential;

    public CredentialCollisionException(String message, String email, AuthCredential updatedCredential) {
        super(message);
        this.email = email;
        this.updatedCredential = updatedCredential;
    }

    public String getEmail() {
        return email;
    }

    public AuthCredential getUpdatedCredential() {
        return updatedCredential;
    }
}
