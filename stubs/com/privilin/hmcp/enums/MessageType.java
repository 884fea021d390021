// Stand-in for the vendor's cloud-game client core: the channel of a message sent to the cloud game.
package com.privilin.hmcp.enums;

public enum MessageType {
    NORMAL_TYPE,
    PAY_TYPE
}
