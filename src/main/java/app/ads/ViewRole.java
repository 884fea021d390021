package app.ads;

/**
 * The three roles a view can have: parent, obstruction or underlying.
 */
public enum ViewRole {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW;
}
