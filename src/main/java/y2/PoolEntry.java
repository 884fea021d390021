package y2;

/**
 * A reusable key object: offer() gives it back to the pool it came from once no map holds it.
 */
public interface PoolEntry {
    void offer();
}
