package rc;

/**
 * The indicator view of a tab bar; the bar positions it from the title bounds (PositionData) as
 * the pager scrolls. No method is called through this type.
 */
public interface PagerIndicator {
}
