// Stand-in for the vendor's cloud-game client core: the microphone recording format (mono, 16 kHz
// by default; the encoding is the subclass's).
package com.privilin.hmcp.beans;

import android.media.AudioFormat;

public abstract class RecordParameter {
    private int channel = AudioFormat.CHANNEL_IN_MONO;
    private int sampleRate = 16000;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public abstract int getEncoding();
}
