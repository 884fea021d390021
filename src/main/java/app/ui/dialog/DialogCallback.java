/*
 * Callback whose onConfirm a RewardDialog's confirm click runs before the dialog is dismissed.
 */
package app.ui.dialog;

public interface DialogCallback {
    void onConfirm();
}
