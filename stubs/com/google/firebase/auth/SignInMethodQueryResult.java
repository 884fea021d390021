// Stand-in for firebase-auth SignInMethodQueryResult (no registry here serves firebase-auth): the
// answer of FirebaseAuth.fetchSignInMethodsForEmail, which the stand-in never gives.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
