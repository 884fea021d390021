/*
 * Single-method callback, onTimeout, which takes no arguments.
 */
package app.ui.dialog;

public interface TimeoutListener {
    void onTimeout();
}
