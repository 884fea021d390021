/*
 * Returns whatever TreeSet the source's factory produces on each call.
 */
package app.ads

import java.util.TreeSet

internal class TreeSetProvider(private val source: TreeSetHolder) : Function0<TreeSet<Any>> {
    override fun invoke() = source.factory()
}
