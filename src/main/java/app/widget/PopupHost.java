package app.widget;

/**
 * What a popup is shown for: the owner MultiCallback (tag 6) keeps it as its target. No members
 * are called through this type.
 */
public interface PopupHost {
}
