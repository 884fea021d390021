package app.ui.listener;

/** Told when a code input (CodeEditText) has been filled in completely. */
public interface TextFinishListener {
    void onTextFinish(CharSequence text, int length);
}
