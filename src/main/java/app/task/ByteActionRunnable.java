/*
 * Defers a call that hands a stored target and byte to one of two static methods; opcode 0 selects
 * the first, and run() casts the target to the class that method expects.
 */
package app.task;

import com.inmobi.media.gd_2;
import com.inmobi.media.l0_2;

public final class ByteActionRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final byte byteValue;

    public ByteActionRunnable(Object target, byte byteValue, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.byteValue = byteValue;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: gd_2.a((gd_2) target, byteValue);
                return;
            // Every opcode other than 0 lands here, so the target must then be an l0_2 or the cast
            // throws.
            default: l0_2.c.a((l0_2) target, byteValue);
                return;
        }
    }
}
