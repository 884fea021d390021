// Stand-in for firebase-auth TotpMultiFactorInfo, which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

public class TotpMultiFactorInfo extends MultiFactorInfo {
    public static final String FACTOR_ID = "totp";

    private final String uid;
    private final String displayName;
    private final long enrollmentTimestamp;
    private final Object totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, Object totpInfo) {
        this.uid = Preconditions.checkNotEmpty(uid);
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.totpInfo = Preconditions.checkNotNull(totpInfo, "totpInfo cannot be null.");
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public long getEnrollmentTimestamp() {
        return enrollmentTimestamp;
    }

    @Override
    public String getFactorId() {
        return FACTOR_ID;
    }
}
