package links;

import android.text.Layout;
import android.text.style.ClickableSpan;
import android.view.View;

import textspans.PressableLinkSpan;

/**
 * The touch state of a text view's links (TouchDispatcher kind 3): the text layout and its offset
 * in the view (padding plus scroll) as of the last touch, and the link pressed on down, which the
 * up clicks.
 */
public final class LinkTouchHelper {
    public final View view;
    public Layout layout;
    public int offsetX;
    public int offsetY;
    public ClickableSpan pressedSpan;

    public LinkTouchHelper(View view) {
        this.view = view;
    }

    /** Redraws the text, so a pressed link shows or drops its highlight. */
    public void refresh() {
        view.invalidate();
    }

    /** Lets go of the pressed link, if there is one, and redraws. */
    public void reset() {
        if (pressedSpan == null) {
            return;
        }
        if (pressedSpan instanceof PressableLinkSpan) {
            ((PressableLinkSpan) pressedSpan).pressed = false;
        }
        pressedSpan = null;
        refresh();
    }
}
