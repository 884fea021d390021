// Stand-in for the Facebook login library's LoginResult (no registry here serves the SDK). With no
// account here no login succeeds, so none is made; a and accessToken are the same token.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    public final AccessToken accessToken;
    public final AccessToken a;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
        this.a = accessToken;
    }
}
