// Stand-in for Play Billing's internal log-event record (renamed zzhe), which no registry here serves.
// The code only passes it along; it carries nothing here.
package com.google.android.gms.internal.play_billing;

public final class zzhe {
    public zzhe() {
    }
}
