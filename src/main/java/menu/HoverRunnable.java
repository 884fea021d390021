package menu;

import app.version.TypedDelegate;

/**
 * Runs 200 ms after the pointer rested on an item: the menu shown after the hovered one (if any)
 * is closed at once, then the item's action runs (opening its sub-menu).
 */
public final class HoverRunnable implements Runnable {
    public final TypedDelegate owner;
    public final ShownMenuInfo nextInfo;
    public final MenuEntry item;
    public final MenuContainer menu;
    public final int kind;

    public HoverRunnable(TypedDelegate owner, ShownMenuInfo nextInfo, MenuEntry item, MenuContainer menu, int kind) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        CascadingPopup popup = (CascadingPopup) owner.sessionStart;
        if (popup.actions == null) {
            return;
        }
        if (nextInfo != null) {
            popup.shouldCloseImmediately = true;
            popup.actions.closeMenu(nextInfo.menu);
            popup.shouldCloseImmediately = false;
        }
        if (item != null) {
            popup.actions.performItem(menu, item);
        }
    }
}
