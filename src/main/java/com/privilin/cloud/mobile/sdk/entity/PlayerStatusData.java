package com.privilin.cloud.mobile.sdk.entity;

/** A status report of the cloud player: {"status": code, "data": details as JSON text}. */
public class PlayerStatusData {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PlayerStatusData{status=" + status + ", data='" + data + "'}";
    }
}
