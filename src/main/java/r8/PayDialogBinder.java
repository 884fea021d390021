package r8;

import android.view.View;

import com.galvolia.onetap.gp.widget.PayDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The pay sheet's behaviour callback: a sheet swiped down to hidden cancels the dialog. */
public final class PayDialogBinder extends BottomSheetBehavior.BottomSheetCallback {
    public final PayDialog dialog;

    public PayDialogBinder(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
