package textspans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A link in a text that shows a background while the finger is on it: a touch helper sets
 * pressed on down and clears it on up or when the finger leaves the text.
 */
public abstract class PressableLinkSpan extends ClickableSpan {
    public boolean pressed;
    public final int pressedColor;

    protected PressableLinkSpan(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (pressed) {
            ds.bgColor = pressedColor;
        }
    }
}
