// Stand-in for a Facebook SDK app-events class under its R8 name (no registry serves the SDK):
// only its class object is used, as the crash-shield key.
package com.facebook.appevents;

public final class s_2 {
    private s_2() {
    }
}
