/*
 * Handles clicks on a RewardDialog, with the mode set at construction. Mode 0 only dismisses the
 * dialog. Any other mode calls the dialog's listener when one is set, then dismisses.
 */
package app.ui.dialog;

import android.view.View;

public final class DragClickListener implements View.OnClickListener {

    public final int mode;
    public final RewardDialog dialog;

    public DragClickListener(RewardDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // The listener is optional, and onConfirm runs before dismiss is called.
                DialogCallback dialogCallback = dialog.listener;
                if (dialogCallback != null) {
                    dialogCallback.onConfirm();
                }
                dialog.dismiss();
        }
    }

}
