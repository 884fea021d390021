/*
 * Callback interface with a single method, onEnd, that takes no arguments and returns nothing.
 */
package app.callback5;

public interface OnEndListener {

  void onEnd();

}
