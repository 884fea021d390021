// Stand-in for firebase-auth PlayGamesAuthCredential, which no registry here serves.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

public class PlayGamesAuthCredential extends AuthCredential {
    /** The server auth code. */
    public final String b;

    PlayGamesAuthCredential(String serverAuthCode) {
        this.b = Preconditions.checkNotEmpty(serverAuthCode);
    }

    @Override
    public String getProvider() {
        return "playgames.google.com";
    }

    @Override
    public String getSignInMethod() {
        return "playgames.google.com";
    }
}
