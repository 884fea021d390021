/*
 * Declares a one-method callback for asking a component to refresh.
 */
package app.callback5;

public interface RefreshCallback {

    void refresh();

}
