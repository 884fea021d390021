package vc;

import java.util.ArrayDeque;
import java.util.Queue;

import y2.PoolEntry;
import y2.SizedKey;

/**
 * A pool of bitmap pool keys (kind 0, the only one: width, height and config keys). A lookup takes
 * a key from pool or create()s one; a key comes back through offer() while fewer than 20 wait.
 */
public final class LoadingView {
    private static final int MAX_SIZE = 20;

    public final int kind;
    public final Queue<PoolEntry> pool = new ArrayDeque<>(MAX_SIZE);

    public LoadingView(int kind) {
        this.kind = kind;
    }

    public PoolEntry create() {
        return new SizedKey(this);
    }

    public void offer(PoolEntry key) {
        if (pool.size() < MAX_SIZE) {
            pool.offer(key);
        }
    }
}
