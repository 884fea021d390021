// Stand-in for firebase-auth's AuthResult implementation (renamed zzz), which no registry here serves.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public class zzz implements AuthResult {
    /** The signed-in user (renamed field, read by the code). */
    public final zzaf b;
    /** The additional user info (renamed field, read by the code). */
    public final zzv d;
    private final AuthCredential credential;

    public zzz(zzaf user, zzv additionalUserInfo, AuthCredential credential) {
        this.b = user;
        this.d = additionalUserInfo;
        this.credential = credential;
    }

    @Override
    public FirebaseUser getUser() {
        return b;
    }

    @Override
    public AuthCredential getCredential() {
        return credential;
    }
}
