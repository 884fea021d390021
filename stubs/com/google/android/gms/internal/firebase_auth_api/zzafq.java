// Stand-in for firebase-auth's multi-factor enrollment record (renamed zzafq), which no registry here serves.
package com.google.android.gms.internal.firebase_auth_api;

public class zzafq {
    private final String mfaEnrollmentId;
    private final String displayName;
    private final long enrolledAt;
    private final String phoneInfo;
    private final Object totpInfo;

    public zzafq(String mfaEnrollmentId, String displayName, long enrolledAt, String phoneInfo, Object totpInfo) {
        this.mfaEnrollmentId = mfaEnrollmentId;
        this.displayName = displayName;
        this.enrolledAt = enrolledAt;
        this.phoneInfo = phoneInfo;
        this.totpInfo = totpInfo;
    }

    /** Enrollment time in milliseconds. */
    public long zza() {
        return enrolledAt;
    }

    /** TOTP info, null for a phone factor. */
    public Object zzb() {
        return totpInfo;
    }

    /** Display name. */
    public String zzc() {
        return displayName;
    }

    /** Enrollment id. */
    public String zzd() {
        return mfaEnrollmentId;
    }

    /** Phone number, null for a TOTP factor. */
    public String zze() {
        return phoneInfo;
    }
}
