// Stand-in for the vendor's WebRTC fork (org.hmwebrtc): where the engine hands its compressed logs.
package org.hmwebrtc.log;

public interface LogUploadCallBack {
    boolean upload(byte[] data);
}
