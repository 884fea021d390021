/*
 * Holds a list and an integer position, and can hand out read-only copies of the list and compare
 * the position with its size.
 */
package app.rollout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CursorList {
    public final List items;
    public int position;

    public CursorList() {
        items = new ArrayList<>();
        // With an empty list, hasNext starts false: 128 < 0 is false.
        position = 128;
    }

    /**
     * Here position keeps its default of 0, so hasNext is true for any non-empty list passed in.
     */
    public CursorList(ArrayList items) {
        this.items = items;
    }

    /**
     * Copies the list under the lock and wraps the copy, so later changes to items do not show in
     * the returned list.
     */
    public final synchronized List snapshot() {
        List tempList = new ArrayList<>(items);
        return Collections.unmodifiableList(tempList);
    }

    // True when the list holds more entries than the position value.
    public final boolean hasNext() {
        return position < items.size();
    }
}
