package qf;

/** Receives the one result of an operation (null when the operation has none). */
public interface ResultCallback {
    void onResult(Object result);
}
