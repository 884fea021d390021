/*
 * Forwards a download's uri and id to a listener, passing 0L and null for the remaining arguments.
 */
package app.ads

internal class ListenerNotifier2(
    private val source: DownloadWrapper,
) : Function1<DownloadListener, Unit> {

    override fun invoke(listener: DownloadListener) {
        listener.onDownloadEvent(source.uri, source.id, 0L, null)
    }
}
