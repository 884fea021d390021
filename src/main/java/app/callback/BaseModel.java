package app.callback;

/**
 * Marker type of the content-side models that a presenter holds in its model field. The
 * presenters send their requests themselves; the model's type tells which screen it serves.
 */
public interface BaseModel {
}
