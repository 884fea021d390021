/*
 * Immutable value holding one stored installation record: its id, registration status, auth and
 * refresh tokens, token lifetime and creation time in seconds, and an error string. toHolder
 * copies every instance field into a new DialogHolder. equals, hashCode and toString cover all
 * seven instance fields, so entries with equal fields compare and hash alike.
 */
package installations;

import androidx.annotation.Nullable;

import common.DialogHolder;
import util.StringUtils;

public final class PersistedInstallationEntry {

    @Nullable
    public final String authToken;

    @Nullable
    public final String fisError;
    @Nullable
    public final String firebaseInstallationId;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    @Nullable
    public final String refreshToken;
    public final RegistrationStatus registrationStatus;
    public static final int UNSET = 0;

    static {
        // Builds a default entry; the result is not kept.
        DialogHolder holder = new DialogHolder();
        holder.tokenCreationEpochInSecs = 0L;
        holder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        holder.expiresInSecs = 0L;
        holder.build();

    }

    /**
     * No argument is checked, but registrationStatus must be non-null because equals and hashCode
     * call methods on it.
     */
    public PersistedInstallationEntry(@Nullable String firebaseInstallationId, RegistrationStatus registrationStatus, @Nullable String authToken, @Nullable String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, @Nullable String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /**
     * Copies each of the seven instance fields into a fresh holder and leaves this entry
     * unchanged.
     */
    public final DialogHolder toHolder() {
        DialogHolder holder = new DialogHolder();
        holder.firebaseInstallationId = this.firebaseInstallationId;
        holder.registrationStatus = this.registrationStatus;
        holder.authToken = this.authToken;
        holder.refreshToken = this.refreshToken;
        holder.expiresInSecs = this.expiresInSecs;
        holder.tokenCreationEpochInSecs = this.tokenCreationEpochInSecs;
        holder.fisError = this.fisError;
        return holder;
    }


    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry that = (PersistedInstallationEntry) o;
            String thisFid = this.firebaseInstallationId;
            // Nullable strings match when both are null or equal by value, the longs match by
            // value and the status by equals. The first mismatch falls through to false.
            if (thisFid == null ? that.firebaseInstallationId == null : thisFid.equals(that.firebaseInstallationId)) {
                if (this.registrationStatus.equals(that.registrationStatus)) {
                    String thisAuthToken = this.authToken;
                    if (thisAuthToken == null ? that.authToken == null : thisAuthToken.equals(that.authToken)) {
                        String thisRefreshToken = this.refreshToken;
                        if (thisRefreshToken == null ? that.refreshToken == null : thisRefreshToken.equals(that.refreshToken)) {
                            if (this.expiresInSecs == that.expiresInSecs) {
                                if (this.tokenCreationEpochInSecs == that.tokenCreationEpochInSecs) {
                                    String thisFisError = this.fisError;
                                    if (thisFisError == null ? that.fisError == null : thisFisError.equals(that.fisError)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.firebaseInstallationId;
        int i = 0;
        // Starts from the id hash (0 when null) XOR 1000003. For each further field it multiplies
        // the running value by 1000003 and XORs in that field's hash, in the order status, auth
        // token, refresh token, expiry, creation time, error.
        int hashCode = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode();
        String str2 = this.authToken;
        int hashCode2 = (hashCode * 1000003) ^ (str2 == null ? 0 : str2.hashCode());
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 * 1000003) ^ (str3 == null ? 0 : str3.hashCode());
        long j = this.expiresInSecs;
        long j2 = this.tokenCreationEpochInSecs;
        String str4 = this.fisError;
        if (str4 != null) {
            i = str4.hashCode();
        }
        // Each long is folded to an int by XORing its high and low 32 bits: for expiresInSecs =
        // 3600 the high half is 0, so it contributes 3600. The int multiplications wrap on
        // overflow.
        return ((((((hashCode3 * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", registrationStatus=");
        sb.append(this.registrationStatus);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        // StringBuilder.append writes null fields as the text null. The last field and the closing
        // brace are added by StringUtils.appendAndBuild, whose result is returned.
        return StringUtils.appendAndBuild(sb, this.fisError, "}");
    }
}
