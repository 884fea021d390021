// Stand-in for firebase-auth AuthResult, which no registry here serves.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential getCredential();
}
