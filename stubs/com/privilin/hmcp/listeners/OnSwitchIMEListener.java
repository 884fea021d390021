// Stand-in for the vendor's cloud-game client core: the result of switching between the cloud
// input method (0) and the local one (1).
package com.privilin.hmcp.listeners;

public interface OnSwitchIMEListener {
    void onSwitchIMEResult(boolean success, int imeType);
}
