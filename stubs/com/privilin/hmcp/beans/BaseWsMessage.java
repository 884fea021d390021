// Stand-in for the vendor's cloud-game client core: a message on its websocket, with a typed data
// part that each kind of message checks.
package com.privilin.hmcp.beans;

public abstract class BaseWsMessage<T> {
    public T data;

    public abstract boolean dataIsValid();
}
