// Stand-in for the vendor's cloud-game client core: one stream resolution the service offers
// (bitRate in bit/s, peakBitRate in kbit/s as the scene messages report it).
package com.privilin.hmcp.beans;

import java.io.Serializable;

public class ResolutionInfo implements Serializable {
    public String id;
    public String name;
    public String bitRate;
    public String peakBitRate;
    public String frameRate;
    public String defaultChoice;

    public ResolutionInfo() {
    }

    public ResolutionInfo(String id, String name, String bitRate, String peakBitRate, String frameRate, String defaultChoice) {
        this.id = id;
        this.name = name;
        this.bitRate = bitRate;
        this.peakBitRate = peakBitRate;
        this.frameRate = frameRate;
        this.defaultChoice = defaultChoice;
    }

    @Override
    public String toString() {
        return "ResolutionInfo{id='" + id + "', name='" + name + "', bitRate='" + bitRate
                + "', peakBitRate='" + peakBitRate + "', frameRate='" + frameRate
                + "', defaultChoice='" + defaultChoice + "'}";
    }
}
