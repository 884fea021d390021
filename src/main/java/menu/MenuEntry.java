package menu;

/** One item of a MenuContainer. */
public interface MenuEntry {
}
