/*
 * Waits out what remains of the owner's timer, clears its pending download, then starts the
 * download, logging rather than rethrowing an IllegalStateException.
 */
package app.ads

import android.util.Log
import app.model.AppUtils2
import kotlinx.coroutines.delay

internal class DownloadStarter(private val owner: DownloadRequest) {
    suspend fun invokeCoroutine() {
        val now = System.currentTimeMillis()
        val timer = owner.timer
        val elapsedTime = now - timer.startTime
        // E.g. duration 5000 ms, started 3000 ms ago: waits 2000 ms; a timer already past due
        // gives a negative value, and delay returns at once.
        val remainingTime = timer.getDuration() - elapsedTime
    
        delay(remainingTime)
        owner.pendingDownload = null
    
        try {
            AppUtils2.startDownload(owner, null, false, 7)
        } catch (exception: IllegalStateException) {
            Log.e(DownloadLog.TAG, "Cannot start download", exception)
        }
    }
}
