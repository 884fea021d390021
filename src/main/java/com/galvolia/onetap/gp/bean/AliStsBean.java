/*
 * Holds one set of temporary credentials as four plain strings: an access key id, its secret, a
 * security token and an expiration value. Setters fill the strings and getters read them back. It
 * is Serializable, so an instance can be written with standard Java serialization.
 */
package com.galvolia.onetap.gp.bean;

import java.io.Serializable;

public class AliStsBean implements Serializable {
    private String securityToken;
    /**
     * expiration is kept as raw text; nothing here parses it or compares it with the clock.
     */
    private String expiration;
    private String accessKeySecret;
    private String accessKeyId;

    @Override
    public String toString() {
        return "AliStsBean{" +
                "securityToken='" + securityToken + '\'' +
                ", expiration='" + expiration + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", accessKeyId='" + accessKeyId + '\'' +
                '}';
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
