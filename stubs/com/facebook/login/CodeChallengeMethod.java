// Stand-in for the Facebook login library's CodeChallengeMethod (no registry here serves the SDK).
package com.facebook.login;

public enum CodeChallengeMethod {
    S256,
    PLAIN
}
