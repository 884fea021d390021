/*
 * Tells one listener that the wrapped download changed, passing its URI string and request id.
 */
package app.ads

internal class DownloadListenerNotifier(private val wrapper: DownloadWrapper) : (DownloadListener) -> Unit {
   override fun invoke(listener: DownloadListener) {
      listener.onDownloadChanged(wrapper.uri, wrapper.id)
   }
}
