package app.lifecycle;

/**
 * The sizes of a profile image (SizeModeSwitchMap maps them to cases 1 to 5).
 */
public enum SizeMode {
    NORMAL,
    BIGGER,
    MINI,
    ORIGINAL,
    REASONABLY_SMALL
}
