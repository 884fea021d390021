// Stand-in for firebase-auth MultiFactorInfo, which no registry here serves.
package com.google.firebase.auth;

public abstract class MultiFactorInfo {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract long getEnrollmentTimestamp();

    public abstract String getFactorId();
}
