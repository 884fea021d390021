package app.ads;

import android.os.Handler;

import kotlin.Lazy;

/**
 * A part of the ad SDK's Android component (AppServices makes it lazily), over the lazily made
 * main-thread handler, CheckinDateAdapter and DragClickListener.
 */
public final class TextSlideAnimation {
    public final Lazy<Handler> handler;
    public final Lazy<CheckinDateAdapter> checkinDateAdapter;
    public final Lazy<DragClickListener> dragClickListener;

    public TextSlideAnimation(Lazy<Handler> handler, Lazy<CheckinDateAdapter> checkinDateAdapter,
                              Lazy<DragClickListener> dragClickListener) {
        this.handler = handler;
        this.checkinDateAdapter = checkinDateAdapter;
        this.dragClickListener = dragClickListener;
    }
}
