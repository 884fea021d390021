package merge;

import com.google.firebase.auth.AuthCredential;

/**
 * Links a credential that could not be used at sign-in (pendingCredential) to the account the user
 * signs in to next; null when there is nothing to link.
 */
public final class CredentialMerger {
    public AuthCredential pendingCredential;

    public CredentialMerger(AuthCredential pendingCredential) {
        this.pendingCredential = pendingCredential;
    }
}
