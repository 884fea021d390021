package app.ads;

import java.util.TreeSet;

import kotlin.jvm.functions.Function0;

/**
 * Holds the factory of the ad SDK's sorted sets (SortedSetFactory).
 */
public interface TreeSetHolder {
    Function0<TreeSet<Object>> getFactory();
}
