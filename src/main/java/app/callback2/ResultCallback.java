/*
 * Receives each handler's outcome: a success flag, an optional message, the parsed payload, and an
 * extra exception or status code.
 */
package app.callback2;

public interface ResultCallback {
    void onResult(boolean isSuccess, String msg, Object data, Object obj);
}
