// Stand-in for the vendor's cloud-game client core: the network state passed to onNetworkChanged.
package com.privilin.hmcp.enums;

public enum NetWorkState {
    NO_NETWORK,
    ISWIFI,
    NOWIFI
}
