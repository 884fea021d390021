/*
 * Debounced click handler for a VelteFenFragment option. Action 0 only hides the panel; any other
 * code flips optionEnabled, redraws, reports the new value to the toggle listener if set, and
 * hides the panel.
 */
package app.ui.dialog;

import android.view.View;

import com.privilin.cloud.mobile.sdk.widget.DebouncedClickListener;

public final class OptionClickListener extends DebouncedClickListener {
    public final int action;
    public final VelteFenFragment host;

    public OptionClickListener(VelteFenFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override // com.privilin.cloud.mobile.sdk.widget.DebouncedClickListener
    public final void onSingleClick(View v) {
        int action = this.action;
        VelteFenFragment fragment = this.host;
        switch (action) {
            case 0:
                VelteFenFragment.hidePanel(fragment);
                return;
            default:
                // The flag is flipped before refreshOptionView and onToggle, so both see the new
                // value.
                boolean newState = !fragment.optionEnabled;
                fragment.optionEnabled = newState;
                fragment.refreshOptionView();
                ToggleListener toggleListener = fragment.toggleListener;
                if (toggleListener != null) {
                    toggleListener.onToggle(fragment.optionEnabled);
                }
                VelteFenFragment.hidePanel(fragment);
                return;
        }
    }
}
