package common;

import installations.PersistedInstallationEntry;
import installations.RegistrationStatus;

/**
 * Mutable builder of a PersistedInstallationEntry. The status and the two times are required;
 * the strings may stay null.
 */
public final class DialogHolder {
    public String firebaseInstallationId;
    public RegistrationStatus registrationStatus;
    public String authToken;
    public String refreshToken;
    public Long expiresInSecs;
    public Long tokenCreationEpochInSecs;
    public String fisError;

    public final void setRegistrationStatus(RegistrationStatus registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.registrationStatus = registrationStatus;
    }

    /**
     * Builds the entry; throws IllegalStateException naming each required field not set yet.
     */
    public final PersistedInstallationEntry build() {
        StringBuilder missing = new StringBuilder();
        if (registrationStatus == null) {
            missing.append(" registrationStatus");
        }
        if (expiresInSecs == null) {
            missing.append(" expiresInSecs");
        }
        if (tokenCreationEpochInSecs == null) {
            missing.append(" tokenCreationEpochInSecs");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new PersistedInstallationEntry(firebaseInstallationId, registrationStatus, authToken, refreshToken,
                expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
}
