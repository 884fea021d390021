/*
 * Single-method listener that signals an event carrying no payload.
 */
package app.ads;

public interface Callback {
    void onEvent();
}
