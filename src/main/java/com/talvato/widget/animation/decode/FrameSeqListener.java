/*
 * Callbacks for start, end and each rendered frame, with the frame given as a ByteBuffer.
 */
package com.talvato.widget.animation.decode;

import java.nio.ByteBuffer;

public interface FrameSeqListener {
    void onEnd();

    void onRender(ByteBuffer byteBuffer);

    void onStart();
}
