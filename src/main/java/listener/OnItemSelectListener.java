package listener;

/**
 * A screen that takes the selection of a row of its list. The rows' click listeners reach the
 * screen through the adapter's context, so no method is called through this type.
 */
public interface OnItemSelectListener {
}
