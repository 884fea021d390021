// Stand-in for FirebaseUI Auth's AuthUI.IdpConfig (a sign-in provider's settings), which no registry
// here serves. The code imports it by its binary name AuthUI$IdpConfig, so it is a top-level class
// of that name here.
package com.firebase.ui.auth;

import android.os.Bundle;

public final class AuthUI$IdpConfig {
    /** The provider id, e.g. "google.com" (renamed field, read by the code). */
    public final String b;
    private final Bundle params;

    public AuthUI$IdpConfig(String providerId, Bundle params) {
        this.b = providerId;
        this.params = params == null ? new Bundle() : new Bundle(params);
    }

    public String getProviderId() {
        return b;
    }

    public Bundle getParams() {
        return new Bundle(params);
    }
}
