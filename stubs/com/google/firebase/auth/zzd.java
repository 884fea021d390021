// Stand-in for firebase-auth's DefaultOAuthCredential (kept under its renamed name zzd, as the code
// calls it), which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzags;

public class zzd extends AuthCredential {
    /** Provider id. */
    public final String b;
    /** Id token. */
    public final String c;
    /** Access token. */
    public final String d;
    /** A ready verify-assertion request, when the credential was made from one. */
    public final zzags f;
    /** Pending token. */
    public final String g;
    /** OAuth secret. */
    public final String h;
    /** Raw nonce. */
    public final String i;

    zzd(String providerId, String idToken, String accessToken, zzags request, String pendingToken,
            String secret, String rawNonce) {
        this.b = providerId;
        this.c = idToken;
        this.d = accessToken;
        this.f = request;
        this.g = pendingToken;
        this.h = secret;
        this.i = rawNonce;
    }

    /** A credential that carries a verify-assertion request as it is. */
    public static zzd n(zzags request) {
        if (request == null) {
            throw new NullPointerException("Must specify a non-null webSignInCredential");
        }
        return new zzd(null, null, null, request, null, null, null);
    }

    @Override
    public String getProvider() {
        return b;
    }

    @Override
    public String getSignInMethod() {
        return b;
    }
}
