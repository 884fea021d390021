// Stand-in for firebase-auth GoogleAuthCredential, which no registry here serves.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    /** The Google id token. */
    public final String b;
    /** The Google access token. */
    public final String c;

    GoogleAuthCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        this.b = idToken;
        this.c = accessToken;
    }

    @Override
    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }

    @Override
    public String getSignInMethod() {
        return GoogleAuthProvider.GOOGLE_SIGN_IN_METHOD;
    }
}
