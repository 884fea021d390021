/*
 * Request bean that carries a cid, an environment type and a list of ControlInfo entries, with
 * plain accessors and a toString that prints all three. It is typed as an IParameter.
 */
package com.privilin.hmcp.beans;

import java.util.List;

public class ControlDistributeParam implements IParameter {
    private long cid;
    private List<ControlInfo> controlInfos;
    private String envType;

    @Override
    public String toString() {
        return "ControlDistributeParam{" +
                "cid=" + cid +
                ", controlInfos=" + controlInfos +
                ", envType='" + envType + '\'' +
                '}';
    }

    public long getCid() {
        return cid;
    }

    public List<ControlInfo> getControlInfos() {
        return controlInfos;
    }

    public String getEnvType() {
        return envType;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this bean.
     */
    public void setControlInfos(List<ControlInfo> controlInfos) {
        this.controlInfos = controlInfos;
    }

    public void setEnvType(String envType) {
        this.envType = envType;
    }
}
