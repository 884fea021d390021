// Stand-in for firebase-auth PhoneMultiFactorInfo, which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    public static final String FACTOR_ID = "phone";

    private final String uid;
    private final String displayName;
    private final long enrollmentTimestamp;
    private final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = Preconditions.checkNotEmpty(uid);
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = Preconditions.checkNotEmpty(phoneNumber);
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

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
