// Stand-in for a firebase-auth string helper (renamed zzah), which no registry here serves.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzah {
    private zzah() {
    }

    /** True for a null or empty string. */
    public static boolean zzc(String string) {
        return string == null || string.isEmpty();
    }
}
