/*
 * Base download request holding its key, uri, priority and target file, plus timing, size and
 * retry counters. Callbacks are no-ops and the task and request builders return fixed defaults,
 * for subclasses to override.
 */
package app.ads

import app.ads.errors.RequestError
import java.io.File
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicInteger

open class DownloadRequest(
    val key: String?,
    val uri: String,
    val priority: Priority,
    val file: File?
) {

    /**
     * Attempts is an AtomicInteger, unlike the plain counters below.
     */
    val attempts = AtomicInteger()

    var startTimeMs = 0L

    var endTimeMs = 0L

    var sizeBytes = 0L

    var retryCount = 0


    @Throws(NoSuchAlgorithmException::class)
    open fun createTask(): android.support.v4.media.session.i_2 =
        android.support.v4.media.session.i_2(null, null, null, 20)

    /**
     * The default ignores the context and always returns the same holder.
     */
    open fun buildRequest(context: RequestContext): TaggedHolder =
        TaggedHolder(21, null, null)

    // region callbacks

    open fun onProgress(uri: String, sizeBytes: Long) {
    }

    open fun onSuccess(response: Any?, context: RequestContext) {
    }

    open fun onError(type: RequestError, context: RequestContext) {
    }

    // endregion
}
