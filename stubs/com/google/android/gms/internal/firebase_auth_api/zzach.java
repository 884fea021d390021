// Stand-in for a firebase-auth reCAPTCHA error helper (renamed zzach), which no registry here serves.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.FirebaseAuthException;

public final class zzach {
    private zzach() {
    }

    /** True when the exception is the backend's "invalid reCAPTCHA token" error. */
    public static boolean zzb(Exception exception) {
        if (!(exception instanceof FirebaseAuthException)) {
            return false;
        }
        String code = ((FirebaseAuthException) exception).getErrorCode();
        return code != null && code.endsWith("INVALID_RECAPTCHA_TOKEN");
    }
}
