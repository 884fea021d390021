package media.source;

import com.google.android.exoplayer2.util.HandlerWrapper;

/** Where a playlist's forwarded source events go: the listener, called on the handler's thread. */
public final class EventTarget {
    public final HandlerWrapper handler;
    public final MediaSourceEventListener listener;

    public EventTarget(HandlerWrapper handler, MediaSourceEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
