package text;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import fonts.FontRequestCallback;

/**
 * The text of a collapsing title: the typeface of its collapsed state, the pending request for
 * that font (cancelled when a typeface is set directly), and recalculate(), which applies the
 * typeface to the view and lays it out again.
 */
public final class TextLayoutHelper {
    public final View view;
    public FontRequestCallback collapsedFontCallback;
    public Typeface collapsedTypeface;

    public TextLayoutHelper(View view) {
        this.view = view;
    }

    public void recalculate() {
        if (view instanceof TextView && collapsedTypeface != null) {
            ((TextView) view).setTypeface(collapsedTypeface);
        }
        view.requestLayout();
        view.invalidate();
    }
}
