/*
 * Receives the outcome of an action sheet. Implementers must handle cancel, while confirm defaults
 * to doing nothing.
 */
package app.ui.listener;

public interface ActionCallback {
    void onCancel();

    default void onConfirm() {
    }
}
