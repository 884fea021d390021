package app.text;

import android.graphics.Typeface;
import android.widget.TextView;

import fonts.FontRequestCallback;

/**
 * The typeface state of a styled text view: the typeface now applied, the pending font request
 * (cancelled when a typeface is set directly), and recalculate(), which applies the typeface and
 * lays the view out again.
 */
public final class TextStyleState {
    public final TextView view;
    public FontRequestCallback fontCallback;
    public Typeface typeface;

    public TextStyleState(TextView view) {
        this.view = view;
    }

    public void recalculate() {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        view.requestLayout();
        view.invalidate();
    }
}
