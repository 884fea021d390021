/*
 * Serializable bundle of a user id, cid, proto data text, package name and numeric payload type.
 */
package com.privilin.hmcp.beans;

import java.io.Serializable;

public class ProtoDataGameInfo implements Serializable {
    public String userId;
    public String cid;
    public String protoData;
    public String pkgName;
    public int payloadType;

    /**
     * Each constant carries a numeric code; the object keeps only that number, not the enum.
     */
    public enum PayloadType {
        TV_MIGU_COMPETITIVE_GAME(0x2A1);

        private int payloadType;

        PayloadType(int payloadType) {
            this.payloadType = payloadType;
        }
    }

    /**
     * payloadType must not be null, because its code is read here; the other arguments are stored
     * as given.
     */
    public ProtoDataGameInfo(String userId, String cid, String protoData, String pkgName, PayloadType payloadType) {
        this.userId = userId;
        this.cid = cid;
        this.protoData = protoData;
        this.pkgName = pkgName;
        this.payloadType = payloadType.payloadType;
    }

    @Override
    public String toString() {
        return "ProtoDataGameInfo{" +
                "userId='" + userId + '\'' +
                ", cid='" + cid + '\'' +
                ", protoData='" + protoData + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", payloadType=" + payloadType +
                '}';
    }
}
