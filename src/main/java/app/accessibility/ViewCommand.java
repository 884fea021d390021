package app.accessibility;

import android.view.View;

/** The accessibility "dismiss" action of a swipe-to-dismiss view: swipes it away; true when done. */
public interface ViewCommand {
    boolean onSwipe(View view);
}
