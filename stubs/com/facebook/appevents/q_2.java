// Stand-in for an R8 lambda group of the Facebook SDK (no registry serves it): kinds 6, 7 and 8
// are the feature callbacks that would install the crash, error and ANR reporters (never, here:
// those features stay off); kind 11 is the billing logger's completion callback, which needs no
// action.
package com.facebook.appevents;

import com.facebook.internal.x_2;

public final class q_2 implements x_2 {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    /** A feature's on/off answer: no reporter is installed without the Facebook SDK. */
    @Override
    public void f(boolean enabled) {
    }
}
