/*
 * Declares one no-argument refresh() callback for implementing classes.
 */
package app.callback5;

public interface Refreshable {

    void refresh();
}
