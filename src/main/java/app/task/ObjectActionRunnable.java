/*
 * Defers one of four static calls on a stored target, picked by opcode: 0 runs e(), 1 runs d(), 2
 * runs a(), and any other value runs b().
 */
package app.task;

import com.inmobi.media.w7_2;

public final class ObjectActionRunnable implements Runnable {

    public final int opcode;
    public final w7_2 target;

    public ObjectActionRunnable(w7_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: w7_2.e(target);
                return;
            case 1: w7_2.d(target);
                return;
            case 2: w7_2.a(target);
                return;
            default: w7_2.b(target);
                return;
        }
    }
}
