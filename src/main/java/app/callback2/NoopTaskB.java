/*
 * An empty BaseModel implementation with no fields or methods.
 */
package app.callback2;

import app.callback.BaseModel;

public final class NoopTaskB implements BaseModel {}
