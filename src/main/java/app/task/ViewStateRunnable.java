/*
 * Defers a static call that gets a stored target, string, flag and extra object; opcode 0 chooses
 * a() and any other value chooses b(), with the arguments passed through unchanged.
 */
package app.task;

import com.inmobi.media.e5_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.w1_2;

public final class ViewStateRunnable implements Runnable {

    public final int opcode;
    public final e5_2 target;
    public final String text;
    public final boolean flag;
    public final w1_2 extra;

    public ViewStateRunnable(e5_2 target, String text, boolean flag, w1_2 extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.text = text;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: h2_2.a(target, text, flag, extra);
                return;
            default: h2_2.b(target, text, flag, extra);
                return;
        }
    }
}
