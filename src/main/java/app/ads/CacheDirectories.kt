/*
 * Prepares the ad cache folder tree under the app's cache directory during construction and
 * exposes two locations inside it. The init block makes the root if it is absent, then passes each
 * folder name to FileUtils.subdirectory.
 */
package app.ads

import android.content.Context
import files.FileUtils
import java.io.File

internal class CacheDirectories(context: Context) : CacheDirectoryProvider {

    /**
     * Holds the value that FileUtils.subdirectory returned for the "precache" name.
     */
    val precacheDir: File

    val exoPlayerCacheDir: File

    init {
        val root = File(context.cacheDir, ".chartboost")
        // The exists check skips mkdirs when an earlier run already made the root.
        if (!root.exists()) {
            root.mkdirs()
        }
        FileUtils.subdirectory(root, "css")
        FileUtils.subdirectory(root, "html")
        FileUtils.subdirectory(root, "images")
        FileUtils.subdirectory(root, "js")
        FileUtils.subdirectory(root, "templates")
        FileUtils.subdirectory(root, "videos")
        // This is the only subdirectory result that is kept; the others are discarded.
        val precache = FileUtils.subdirectory(root, "precache")
        FileUtils.subdirectory(root, "precache_queue")

        // The same directory layout is prepared a second time
        val secondRoot = File(context.cacheDir, ".chartboost")
        if (!secondRoot.exists()) {
            secondRoot.mkdirs()
        }
        FileUtils.subdirectory(secondRoot, "css")
        FileUtils.subdirectory(secondRoot, "html")
        FileUtils.subdirectory(secondRoot, "images")
        FileUtils.subdirectory(secondRoot, "js")
        FileUtils.subdirectory(secondRoot, "templates")
        FileUtils.subdirectory(secondRoot, "videos")
        FileUtils.subdirectory(secondRoot, "precache")
        FileUtils.subdirectory(secondRoot, "precache_queue")

        // Building a File object creates nothing on disk; this is only the exoplayer-cache path
        // inside precache.
        val exoPlayerCache = File(precache, "exoplayer-cache")
        precacheDir = precache
        exoPlayerCacheDir = exoPlayerCache
    }
}
