/*
 * Passes the download's id, uri and the stored failure to a listener entry.
 */
package app.ads

import errors.AdError

internal class ListenerNotifier(
    private val source: DownloadWrapper,
    private val failure: AdError
) : Function1<ListenerEntry, Unit> {
    override fun invoke(entry: ListenerEntry) =
        entry.deliver(source.id, source.uri, failure)
}
