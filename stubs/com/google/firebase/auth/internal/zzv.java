// Stand-in for firebase-auth's AdditionalUserInfo implementation (renamed zzv), which no registry here serves.
package com.google.firebase.auth.internal;

public class zzv {
    /** The provider id (renamed field, read by the code). */
    public final String b;
    private final boolean newUser;

    public zzv(String providerId, boolean newUser) {
        this.b = providerId;
        this.newUser = newUser;
    }

    public String getProviderId() {
        return b;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
