/*
 * Copies the four system-window insets of a view, in pixels, out of a WindowInsetsCompat through
 * of(), and keeps them fixed.
 */
package app.insets;

import androidx.core.view.WindowInsetsCompat;

/** The system-window insets applied to a view, in pixels. */
public final class ViewInsets {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Values are stored as given, with no range check.
     */
    public ViewInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Only the system-window insets are read, so other inset kinds the compat object carries are
     * not counted.
     */
    public static ViewInsets of(WindowInsetsCompat insets) {
        return new ViewInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public int getLeftInset() {
        return left;
    }

    public int getRightInset() {
        return right;
    }

    public int getBottomInset() {
        return bottom;
    }
}
