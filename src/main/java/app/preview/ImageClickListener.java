/*
 * Forwards taps on an image page's views to the page holder's shared listener. ImagePageHolder
 * installs one instance on each view, with action codes 0, 1 and 2. Every code takes the same
 * path, calling the holder's listener with a null view, so the code only tells the instances
 * apart.
 */
package app.preview;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final int action;
    public final ImagePageHolder pageHolder;

    public ImageClickListener(ImagePageHolder imagePageHolder, int i) {
        this.action = i;
        this.pageHolder = imagePageHolder;
    }

    public final void onClick(View view) {
        int i = this.action;
        // The listener is read at click time, so one assigned after bind still receives clicks;
        // until then, taps do nothing.
        PageHolder holder = this.pageHolder;
        switch (i) {
            case 0:
                ScrollTextClickListener listener = holder.listener;
                if (listener != null) {
                    listener.onClick(null);
                    return;
                }
                return;
            case 1:
                ScrollTextClickListener listener2 = holder.listener;
                if (listener2 != null) {
                    listener2.onClick(null);
                    return;
                }
                return;
            default:
                ScrollTextClickListener listener3 = holder.listener;
                if (listener3 != null) {
                    listener3.onClick(null);
                    return;
                }
                return;
        }
    }
}
