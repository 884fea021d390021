/*
 * Holds a SQL string plus typed bind arguments in parallel arrays indexed from 1, and recycles
 * instances through a static pool keyed by capacity. obtain takes the smallest pooled instance
 * that is large enough, or allocates a new one. bindTo replays the recorded argument types onto a
 * binder. release returns the instance to the pool and trims the pool when it grows past its
 * limit.
 */
package app.db;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import framework.SqlBinder;
import sqlite.SqlProgram;

public final class StatementArgs implements SqlProgram, Closeable {

    /**
     * Keyed by capacity with one instance per key, so releasing a second instance of the same
     * capacity replaces the first.
     */
    public static final TreeMap sPool;
    public volatile String sql;
    public final int capacity;
    public final byte[][] blobs;
    public final String[] strings;
    public final double[] doubles;
    public final long[] longs;
    public final int[] types;
    /**
     * Number of arguments bindTo replays. obtain sets it to the requested count, which may be less
     * than capacity.
     */
    public int bindCount;

    static {
        sPool = new TreeMap();
    }

    public StatementArgs(int capacity) {
        this.capacity = capacity;
        // Sized capacity + 1 so indices 1..capacity match SQL parameter positions directly. Slot 0
        // is never used.
        this.types = new int[capacity + 1];
        this.longs = new long[capacity + 1];
        this.doubles = new double[capacity + 1];
        this.strings = new String[capacity + 1];
        this.blobs = new byte[capacity + 1][];
    }

    public static StatementArgs obtain(int capacity, String sql) {
        synchronized (StatementArgs.sPool) {
            // Takes the smallest capacity at least as large as requested. Example: with capacities
            // 2 and 8 pooled, obtain(3, sql) removes the 8-slot instance and sets bindCount to 3.
            Map.Entry<Integer, StatementArgs> entry = sPool.ceilingEntry(Integer.valueOf(capacity));
            if (entry != null) {
                sPool.remove(entry.getKey());
                StatementArgs query = entry.getValue();
                // A reused instance keeps the types and values from its last use, so every index
                // up to bindCount should be bound again.
                query.sql = sql;
                query.bindCount = capacity;
                return query;
            }
        }
        StatementArgs query = new StatementArgs(capacity);
        query.sql = sql;
        query.bindCount = capacity;
        return query;
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final void bindTo(SqlBinder binder) {
        for (int index = 1; index <= this.bindCount; ++index) {
            // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob. An index whose type is
            // still 0 binds nothing.
            switch (this.types[index]) {
                case 1:
                    binder.bindNull(index);
                    break;
                case 2:
                    binder.bindLong(index, this.longs[index]);
                    break;
                case 3:
                    // This binder method takes the value before the index.
                    binder.bindDouble(this.doubles[index], index);
                    break;
                case 4:
                    binder.bindString(index, this.strings[index]);
                    break;
                case 5:
                    binder.bindBlob(index, this.blobs[index]);
                    break;
            }
        }
    }

    /**
     * A no-op, so closing does not pool the instance. Only release does.
     */
    @Override
    public final void close() {
    }

    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    public final void bindNull(int index) {
        // Only the type changes. Any old value left in the other arrays is ignored because bindTo
        // switches on the type.
        this.types[index] = 1;
    }

    public final void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    public final void release() {
        synchronized (StatementArgs.sPool) {
            StatementArgs.sPool.put(Integer.valueOf(this.capacity), this);
            // Trims the pool by dropping the largest entries first.
            if (StatementArgs.sPool.size() > 15) {
                // Example: the 16th distinct capacity makes the size 16, so 6 entries are removed
                // from the top and 10 remain.
                int toBeRemoved = StatementArgs.sPool.size() - 10;
                Iterator<Integer> iterator = StatementArgs.sPool.descendingKeySet().iterator();
                while (toBeRemoved-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
