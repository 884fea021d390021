/*
 * Opens a video asset for read-write random access. It prefers a non-empty copy in the file
 * cache's store directory and otherwise asks the download helper for a file. Any exception is
 * logged and yields null, and so does finding no file.
 */
package app.ads

import java.io.File
import java.io.RandomAccessFile

internal object RandomAccessFileFactory : Function3<VideoAsset, TempFileDownloadHelper, FileCache?, RandomAccessFileWrapper?> {
    
    override fun invoke(
        asset: VideoAsset,
        locator: TempFileDownloadHelper,
        fileCache: FileCache?
    ): RandomAccessFileWrapper? {
        val tag = VideoFiles.TAG
        val name = asset.filename
        var fileInput: RandomAccessFile? = null
        
        try {
            // A null cache, store or directory each give null here, which skips the cache lookup.
            val cacheDir = fileCache?.store?.directory as File?
            var localFile: File? = null
            
            if (fileCache != null && cacheDir != null && name != null) {
                val candidate = File(cacheDir, name)
                // A zero-length cached file counts as absent, so a 0-byte leftover falls through
                // to the helper.
                if (candidate.exists() && candidate.length() > 0L) {
                    localFile = candidate
                }
            }
            
            fileInput = if (localFile != null && localFile.exists()) {
                // Mode "rwd" opens the file for reading and writing, creates it if it is missing,
                // and writes content changes to storage synchronously.
                RandomAccessFile(localFile, "rwd")
            } else {
                // A null name is passed on as it stands.
                val tempLocator = locator.getFile(asset.directory, name)
                if (tempLocator != null) {
                    RandomAccessFile(tempLocator, "rwd")
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            LogUtils2.logError(tag, e.toString())
            fileInput = null
        }
        
        return if (fileInput != null) RandomAccessFileWrapper(fileInput) else null
    }
}
