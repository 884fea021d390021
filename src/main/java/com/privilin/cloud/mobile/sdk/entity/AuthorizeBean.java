package com.privilin.cloud.mobile.sdk.entity;

/**
 * The authorization the SDK keeps as JSON in the "authorize" preferences. authorizedSwitch is 1
 * while the user's authorization is on.
 */
public class AuthorizeBean {

    private int authorizedSwitch;

    public int getAuthorizedSwitch() {
        return authorizedSwitch;
    }

    public void setAuthorizedSwitch(int authorizedSwitch) {
        this.authorizedSwitch = authorizedSwitch;
    }

    @Override
    public String toString() {
        return "AuthorizeBean{authorizedSwitch=" + authorizedSwitch + '}';
    }
}
