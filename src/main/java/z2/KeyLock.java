package z2;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The write lock of one disk cache key, and how many threads hold or wait for it; at 0 it leaves
 * the lock map and goes back to its pool.
 */
public final class KeyLock {
    public final Lock lock = new ReentrantLock();
    public int count;
}
