// Stand-in for the vendor's cloud-game client core: the on-screen virtual control the player shows.
package com.privilin.hmcp.widgets.beans;

public enum VirtualOperateType {
    NONE,
    VIRTUAL_STICK_XBOX,
    VIRTUAL_KEYBOARD
}
