/*
 * Wraps the owner's lazily held download manager in a new holder on each call.
 */
package app.ads

class TemplateFactory(private val owner: AdConfigHolder) : () -> DownloadManagerHolder {
    override fun invoke() = DownloadManagerHolder(owner.downloadManager.value as DownloadManager)
}
