// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// no InMobi ad is ever loaded (no fill), so none is made.
package com.inmobi.media;

public final class e5_2 {
    private e5_2() {
    }
}
