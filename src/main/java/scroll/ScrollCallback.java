package scroll;

import androidx.core.widget.NestedScrollView;

/**
 * Told when a scroll view's position changed.
 */
public interface ScrollCallback {
    void onScrollChange(NestedScrollView view);
}
