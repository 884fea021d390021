// Stand-in for the ironSource SDK's IronSourceThreadManager (no registry here serves the SDK):
// c(latch) is the task that releases a thread waiting on the latch.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    private IronSourceThreadManager() {
    }

    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
