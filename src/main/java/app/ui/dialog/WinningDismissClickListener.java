/*
 * Click handler for WinningResultDialog's OK (id 0) and close (id 1) views; every id dismisses the
 * dialog, so both views act the same.
 */
package app.ui.dialog;

import android.view.View;

public final class WinningDismissClickListener implements View.OnClickListener {

    public final int buttonId;
    public final WinningResultDialog dialog;

    public WinningDismissClickListener(WinningResultDialog dialog, int id) {
        this.buttonId = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonId) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;

        }

    }
}
