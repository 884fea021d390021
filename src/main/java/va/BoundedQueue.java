package va;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * Emoji handling of an EditText. The app has no emoji library, so no text holds emoji spans that
 * would need their own key or input handling: the enabled flag is kept, and key listeners and
 * input connections are used as they are.
 */
public final class BoundedQueue {
    public final EditText editText;
    public boolean emojiEnabled = true;

    public BoundedQueue(EditText editText) {
        this.editText = editText;
    }

    public void setEmojiEnabled(boolean enabled) {
        this.emojiEnabled = enabled;
    }

    public KeyListener filterKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public InputConnection wrapConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }
}
