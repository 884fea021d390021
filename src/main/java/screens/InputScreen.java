package screens;

import android.widget.EditText;

/**
 * A sign-in screen built around one text input (a phone number, a code); its observer empties the
 * input when the step fails.
 */
public interface InputScreen {
    EditText getInputView();
}
