package navigator;

/**
 * Told about tab selection by a tab bar. The bars of this app take no such listener (they follow
 * their pager), so no method is called through this type.
 */
public interface OnTabSelectedListener {
}
