// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.privilin): what HmRtcAdapter asks of
// and reports to the player view (stream, sound, frames).
package org.webrtc.privilin;

import android.graphics.Bitmap;

import tv.privilin.ijk.media.player.IMediaPlayer;

public interface HmPlayerCallback {
    IMediaPlayer getIMediaPlayer(boolean isReset);

    String getStreamUrl();

    Bitmap getShortcut();

    boolean isPlaying();

    boolean isOnSound();

    void turnOnSound();

    void turnOffSound();

    void onFirstFrameArrival();

    void onFps(int fps);

    void onBitrate(long bitrate);

    void onFrameDecode(int decodeTime);

    void onFrameResolution(long width, long height);

    void onIDRArrived(long triggerTs);

    void onIDRDecoded(long triggerTs);

    void onIDRReadyToRender(long triggerTs);

    void onIDRRendered(long triggerTs);

    void reportFrameDelayInfo(String info);

    void changeRenderRotation(int rotation);
}
