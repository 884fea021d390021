package app.ads

/**
 * Orders the items of SortedSetFactory's sets by their natural order, nulls first.
 */
internal object ItemComparator : (Any?, Any?) -> Int {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
