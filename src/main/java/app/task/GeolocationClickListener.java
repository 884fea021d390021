/*
 * Dialog click handler that forwards the stored geolocation permission callback and origin, plus
 * the clicked dialog and button index, to one of two handler methods.
 */
package app.task;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ib_2;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {

    public final int opcode;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int opcode) {
        this.opcode = opcode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Opcode 0 picks a(); any other value picks b(), so only two behaviours exist whatever
        // number is passed.
        switch (opcode) {
            case 0: ib_2.h.a(callback, origin, dialogInterface, i);
                return;
            default: ib_2.h.b(callback, origin, dialogInterface, i);
                return;
        }
    }
}
