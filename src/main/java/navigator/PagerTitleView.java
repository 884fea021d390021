package navigator;

/**
 * A title of a pager navigator that can tell where its content (the text) lies, so the
 * indicator can be drawn under the text instead of the whole title view. Left and right are in
 * the parent's coordinates, top and bottom in the view's own.
 */
public interface PagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
