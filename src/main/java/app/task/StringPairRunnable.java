/*
 * Defers one of five static calls that each take the stored target and the two strings in the same
 * order.
 */
package app.task;

import com.inmobi.media.g6_2;

public final class StringPairRunnable implements Runnable {

    public final int opcode;
    public final g6_2 target;
    public final String firstArg;
    public final String secondArg;

    public StringPairRunnable(g6_2 target, String firstArg, String secondArg, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Opcode 0 goes to b(), 1 to e(), 2 to d() and 3 to a(); any other opcode, negatives
        // included, reaches c().
        switch (opcode) {
            case 0: g6_2.b(target, firstArg, secondArg);
                return;
            case 1: g6_2.e(target, firstArg, secondArg);
                return;
            case 2: g6_2.d(target, firstArg, secondArg);
                return;
            case 3: g6_2.a(target, firstArg, secondArg);
                return;
            default: g6_2.c(target, firstArg, secondArg);
                return;
        }
    }
}
