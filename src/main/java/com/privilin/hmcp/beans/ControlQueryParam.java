/*
 * Request bean holding a cid and an environment type, with plain accessors and a toString that
 * shows both. It is typed as an IParameter.
 */
package com.privilin.hmcp.beans;

public class ControlQueryParam implements IParameter {
    private long cid;
    private String envType;

    @Override
    public String toString() {
        return "ControlQueryParam{" +
                "cid=" + cid +
                ", envType='" + envType + '\'' +
                '}';
    }

    public long getCid() {
        return cid;
    }

    public String getEnvType() {
        return envType;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setEnvType(String envType) {
        this.envType = envType;
    }
}
