// Stand-in for a Twitter Kit OAuth class under its R8 name (no registry here serves Twitter Kit):
// c holds the handler that starts the sign-in.
package com.twitter.sdk.android.core.internal.oauth;

public final class e_2 {
    public final Object c;

    public e_2(Object c) {
        this.c = c;
    }
}
