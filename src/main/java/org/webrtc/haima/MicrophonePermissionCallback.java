/*
 * Forwards a microphone permission answer straight to HmDCMicrophone.onAudioPermissionResult,
 * passing the granted flag unchanged.
 */
package org.webrtc.haima;

import org.webrtc.haima.listeners.HmPermissionCallback;

public final class MicrophonePermissionCallback implements HmPermissionCallback{
    @Override
    public final void handlePermissionResult(boolean ok){
        HmDCMicrophone.onAudioPermissionResult(ok);
    }
}
