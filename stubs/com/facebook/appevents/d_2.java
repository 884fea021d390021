// Stand-in for the Facebook SDK's AccessTokenAppIdPair under its R8 name (no registry serves the
// SDK): the key app events are grouped by.
package com.facebook.appevents;

import java.util.Objects;

public final class d_2 {
    public final String accessTokenString;
    public final String applicationId;

    public d_2(String accessTokenString, String applicationId) {
        this.accessTokenString = accessTokenString;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) o;
        return Objects.equals(accessTokenString, other.accessTokenString)
                && Objects.equals(applicationId, other.applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(accessTokenString) ^ Objects.hashCode(applicationId);
    }
}
