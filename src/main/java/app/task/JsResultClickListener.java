/*
 * Dialog click handler that passes a stored JavaScript dialog result, with the clicked dialog and
 * button index, to one of three handlers; opcode 0 maps to b(), 1 to c(), and anything else to
 * a().
 */
package app.task;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ib_2;

public final class JsResultClickListener implements DialogInterface.OnClickListener {

    public final int opcode;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int opcode) {
        this.opcode = opcode;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (opcode) {
            case 0: ib_2.h.b(result, dialogInterface, i);
                return;
            case 1: ib_2.h.c(result, dialogInterface, i);
                return;
            default: ib_2.h.a(result, dialogInterface, i);
                return;
        }
    }
}
