package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Checks the cached file's length after a delay and resets the [VideoPlayer] once the
 * length equals the expected size or has grown past the monitor's threshold; otherwise it
 * schedules another check.
 */
internal class CacheSizeCheckJob(private val monitor: VideoPlayer) {

    suspend operator fun invoke() {
        delay(1500L)
        val loadedBytes = monitor.fileLazy.value?.file?.length() ?: 0L
        val cachedFileSize = monitor.fileSize
        if (loadedBytes == cachedFileSize) {
            monitor.reset()
        } else {
            val currentBps = loadedBytes - monitor.position
            // Float division avoids truncation. Example: 600 bytes loaded, position 100, size 1000
            // gives 0.5, which resets once volume is below 0.5.
            val timeToEnd = currentBps / cachedFileSize.toFloat()
            if (timeToEnd > monitor.volume) {
                monitor.reset()
            } else {
                // Each retry waits another 1500 ms before checking again.
                monitor.job = CoroutineScope(monitor.dispatcher).launch {
                    invoke()
                }
            }
        }
    }
}
