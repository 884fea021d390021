/*
 * Holds the state of one file upload that is split into blocks: the file's identity, the current
 * block's index, bytes and checksum, the totals, and a retry counter.
 */
package com.privilin.hmcp.beans;

import com.davemorrissey.labs.subscaleview.a_2;
import com.privilin.hmcp.Constants;
import com.privilin.hmcp.utils.LogUtils;

//input file upload bean
public class FileUploadBean {
    private static final String TAG = FileUploadBean.class.getSimpleName();
    /**
     * 200 * 1024 = 204800 bytes per block.
     */
    public static final int FILE_SEGMENT_SIZE = 200 * 1024;
    public static final int UPLOAD_RETRY_TIMES = 3;

    public int retryCount = 0;
    public String name;
    public String path;
    public long blockIndex;
    public long size;
    public int blockSize;
    public long totalBlocks;
    public byte[] blockData;
    public String md5;
    public String blockMd5;
    public int type;

    public long getIntervalTime() {
        // 1000 / 5 = 200 ms, the same on every call.
        long interval = 1000L / 5;
        LogUtils.d(TAG, " getIntervalTime = " + interval);
        return interval;
    }

    public String getPathName() {
        if (Constants.CONFIG_IS_UPLOAD_PATH_CONTAINS_NAME) {
            a_2.y(new StringBuilder("internalUploadX86:path contains name path="), path, TAG);
            return path;
        } else {
            // Joined with no separator, so path must already end with one: "/data/" plus "a.txt"
            // gives "/data/a.txt".
            return path + name;
        }
    }

    public boolean isUploadFinish() {
        // blockIndex is zero-based: with totalBlocks 3 the upload counts as finished once
        // blockIndex is 2.
        return blockIndex == totalBlocks - 1;
    }

    public void resetRetryConfig() {
        retryCount = 0;
    }

}
