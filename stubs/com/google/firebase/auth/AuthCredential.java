// Stand-in for firebase-auth AuthCredential, which no registry here serves.
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** The provider id, e.g. "google.com". */
    public abstract String getProvider();

    /** The sign-in method, e.g. "google.com" or "password". */
    public abstract String getSignInMethod();
}
