package xf;

/** Told that an operation failed, with the error (null when there is none to give). */
public interface ErrorCallback {
    void onError(Exception error);
}
