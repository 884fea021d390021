/*
 * Moves a downloaded temporary file into its destination folder, gives it the cloud file's final
 * name, and can also copy it into the shared gallery. run() works through these steps in order:
 * check the inputs and the size, copy the file through channels, delete the temporary file, rename
 * the copy, copy it to MediaStore, then report through InnerDownloadCallback. Each failure reports
 * a code (1001, 1002 or 1003) and returns at once. cancel() only clears the shared mCallback, so a
 * job that is already running keeps moving files but stops reporting.
 */
package com.privilin.hmcp.cloud.video.job

import com.privilin.hmcp.cloud.video.bean.InnerCloudFile
import com.privilin.hmcp.listeners.InnerDownloadCallback
import com.privilin.hmcp.utils.LogUtils
import com.privilin.hmcp.utils.MediaUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import okhttp3.MediaType.Companion.toMediaType

/**
 * Once cid is non-empty, run() needs mInnerCloudFile and its tempPath to be non-null, because it
 * dereferences them with !!.
 */
class MoveFileJob(private var mContext: Context, private val cid: String?, private val mInnerCloudFile: InnerCloudFile?, private var mCallback: InnerDownloadCallback?) :
    Runnable {

    /**
     * Matches by substring, not equality, so destName "a.mp4" also matches "a.mp4.tmp" and
     * "xa.mp4". Returns false when listFiles gives null (the path is not a directory, or an I/O
     * error occurs) or when no name matches.
     */
    private fun checkSameFileName(destName: String, file: File): Boolean {
        LogUtils.d(TAG, "download-file:  checking exist file name = $destName")
        val files = file.listFiles { _, name -> name.contains(destName) }
        if (files != null && files.isNotEmpty()) {
            val buffer = StringBuffer()
            for (f in files) {
                buffer.append(f.name).append(", ")
            }
            LogUtils.d(TAG, "download-file: same name files = $buffer")
            return true
        }
        return false
    }

    /**
     * Each stream is closed in its own try block, so a failure while closing the input still lets
     * the output be closed.
     */
    private fun closeStreams(input: FileInputStream?, output: OutputStream?) {
        try {
            input?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }

        try {
            output?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }

    /**
     * Both channels share one try block, and the success message is logged only when both closes
     * finish without an exception.
     */
    private fun closeChannels(input: FileChannel?, output: AbstractInterruptibleChannel?) {
        try {
            input?.close()
            output?.close()
            LogUtils.d(TAG, "download-file: move temp file success")
        } catch (exception: IOException) {
            LogUtils.e(TAG, "download-file:  " + Log.getStackTraceString(exception))
        }
    }

    /**
     * 保存到相册
     *
     * @param file 下载的文件
     * @param path 移动后文件保存路径
     */
    private fun saveToGallery(file: InnerCloudFile?, path: String?): Uri? {
        // Returns null without writing anything when the file is not flagged for the gallery, or
        // when the source path or suffix is empty.
        if (file == null || !file.isSaveToGallery) {
            return null
        }
        if (TextUtils.isEmpty(path)) {
            return null
        }
        val suffix = file.fileSuffix
        if (TextUtils.isEmpty(suffix)) {
            return null
        }
        var inputStream: FileInputStream? = null
        var outputStream: OutputStream? = null
        var galleryUri: Uri? = null
        try {
            val fileName = file.cloudFile.name
            val contentType: String
            val uri: Uri
            // Pictures are checked before videos, and the suffix picks both the MIME type and the
            // MediaStore collection, e.g. "jpg" gives "image/jpg" in the Images collection.
            if (MediaUtil.isSupportPicture(suffix)) {
                contentType = "image/$suffix"
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else if (MediaUtil.isSupportVideo(suffix)) {
                contentType = "video/$suffix"
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                LogUtils.d(TAG, "download-file: is not support file suffix: $suffix")
                return null
            }
            val mime = contentType.toMediaType().toString()
            val contentValues: ContentValues
            val key: String
            var value: String
            val contentResolver: ContentResolver = mContext.contentResolver
            contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mime)
            // On Android Q and later, only the relative public folder is stored. Older versions
            // need an absolute DATA path, e.g. name "clip" with suffix "mp4" gives "<Movies
            // dir>/clip.mp4".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                key = MediaStore.MediaColumns.RELATIVE_PATH
                value = if (MediaUtil.isSupportPicture(suffix)) {
                    Environment.DIRECTORY_PICTURES
                } else {
                    Environment.DIRECTORY_MOVIES
                }
            } else {
                key = MediaStore.MediaColumns.DATA
                val picturesPath = Environment.getExternalStoragePublicDirectory(
                    if (MediaUtil.isSupportPicture(suffix)) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES
                ).absolutePath
                value = picturesPath + File.separator + fileName + "." + suffix
            }
            contentValues.put(key, value)
            // A null insert result returns null; the finally block still runs, but there is
            // nothing to close yet.
            galleryUri = contentResolver.insert(uri, contentValues) ?: return null
            inputStream = FileInputStream(File(path))
            outputStream = contentResolver.openOutputStream(galleryUri)
            // Copies in 512-byte chunks until read returns -1 at end of file, then flushes before
            // the URI is returned.
            val buffer = ByteArray(512)
            var readByte: Int
            while (true) {
                readByte = inputStream!!.read(buffer)
                if (readByte == -1) {
                    break
                }
                outputStream!!.write(buffer, 0, readByte)
            }
            outputStream!!.flush()
            return galleryUri
        } catch (exception: IOException) {
            exception.printStackTrace()
            // Deletes the row that was just inserted, so a failed copy does not leave an empty
            // gallery entry.
            galleryUri?.let { mContext.contentResolver.delete(it, null, null) }
            return null
        } finally {
            closeStreams(inputStream, outputStream)
        }
    }

    /**
     * 取消文件移动任务的回调
     */
    fun cancel() {
        LogUtils.d(TAG, "download-file: cancel temp file move job")
        mCallback = null
    }

    /**
     * Reads the DATA column of the first row for the given URI. Returns null when the query gives
     * no cursor.
     */
    fun galleryImagePath(context: Context, uri: Uri): String? {
        var path: String? = null
        val projects = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, projects, null, null, null)
        if (cursor != null) {
            val column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()

            path = cursor.getString(column_index)
            cursor.close()
        }

        return path
    }

    override fun run() {
        LogUtils.d(TAG, "download-file: start temp file move job")
        // An empty cid fails with code 1001 before any file is touched.
        if (TextUtils.isEmpty(cid)) {
            mCallback?.onMovedFail(mInnerCloudFile, 1001, "cid is null")
            return
        }

        val sourceFilePath: String?

        var dt = mInnerCloudFile?.tempFileName

        // Adds a trailing separator so that plain concatenation gives a valid path, e.g.
        // "/data/dl" becomes "/data/dl/".
        sourceFilePath = if (mInnerCloudFile?.tempPath!!.endsWith("/")) {
            mInnerCloudFile.tempPath
        } else {
            StringBuilder(mInnerCloudFile.tempPath).append(File.separator).toString()
        }



        val downloadedFileName: String = mInnerCloudFile.tempFileName


        // Uses the cloud file's own path as the destination folder, or defaultPath when that path
        // is empty.
        val destFilePath: String = if (TextUtils.isEmpty(mInnerCloudFile.cloudFile.getPath())) {
            mInnerCloudFile.defaultPath
        } else {
            mInnerCloudFile.cloudFile.getPath()
        }

        val realDestFilePath: String?
        realDestFilePath = if (destFilePath.endsWith("/")) {
            destFilePath
        } else {
            StringBuilder(destFilePath).append(File.separator).toString()
        }

        LogUtils.d(TAG, "download-file: move file job init: source file=$sourceFilePath$dt, dest file=$realDestFilePath$downloadedFileName")

        val destFile = File(realDestFilePath)
        var finalDownloadedName = downloadedFileName
        // If a name in the existing folder contains the temporary name, the copy gets a timestamp
        // so it does not overwrite that file, e.g. "v.mp4.tmp" becomes "v.mp4-<millis>.tmp".
        if (destFile.exists()) {
            if (checkSameFileName(downloadedFileName, destFile)) {
                finalDownloadedName = downloadedFileName.replace(".tmp", "") + "-" + System.currentTimeMillis() + ".tmp"
                LogUtils.d(TAG, "download-file:  has same name file and rename: $finalDownloadedName")
            }
        } else {
            destFile.mkdirs()
        }

        LogUtils.d(TAG, "download-file: ready move temp file")
        val sourceFile = File(sourceFilePath + downloadedFileName)
        if (!sourceFile.exists()) {
            val error = downloadedFileName + " is not exists when move tmp file"
            mCallback?.onMovedFail(mInnerCloudFile, 1003, error)
            return
        }

        // The size declared by the cloud must equal the temporary file's length. On a mismatch the
        // job fails with 1003 and the temporary file stays in place.
        val sourceFileSize = mInnerCloudFile.cloudFile.getSize()

        if (sourceFileSize != sourceFile.length()) {
            val error = downloadedFileName + " length error, length = " + sourceFile.length()
            mCallback?.onMovedFail(mInnerCloudFile, 1003, error)
            return
        }


        val finalPathFile = File(realDestFilePath + finalDownloadedName)

        LogUtils.d(TAG, "download-file: move temp file, source=" + sourceFilePath + downloadedFileName)
        LogUtils.d(TAG, "download-file: move temp file, dest=" + realDestFilePath + finalDownloadedName)

        // Only creates the file when it is missing. An existing file at this path is truncated
        // when FileOutputStream opens it.
        if (!finalPathFile.exists()) {//not exists dest temp file
            try {
                LogUtils.d(TAG, "download-file: create dest file")
                finalPathFile.createNewFile() // 创建目标文件
            } catch (exception: IOException) {
                val error = "dest file create fail, cause: " + Log.getStackTraceString(exception)
                mCallback?.onMovedFail(mInnerCloudFile, 1003, error)
                return
            }
        }
        var inChannel1: FileChannel? = null
        var outChannel1: AbstractInterruptibleChannel? = null
        try {
            inChannel1 = (FileInputStream(sourceFile)).channel
            outChannel1 = FileOutputStream(finalPathFile).channel
            // Copies bytes from position 0 of the source channel up to its size into the new file.
            outChannel1.transferFrom(inChannel1, 0, inChannel1.size()) // 将inChannel1对象映射到outChannel对象中
        } catch (exception: IOException) {
            LogUtils.e(TAG, "download-file:  " + Log.getStackTraceString(exception))
            val error = "move temp file fail, cause: " + Log.getStackTraceString(exception)
            mCallback?.onMovedFail(mInnerCloudFile, 1003, error)
            return
        } finally {
            closeChannels(inChannel1, outChannel1)
        }


        //remove temp file
        sourceFile.delete()
        LogUtils.d(TAG, "download-file: delete source file: $downloadedFileName")


        var dstTmpFileName: String? = mInnerCloudFile.cloudFile.getName()
        LogUtils.d(TAG, "download-file: ready rename to dest temp file, rename: $dstTmpFileName")

        // This second collision check runs against the cloud file's name. Because matching is by
        // substring, the copy just written in this folder also counts when its name contains the
        // cloud name.
        if (checkSameFileName(mInnerCloudFile.cloudFile.getName()!!, destFile)) {
            LogUtils.d(TAG, "download-file: the " + dstTmpFileName + " has already exist")
            // A name without a dot has no suffix to keep, so the job fails with code 1002.
            val indexFileSuffix = dstTmpFileName?.lastIndexOf(".")
            if (indexFileSuffix == -1) {
                val error = StringBuffer("file suffix error; ").append(mInnerCloudFile)
                mCallback?.onMovedFail(mInnerCloudFile, 1002, error.toString())
                return
            }
            val suffix = dstTmpFileName?.substring(indexFileSuffix!!)
            // The timestamp goes before the suffix, e.g. "movie.mp4" becomes "movie-<millis>.mp4".
            val newName = dstTmpFileName?.substring(0, indexFileSuffix!!) + "-" + System.currentTimeMillis() + suffix
            dstTmpFileName = newName
            LogUtils.d(TAG, "download-file: the new name: $dstTmpFileName")
        }

        // dt now holds the full final path, which is passed to both the rename and the gallery
        // copy.
        dt = realDestFilePath + dstTmpFileName
        LogUtils.d(TAG, "download-file: the final path and name: $dt")


        // renameTo returns false instead of throwing. The failure message records whether the copy
        // can be written and whether it still exists.
        var saveSuccess = finalPathFile.renameTo(File(dt)) //rename dest temp file


        if (saveSuccess) {
            //保存到相册
            val galleryUri = saveToGallery(mInnerCloudFile, dt)
            if (galleryUri != null) {
                val absoluteUri = galleryImagePath(mContext, galleryUri)
                if (!TextUtils.isEmpty(absoluteUri)) {
                    LogUtils.d(TAG, "download-file: gallery save path: $absoluteUri")
                    LogUtils.d(TAG, "download-file: InnerCloudFile: $mInnerCloudFile")
                    // Takes the folder from the DATA path by finding the cloud file name in it,
                    // e.g. "/storage/emulated/0/Pictures/a.jpg" with name "a.jpg" gives
                    // "/storage/emulated/0/Pictures/" as the new path.
                    val nameIndex = absoluteUri!!.indexOf(mInnerCloudFile.cloudFile.name)
                    if (nameIndex != -1) {
                        val pathPrefix = absoluteUri.substring(0, nameIndex)
                        if (!TextUtils.isEmpty(pathPrefix)) {
                            mInnerCloudFile.cloudFile.setPath(pathPrefix)
                        }
                    }
                    finalPathFile.delete()

                } else {
                    LogUtils.d(TAG, "download-file: gallery save path null")
                }

            }

            // The final name is stored whether or not the gallery copy worked, and then success is
            // reported.
            mInnerCloudFile.cloudFile.setDownloadedName(dstTmpFileName)
            mCallback?.onMovedSuccess(mInnerCloudFile)
        } else {
            LogUtils.d(TAG, "download-file: dest temp file rename fail")
            val error = StringBuffer("rename fail; ").append(mInnerCloudFile).append("; destCanWrite=")
                .append(finalPathFile.canWrite()).append(", destExists=").append(finalPathFile.exists())
            mCallback?.onMovedFail(mInnerCloudFile, 1003, error.toString())
        }
    }

    companion object {
        private const val TAG = "MoveFileJob"
    }
}
