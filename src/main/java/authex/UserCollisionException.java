package authex;

import com.google.firebase.auth.AuthCredential;

/**
 * The account being linked or signed in already belongs to another user; the credential the auth
 * service returned lets the flow sign in to that user instead.
 */
public class UserCollisionException extends Exception {
    private final AuthCredential updatedCredential;

    public UserCollisionException(String message, AuthCredential updatedCredential) {
        super(message);
        this.updatedCredential = updatedCredential;
    }

    public AuthCredential getUpdatedCredential() {
        return updatedCredential;
    }
}
