// Stand-in for the vendor's cloud-game client core: the account a play session runs under.
package com.privilin.hmcp.beans;

public class UserInfo {
    public String userId;
    public String userToken;

    @Override
    public String toString() {
        return "UserInfo{userId='" + userId + "', userToken=" + (userToken == null ? "null" : "***") + "}";
    }
}
