/*
 * EditText that reports back-key events to an optional listener before the input method handles
 * them, and then continues with normal dispatch.
 */
package com.privilin.hmcp.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class EditTextPreIme extends EditText {
    public EditTextPreIme(Context context) {
        super(context);
    }

    public EditTextPreIme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPreIme(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /*
     * This method intercept the back button on keyboard for EditText.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The listener is only told about the event; the event still goes to super, so the
        // keyboard's own back handling is not blocked.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (null != mKeyEventPreImeListener)
                mKeyEventPreImeListener.onEvent(event);
        }
        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Passing null stops the reporting, because dispatch checks for a listener first.
     */
    public void setKeyEventListener(KeyEventPreImeListener mKeyEventPreImeListener) {
        this.mKeyEventPreImeListener = mKeyEventPreImeListener;
    }

    private KeyEventPreImeListener mKeyEventPreImeListener;

    // key event listener
    public interface KeyEventPreImeListener {
        void onEvent(KeyEvent event);
    }
}
