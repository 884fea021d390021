/*
 * Report holding a pingpongCost string next to the inherited eventDataVer, which keeps its default
 * unless reassigned.
 */
package org.webrtc.haima.beans;

import java.io.Serializable;

public class ReportPingPong extends ReportEventDataVer implements Serializable{
    public String pingpongCost;

    public ReportPingPong(String pingpongCost){this.pingpongCost = pingpongCost;}

    @Override
    public String toString(){
        return "ReportPingPong{pingpongCost='" + this.pingpongCost + '\'' + ", eventDataVer='" + this.eventDataVer + '\'' + '}';
    }
}
