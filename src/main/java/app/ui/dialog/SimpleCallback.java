/*
 * Single hook, onResult, that takes no arguments and returns nothing.
 */
package app.ui.dialog;

public interface SimpleCallback {
    void onResult();

}
