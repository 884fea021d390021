/*
 * Single-method callback taking a boolean; OptionClickListener passes it the new optionEnabled
 * value.
 */
package app.ui.dialog;

public interface ToggleListener {
    void onToggle(boolean state);
}
