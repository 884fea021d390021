/*
 * Passes a tap on an action sheet button to the sheet's target, which must implement
 * ActionCallback, then closes the sheet.
 */
package app.ui.listener;

import android.view.View;

import app.crash.persist.ActionSheet;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionSheet holder;

    public ActionClickListener(ActionSheet actionSheet, int kind) {
        this.kind = kind;
        this.holder = actionSheet;
    }

    @Override
    public final void onClick(View view) {
        ActionSheet actionSheet = this.holder;
        // Kind 0 confirms and every other kind cancels. The sheet is dismissed only after the
        // callback returns, so the callback still sees an open sheet.
        switch (this.kind) {
            case 0:
                ((ActionCallback) actionSheet.target).onConfirm();
                actionSheet.dismiss();
                return;
            default:
                ((ActionCallback) actionSheet.target).onCancel();
                actionSheet.dismiss();
                return;
        }
    }
}
