package tf;

/** Told that an operation finished, with its result (null when it has none). */
public interface ProgressCallback {
    void onComplete(Object result);
}
