// Stand-in for firebase-auth TwitterAuthCredential, which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

public class TwitterAuthCredential extends AuthCredential {
    /** The Twitter token. */
    public final String b;
    /** The Twitter secret. */
    public final String c;

    TwitterAuthCredential(String token, String secret) {
        this.b = Preconditions.checkNotEmpty(token);
        this.c = Preconditions.checkNotEmpty(secret);
    }

    @Override
    public String getProvider() {
        return "twitter.com";
    }

    @Override
    public String getSignInMethod() {
        return "twitter.com";
    }
}
