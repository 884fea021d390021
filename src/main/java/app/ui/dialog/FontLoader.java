package app.ui.dialog;

/**
 * Told by a fee dialog that a purchase went through, so the owner reloads what the purchase
 * changes.
 */
public interface FontLoader {
    void updateView();
}
