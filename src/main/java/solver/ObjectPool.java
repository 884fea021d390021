package solver;

/**
 * A pool of reusable objects (the layout solver's rows and variables): acquire takes one back or
 * gives null when empty, release returns one while there is room. kind names the pooled type.
 */
public final class ObjectPool {
    private final Object[] pool;
    private int size;
    public final int kind;

    public ObjectPool(int capacity, int kind) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[capacity];
        this.kind = kind;
    }

    public Object acquire() {
        if (size == 0) {
            return null;
        }
        int last = --size;
        Object instance = pool[last];
        pool[last] = null;
        return instance;
    }

    public boolean release(Object instance) {
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }

    public void releaseAll(Object[] instances, int count) {
        for (int i = 0; i < count && i < instances.length; i++) {
            release(instances[i]);
        }
    }
}
