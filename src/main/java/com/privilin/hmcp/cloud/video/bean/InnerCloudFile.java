/*
 * Bundles a CloudFile with local bookkeeping for its download: temp directory and file name,
 * destination path, bytes downloaded so far, a gallery flag and a retry strategy. Static constants
 * and getDownloadMapFile give storage locations, while getFileSuffix and getTempFileNameWithPath
 * derive strings from the instance fields.
 */
package com.privilin.hmcp.cloud.video.bean;

import android.text.TextUtils;

import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.cloud.video.strategy.DownloadRetryStrategy;
import com.privilin.hmcp.utils.FileUtil;
import com.ironsource.sdk.controller.y_2;

import java.io.File;

public class InnerCloudFile {

    private static final String TAG = "InnerCloudFile";

    /**
     * 云端媒体文件
     **/
    public CloudFile cloudFile;

    public String tempPath;

    /**
     * DOWNLOAD_DEFAULT_PATH is static, so it is already set when each instance copies it here,
     * although it is declared further down.
     */
    public String defaultPath = DOWNLOAD_DEFAULT_PATH;

    /**
     * 临时文件名称
     */
    public String tempFileName;

    /**
     * 已下载大小
     */
    public long downloadedSize = 0L;

    /**
     * sdk中存放媒体文件的位置
     */
    public static final String DOWNLOAD_DEFAULT_PATH = FileUtil.S_DEFAULT_STORAGE_PATH;

    /**
     * sdk中临时表名称
     */
    public static final String TMP_MAP_NAME = "file-map";

    /**
     * sdk中临时存放的路径
     */
    public static final String DOWNLOAD_TEMP_FILE_PATH = DOWNLOAD_DEFAULT_PATH + "hm" + File.separator + "tmp" + File.separator;

    public static String getDownloadMapFile(String key) {
        // A null or empty key returns null instead of a path, so callers must check the result
        // before using it.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // map file path derived from the key, ending in the map file name
        return y_2.k(key).append(File.separator).append(TMP_MAP_NAME).toString();
    }

    /**
     * 保存到相册
     */
    public boolean isSaveToGallery = false;

    /**
     * 下载重试策略
     */
    public DownloadRetryStrategy downloadRetryStrategy;

    public String getFileSuffix() {
        if (this.cloudFile == null || TextUtils.isEmpty(this.cloudFile.getName())) {
            return null;
        }
        String name = this.cloudFile.getName();
        // Takes the text after the last dot: "clip.v1.mp4" gives "mp4" and ".nomedia" gives
        // "nomedia"; a name without a dot gives null.
        int dotIndex = name.lastIndexOf(".");
        if (dotIndex == -1) {
            return null;
        }
        ++dotIndex;
        if (dotIndex > name.length()) {
            return null;
        }
        // A trailing dot, as in "clip.", gives an empty string rather than null.
        return name.substring(dotIndex);
    }

    /**
     * Always inserts a separator, so a tempPath ending in one gives a doubled separator, and unset
     * fields appear as the text "null".
     */
    public String getTempFileNameWithPath() {
        return tempPath + File.separator + tempFileName;
    }

    @Override
    public String toString() {
        return "InnerCloudFile{" +
                "cloudFile=" + cloudFile +
                ", tempPath='" + tempPath + '\'' +
                ", defaultPath='" + defaultPath + '\'' +
                ", tempFileName='" + tempFileName + '\'' +
                ", downloadedSize=" + downloadedSize +
                '}';
    }
}
