// Stand-in for the vendor's cloud-game client core: whether the cloud game's keyboard is shown.
package com.privilin.hmcp.enums;

public enum CloudPlayerKeyboardStatus {
    CLOUD_PLAYER_KEYBOARD_STATUS_SHOW,
    CLOUD_PLAYER_KEYBOARD_STATUS_HIDE
}
