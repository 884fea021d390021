package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A bar shown at the bottom of a screen that keeps clear of the system bars: the window insets
 * (bottom, left, right) are added to the margins it was laid out with, and dismissing it takes
 * it off its parent and tells the listener why (the event code).
 */
public class InsetsHandler {
    /** Told when the bar is dismissed, with the event code (0 = swiped away). */
    public interface DismissListener {
        void onDismissed(InsetsHandler handler, int event);
    }

    public final View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    public DismissListener dismissListener;
    private final int baseBottomMargin;
    private final int baseLeftMargin;
    private final int baseRightMargin;

    public InsetsHandler(View view) {
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            baseBottomMargin = margins.bottomMargin;
            baseLeftMargin = margins.leftMargin;
            baseRightMargin = margins.rightMargin;
        } else {
            baseBottomMargin = 0;
            baseLeftMargin = 0;
            baseRightMargin = 0;
        }
    }

    /** Lays the bar out again with the current insets added to its own margins. */
    public void updateMargins() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.bottomMargin = baseBottomMargin + bottomInset;
        margins.leftMargin = baseLeftMargin + leftInset;
        margins.rightMargin = baseRightMargin + rightInset;
        view.requestLayout();
    }

    public void dispatchDismiss(int event) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (dismissListener != null) {
            dismissListener.onDismissed(this, event);
        }
    }
}
