package widget;

import android.view.MenuItem;

import menu.MenuContainer;
import menu.MenuEntry;

/** Told when the pointer enters or leaves an item of a shown menu. */
public interface MenuHoverListener {
    void onHoverEnter(MenuContainer menu, MenuEntry item);

    void onHoverExit(MenuContainer menu, MenuItem item);
}
