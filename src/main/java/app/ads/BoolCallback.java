/*
 * Interface for a callback that receives one boolean on each state change.
 */
package app.ads;

public interface BoolCallback {
    void onStateChanged(boolean visible);
}
