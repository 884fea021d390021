package com.privilin.hmcp.listeners;

import com.privilin.hmcp.cloud.video.bean.InnerCloudFile;

/**
 * What MoveFileJob reports about moving a downloaded temp file to its place (error codes: 1001
 * no cid, 1002 name clash, 1003 I/O).
 */
public interface InnerDownloadCallback {
    void onMovedSuccess(InnerCloudFile innerCloudFile);

    void onMovedFail(InnerCloudFile innerCloudFile, int errorCode, String errorMsg);
}
