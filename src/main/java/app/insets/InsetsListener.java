package app.insets;

import android.view.View;

/** Gets the window insets applied to a view and returns the insets left for its children. */
public interface InsetsListener {
    ViewInsets applyInsets(View view, ViewInsets insets);
}
