package recycler;

/**
 * A screen that takes the clicks of its list's rows. The rows' click listeners reach the screen
 * through the adapter's context, so no method is called through this type.
 */
public interface OnItemClickListener {
}
