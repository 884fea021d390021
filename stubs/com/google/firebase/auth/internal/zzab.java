// Stand-in for firebase-auth's internal user-info record (renamed zzab), which no registry here serves.
package com.google.firebase.auth.internal;

public class zzab {
    private final String uid;
    private final String providerId;
    private final String displayName;
    private final String photoUrl;
    /** The email address (renamed field, read by the code). */
    public final String h;
    private final String phoneNumber;

    public zzab(String uid, String providerId, String displayName, String photoUrl, String email, String phoneNumber) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.h = email;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getEmail() {
        return h;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
