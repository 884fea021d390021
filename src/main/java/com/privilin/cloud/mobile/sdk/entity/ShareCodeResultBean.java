package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;

/**
 * The user's own invitation (share) code as the shareCode request returns it, with the play time
 * an accepted invitation awards. Passed between screens in a Bundle, hence Serializable.
 */
public class ShareCodeResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String invitationCode;
    private String awardTime;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getAwardTime() {
        return awardTime;
    }

    public void setAwardTime(String awardTime) {
        this.awardTime = awardTime;
    }

    @Override
    public String toString() {
        return "ShareCodeResultBean{invitationCode='" + invitationCode + "', awardTime='" + awardTime + "'}";
    }
}
