/*
 * Sends debounced clicks on a payment dialog's views to the dialog's one click handler.
 */
package app.ui.listener;

import android.view.View;

import com.galvolia.onetap.gp.widget.PayDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class PayDialogClickListener extends DebouncingOnClickListener {
    public final int position;
    public final PayDialog dialog;

    public PayDialogClickListener(PayDialog payDialog, int position) {
        this.position = position;
        this.dialog = payDialog;
    }

    @Override
    public final void doClick(View view) {
        // The base class drops clicks that arrive in quick succession before this runs. All four
        // branches make the same call, so the position never changes the outcome; only the passed
        // view differs between clicks.
        switch (this.position) {
            case 0:
                dialog.onViewClicked(view);
                break;
            case 1:
                dialog.onViewClicked(view);
                break;
            case 2:
                dialog.onViewClicked(view);
                break;
            default:
                dialog.onViewClicked(view);
                break;
        }
    }
}
