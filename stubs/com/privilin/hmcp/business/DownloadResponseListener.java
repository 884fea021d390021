// Stand-in for the vendor's cloud-game client core: what a file download reports (headers, bytes
// written of the total, success or error, a retry, the end).
package com.privilin.hmcp.business;

import java.util.HashMap;

public interface DownloadResponseListener {
    void onHeaders(HashMap<String, String> headers);

    void onSuccess();

    void onError(int code, String msg, String detailInfo);

    void onRetry(long nextPeriod);

    void onProgress(long total, long current);

    void onFinish();
}
