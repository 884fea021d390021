/*
 * Request parameters held in public fields that callers fill in directly: identity, input method
 * type, streaming types, client network location, routing and extra data. toString prints every
 * field.
 */
package com.privilin.hmcp.beans;

import java.util.List;
import java.util.Locale;

public class ControlParameters implements IParameter {
    public String masterId;
    public String pin;
    public int imeType;
    public List<String> streamingTypes;
    public String clientISP;
    public String clientProvince;
    public String clientCity;
    public String routingIp;
    public String ext;
    /**
     * Boxed so it has three states: null when never set, which toString prints as "null", or true
     * or false.
     */
    public Boolean enlargeBitRate = null;
    /**
     * Computed once, when the object is built, from the default zone's short standard-time name in
     * US English. A later change of the default zone does not update it.
     */
    public String timeZone = java.util.TimeZone.getDefault().getDisplayName(false,
            java.util.TimeZone.SHORT,
            Locale.US);

    @Override
    public String toString() {
        return "ControlParameters{" +
                "masterId='" + masterId + '\'' +
                ", pin='" + pin + '\'' +
                ", imeType=" + imeType +
                ", streamingTypes=" + streamingTypes +
                ", clientISP='" + clientISP + '\'' +
                ", clientProvince='" + clientProvince + '\'' +
                ", clientCity='" + clientCity + '\'' +
                ", routingIp='" + routingIp + '\'' +
                ", ext='" + ext + '\'' +
                ", enlargeBitRate=" + enlargeBitRate +
                ", timeZone='" + timeZone + '\'' +
                '}';
    }
}
