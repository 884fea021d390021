package app.savedstate;

import java.util.HashMap;

/**
 * Keeps one copy of each equal string (folder paths, MIME types read row after row from the
 * media store), so the many items of a folder share one String instead of one each.
 */
public final class StringCache {
    private final HashMap<String, String> pool;

    public StringCache(int initialCapacity) {
        pool = new HashMap<>(initialCapacity);
    }

    /** The kept copy equal to value (value itself the first time); null stays null. */
    public synchronized String intern(String value) {
        if (value == null) {
            return null;
        }
        String kept = pool.get(value);
        if (kept == null) {
            pool.put(value, value);
            kept = value;
        }
        return kept;
    }
}
