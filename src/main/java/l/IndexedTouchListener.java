package l;

import android.view.MotionEvent;
import android.view.View;

import com.galvolia.onetap.gp.widget.PayDialog;

/**
 * Touches on the pay sheet itself (kind 2): consumed, so they do not fall through to the
 * touch-outside area behind the sheet and cancel the dialog.
 */
public final class IndexedTouchListener implements View.OnTouchListener {
    public final PayDialog dialog;
    public final int kind;

    public IndexedTouchListener(PayDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
