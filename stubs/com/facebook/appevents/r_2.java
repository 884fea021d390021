// Stand-in for a Facebook SDK app-settings callback under its R8 name (no registry serves the
// SDK): queued in i0_2.e, which never gets settings here.
package com.facebook.appevents;

public final class r_2 {
    public r_2() {
    }
}
