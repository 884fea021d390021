// Stand-in for firebase-auth GithubAuthCredential, which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

public class GithubAuthCredential extends AuthCredential {
    /** The GitHub access token. */
    public final String b;

    GithubAuthCredential(String token) {
        this.b = Preconditions.checkNotEmpty(token);
    }

    @Override
    public String getProvider() {
        return "github.com";
    }

    @Override
    public String getSignInMethod() {
        return "github.com";
    }
}
