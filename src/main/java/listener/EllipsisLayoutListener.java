package listener;

import android.text.Layout;
import android.view.ViewTreeObserver;

import com.privilin.cloud.mobile.sdk.widget.EllipsisTextView;

/**
 * Kind 4: after each layout pass, records whether the text view cut its last line with an
 * ellipsis (ellipsized), so the screen can offer the full text.
 */
public final class EllipsisLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EllipsisTextView view;
    public final int kind;
    public boolean ellipsized;

    public EllipsisLayoutListener(EllipsisTextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        Layout layout = view.getLayout();
        if (layout == null) {
            return;
        }
        int lines = layout.getLineCount();
        ellipsized = lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }
}
