package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup that opens sub-menus beside their parent item: the menus on screen in order (the last
 * is the deepest), and the handler on which hover actions wait 200 ms (posted with the menu as
 * token, so leaving a menu drops its pending actions). actions does the closing and opening.
 */
public final class CascadingPopup {

    /** Closes a shown menu, or opens the sub-menu of an item. */
    public interface Actions {
        void closeMenu(MenuContainer menu);

        void performItem(MenuContainer menu, MenuEntry item);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<ShownMenuInfo> shownMenus = new ArrayList<>();
    public Actions actions;
    /** True while a hover closes the deeper menus, so they close without their animation. */
    public boolean shouldCloseImmediately;
}
