// Stand-in for the vendor's cloud-game client core: the base of its video views, a plain
// FrameLayout with the calls the app makes on any player view.
package com.privilin.hmcp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseVideoView extends FrameLayout {

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts the stream once the session is ready (status 1). */
    public abstract void play();

    /** Joins the service's queue after status 7. */
    public abstract void entryQueue();

    /** Opens or closes the cloud game's keyboard. */
    public abstract void switchKeyboard(boolean open);
}
