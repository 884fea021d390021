package kotlin.coroutines;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The JSON reader's default constructors for three collection kinds (a renamed class, not Kotlin
 * code): 0 a ConcurrentHashMap (ConcurrentMap), 1 a TreeSet (SortedSet), 2 a
 * ConcurrentSkipListMap (ConcurrentNavigableMap).
 */
public final class p_2 implements ObjectConstructor {

    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new TreeSet();
            default:
                return new ConcurrentSkipListMap();
        }
    }
}
