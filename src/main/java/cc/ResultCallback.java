package cc;

/** Told when the operation it was handed to was cancelled before any result. */
public interface ResultCallback {
    void onCancel();
}
