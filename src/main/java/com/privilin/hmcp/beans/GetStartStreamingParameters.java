/*
 * Request parameters holding only a cid, which toString prints.
 */
package com.privilin.hmcp.beans;

public class GetStartStreamingParameters implements IParameter {
    public String cid;

    @Override
    public String toString() {
        return "GetStartStreamingParameters{" +
                "cid='" + cid + '\'' +
                '}';
    }
}
