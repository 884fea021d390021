/*
 * Carries a raw, untyped list in one public field that nothing here reads.
 */
package app.home;

import java.util.List;

public final class ItemListHolder {
    public List items;
}
