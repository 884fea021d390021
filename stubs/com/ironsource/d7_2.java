// Stand-in for an ironSource SDK internal class under its R8 name (no registry here serves the
// SDK): banner data, never made since no banner loads (no fill).
package com.ironsource;

public final class d7_2 {
    private d7_2() {
    }
}
