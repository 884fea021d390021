package widget;

/** A popup's owner role; no method is called through this type. */
public interface PopupCallback {
}
