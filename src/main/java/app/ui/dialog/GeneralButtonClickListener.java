/*
 * Click handler for GeneralDialog's buttons: id 0 dismisses and then calls onConfirm, while any
 * other id calls onCancel first and dismisses afterwards.
 */
package app.ui.dialog;

import android.view.View;

public final class GeneralButtonClickListener implements View.OnClickListener {
   public final GeneralDialog dialog;
   public final int buttonId;

   public GeneralButtonClickListener(GeneralDialog dialog, int id) {
      this.buttonId = id;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.buttonId) {
         case 0:
            this.dialog.dismiss();
            this.dialog.callback.onConfirm();
            break;
         default:
            this.dialog.callback.onCancel();
            this.dialog.dismiss();
            break;
      }

   }
}
