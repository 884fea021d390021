package app.ads;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds two capacity values and three collections that start empty. LinkedHashMap and
 * LinkedHashSet keep insertion order, so iteration returns the oldest entries first.
 */
public final class KeyedBuffer {
    public final int primaryCapacity;
    public final int secondaryCapacity;
    public final LinkedHashMap entries;
    public final LinkedHashMap index;
    public final LinkedHashSet tags;

    public KeyedBuffer(int primaryCapacity, int secondaryCapacity) {
        this.primaryCapacity = primaryCapacity;
        this.secondaryCapacity = secondaryCapacity;
        this.entries = new LinkedHashMap();
        this.index = new LinkedHashMap();
        this.tags = new LinkedHashSet();
    }
}
