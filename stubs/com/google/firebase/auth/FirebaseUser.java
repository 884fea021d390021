// Stand-in for firebase-auth FirebaseUser, which no registry here serves. The stand-in FirebaseAuth
// never has a signed-in user, so none exists in practice.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getProviderId();

    public abstract boolean isAnonymous();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.getInstance().unavailable();
    }

    public Task<Void> delete() {
        return FirebaseAuth.getInstance().unavailable();
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new NullPointerException("null reference");
        }
        return FirebaseAuth.getInstance().unavailable();
    }
}
