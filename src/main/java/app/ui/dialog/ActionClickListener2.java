/*
 * Click handler for a VelteFenFragment. It asks the control listener, if one is set, to switch the
 * input method, passes the inverse of the stored enabled flag to updateActionState, then hides the
 * panel.
 */
package app.ui.dialog;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final boolean enabled;
    public final VelteFenFragment host;

    public ActionClickListener2(VelteFenFragment host, boolean enabled) {
        this.host = host;
        this.enabled = enabled;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VelteFenFragment host = this.host;
        if (host.controlListener != null) {
            host.controlListener.onSwitchIme();
        }
        host.updateActionState(!this.enabled);
        VelteFenFragment.hidePanel(host);
    }
}
