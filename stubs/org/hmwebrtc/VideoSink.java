// Stand-in for the vendor's WebRTC fork (org.hmwebrtc): what a renderer is to the video track.
// No frames come here (no native decoder), so the frame callback is left out.
package org.hmwebrtc;

public interface VideoSink {
}
