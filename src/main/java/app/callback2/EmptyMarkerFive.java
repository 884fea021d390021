/*
 * Empty final BaseModel implementation with no fields, methods or behavior of its own.
 */
package app.callback2;

import app.callback.BaseModel;

public final class EmptyMarkerFive implements BaseModel {
}
