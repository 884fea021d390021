// Stand-in for firebase-auth FacebookAuthCredential, which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

public class FacebookAuthCredential extends AuthCredential {
    /** The Facebook access token. */
    public final String b;

    public FacebookAuthCredential(String accessToken) {
        this.b = Preconditions.checkNotEmpty(accessToken);
    }

    @Override
    public String getProvider() {
        return FacebookAuthProvider.PROVIDER_ID;
    }

    @Override
    public String getSignInMethod() {
        return FacebookAuthProvider.FACEBOOK_SIGN_IN_METHOD;
    }
}
