// Stand-in for the vendor's cloud-game client core: a notice the cloud side sends during play.
package com.privilin.hmcp.beans;

public class PlayNotification {
    public int type;
    public String message;

    public PlayNotification() {
    }

    public PlayNotification(int type, String message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public String toString() {
        return "PlayNotification{type=" + type + ", message='" + message + "'}";
    }
}
