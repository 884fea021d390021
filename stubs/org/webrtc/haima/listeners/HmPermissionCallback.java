// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): the answer to a permission
// request.
package org.webrtc.haima.listeners;

public interface HmPermissionCallback {
    void handlePermissionResult(boolean granted);
}
