/*
 * Defers one of two static calls that take a stored target, flag and string; opcode 0 selects a(),
 * and every other opcode selects b() with the same three arguments.
 */
package app.task;

import com.inmobi.media.g6_2;

public final class FlagActionRunnable implements Runnable {

    public final int opcode;
    public final g6_2 target;
    public final boolean flag;
    public final String text;

    public FlagActionRunnable(g6_2 target, boolean flag, String text, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: g6_2.a(target, flag, text);
                return;
            default: g6_2.b(target, flag, text);
                return;
        }
    }
}
