package navigatordata;

/** Bounds of one tab title in its bar, and of the title's text inside it, in pixels. */
public final class PositionData {
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;
    public int contentTop;
    public int contentBottom;
}
