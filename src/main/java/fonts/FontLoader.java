package fonts;

import android.view.View;

/**
 * Holds the root view of a tweet's link text; a tap on a link opens the URL from that view's
 * context.
 */
public final class FontLoader {
    public final View rootView;

    public FontLoader(View rootView) {
        this.rootView = rootView;
    }
}
