// Stand-in for the Facebook SDK's AccessToken (no registry here serves the SDK). With no account
// here none is ever issued; g is the token string.
package com.facebook;

public final class AccessToken {
    public final String g;
    public final String applicationId;
    public final String userId;

    public AccessToken(String token, String applicationId, String userId) {
        this.g = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }
}
