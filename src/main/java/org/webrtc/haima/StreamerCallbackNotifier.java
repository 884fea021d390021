/*
 * Static hooks taking an HmStreamerCallback plus a state, message, range or close event; none
 * reads its arguments, so even a null callback is accepted.
 */
package org.webrtc.haima;

// Default no-op implementations of the HmStreamerCallback methods.
public abstract class StreamerCallbackNotifier{
    public static void notifyState(HmStreamerCallback cb, int state){
    }

    public static void notifyMessage(HmStreamerCallback cb, HmStreamerCallback.MsgId id, long x, HmStreamerCallback.MsgPayload payload){
    }

    public static void notifyRange(HmStreamerCallback cb, int min, int max){
    }

    public static void notifyClosed(HmStreamerCallback cb){
    }
}
