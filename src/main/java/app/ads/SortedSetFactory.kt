package app.ads

import java.util.TreeSet

/**
 * Creates a [TreeSet] ordered by [ItemComparator].
 */
internal object SortedSetFactory : () -> TreeSet<Any?> {

    override fun invoke(): TreeSet<Any?> {

        // Items that compare equal count as duplicates, so only the first is kept.
        val comparator: (Any?, Any?) -> Int = ItemComparator
        return TreeSet(comparator)
    }
}
