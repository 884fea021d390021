// Stand-in for the vendor's cloud-game client core: one file to download (expected size, offset
// to write from, local path, URL, content types accepted). The retry interval it is given is not
// kept: volley's retry policy retries at once.
package com.privilin.hmcp.business;

import java.util.List;

public class DownloadFileInfo {
    private final long size;
    private final int startOffset;
    private final String path;
    private final String url;
    private List<String> contentTypeList;

    public DownloadFileInfo(long size, int startOffset, String path, String url, long retryInterval) {
        this.size = size;
        this.startOffset = startOffset;
        this.path = path;
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getContentTypeList() {
        return contentTypeList;
    }

    public void setContentTypeList(List<String> contentTypeList) {
        this.contentTypeList = contentTypeList;
    }
}
