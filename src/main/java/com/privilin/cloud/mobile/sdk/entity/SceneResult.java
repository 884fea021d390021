package com.privilin.cloud.mobile.sdk.entity;

/**
 * The extra info of the cloud player's resolution-change scene ("cred"): result 1 = switched,
 * else failed; cur_id and cur_rate name the resolution now playing (its id and bit rate).
 */
public class SceneResult {
    private int result;
    private String cur_id;
    private String cur_rate;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getCur_id() {
        return cur_id;
    }

    public void setCur_id(String cur_id) {
        this.cur_id = cur_id;
    }

    public String getCur_rate() {
        return cur_rate;
    }

    public void setCur_rate(String cur_rate) {
        this.cur_rate = cur_rate;
    }
}
