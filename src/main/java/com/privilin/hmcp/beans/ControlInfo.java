/*
 * Pairs a cid with an int position, using plain accessors. ControlDistributeParam,
 * ControlDistributeResult and ControlQueryResult each hold lists of these entries.
 */
package com.privilin.hmcp.beans;

public class ControlInfo implements IParameter {
    private long cid;
    private int position;

    @Override
    public String toString() {
        return "ControlInfo{" +
                "cid=" + cid +
                ", position=" + position +
                '}';
    }

    public long getCid() {
        return cid;
    }

    public int getPosition() {
        return position;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
