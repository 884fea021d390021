// Stand-in for the vendor's cloud-game client core: one input method the cloud instance offers
// (its component name, and isDefault == 1 for the instance's default one).
package com.privilin.hmcp.beans;

public class IMEBean {
    public String name;
    public int isDefault;

    @Override
    public String toString() {
        return "IMEBean{name='" + name + '\'' + ", isDefault=" + isDefault + '}';
    }
}
