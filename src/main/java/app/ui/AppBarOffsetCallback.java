/*
 * Marker subtype of AppBarOffsetListener that adds no methods.
 */
package app.ui;

public interface AppBarOffsetCallback extends AppBarOffsetListener {
}
