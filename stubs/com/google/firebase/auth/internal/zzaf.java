// Stand-in for firebase-auth's FirebaseUser implementation (renamed zzaf), which no registry here serves.
package com.google.firebase.auth.internal;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;

public class zzaf extends FirebaseUser {
    /** The user's own info record (renamed field, read by the code). */
    public final zzab c;
    private final boolean anonymous;

    public zzaf(zzab info, boolean anonymous) {
        this.c = info;
        this.anonymous = anonymous;
    }

    @Override
    public String getUid() {
        return c.getUid();
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public boolean isAnonymous() {
        return anonymous;
    }

    @Override
    public String getDisplayName() {
        return c.getDisplayName();
    }

    @Override
    public Uri getPhotoUrl() {
        return c.getPhotoUrl() == null ? null : Uri.parse(c.getPhotoUrl());
    }

    @Override
    public String getEmail() {
        return c.h;
    }

    @Override
    public String getPhoneNumber() {
        return c.getPhoneNumber();
    }

    /**
     * linkWithCredential under its renamed name, as the code calls it. The code chains untyped
     * continuations onto it, so it gives the Task<AuthResult> as a raw Task.
     */
    @SuppressWarnings("rawtypes")
    public Task n(AuthCredential credential) {
        return linkWithCredential(credential);
    }
}
