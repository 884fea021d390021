/*
 * Record parameters whose encoding is fixed at 16-bit PCM; channel and sample rate come from
 * RecordParameter.
 */
package com.privilin.hmcp.beans;

import android.media.AudioFormat;

/**
 * <p>
 * 功能：用于SDK配置信息
 */
public class SdkRecordParameter extends RecordParameter {

    @Override
    public int getEncoding() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    /**
     * Gives "channel:x; encoding:y; sampleRate:z; " with a trailing separator.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("channel:").append(getChannel()).append("; ");
        sb.append("encoding:").append(getEncoding()).append("; ");
        sb.append("sampleRate:").append(getSampleRate()).append("; ");
        return sb.toString();
    }
}
