package menu;

/** One menu of a cascading popup that is on screen (CascadingPopup.shownMenus keeps them in order). */
public final class ShownMenuInfo {
    public final MenuContainer menu;

    public ShownMenuInfo(MenuContainer menu) {
        this.menu = menu;
    }
}
