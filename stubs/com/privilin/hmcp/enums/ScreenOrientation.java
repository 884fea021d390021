// Stand-in for the vendor's cloud-game client core: the screen orientation a play session asks for.
package com.privilin.hmcp.enums;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
