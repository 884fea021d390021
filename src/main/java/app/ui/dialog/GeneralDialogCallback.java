/*
 * GeneralDialog's button results: onConfirm runs after dismissal, onCancel before it.
 */
package app.ui.dialog;

public interface GeneralDialogCallback {
    public void onConfirm();

    public void onCancel();
}
