/*
 * Defers a static call that receives a stored HashMap; opcode 0 runs a(), and any other value runs
 * b(), both on the same map instance.
 */
package app.task;

import com.inmobi.media.hd_2;

import java.util.HashMap;

public final class MapActionRunnable implements Runnable {

    public final int opcode;
    public final HashMap map;

    public MapActionRunnable(HashMap map, int opcode) {
        this.opcode = opcode;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: hd_2.a(map);
                return;
            default: hd_2.b(map);
                return;
        }
    }
}
