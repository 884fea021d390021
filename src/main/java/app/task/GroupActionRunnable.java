/*
 * Defers one of three no-argument static calls on a stored target: opcode 0 runs c(), 1 runs b(),
 * and any other value runs a().
 */
package app.task;

import com.inmobi.media.g6_2;

public final class GroupActionRunnable implements Runnable {

    public final int opcode;
    public final g6_2 target;

    public GroupActionRunnable(g6_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: g6_2.c(target);
                return;
            case 1: g6_2.b(target);
                return;
            default: g6_2.a(target);
                return;
        }
    }
}
