package collection;

/**
 * A small map from int keys (string resource ids) to values, kept in two parallel arrays sorted by
 * key. size and values are read directly when the cache is cleared.
 */
public final class FormatCache {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    public int size;

    public Object get(int key, Object fallback) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : fallback;
    }

    public void put(int key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        int insert = ~index;
        if (size == keys.length) {
            int[] newKeys = new int[size * 2];
            Object[] newValues = new Object[size * 2];
            System.arraycopy(keys, 0, newKeys, 0, size);
            System.arraycopy(values, 0, newValues, 0, size);
            keys = newKeys;
            values = newValues;
        }
        System.arraycopy(keys, insert, keys, insert + 1, size - insert);
        System.arraycopy(values, insert, values, insert + 1, size - insert);
        keys[insert] = key;
        values[insert] = value;
        size++;
    }

    private int indexOf(int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (keys[mid] < key) {
                low = mid + 1;
            } else if (keys[mid] > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
