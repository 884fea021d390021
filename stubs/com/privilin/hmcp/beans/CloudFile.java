// Stand-in for the vendor's cloud-game client core: a media file of the cloud instance (its name,
// path in the cloud, download URL, local path, size in bytes, and the name it got on the device).
package com.privilin.hmcp.beans;

public class CloudFile {
    private String name;
    private String path;
    private String url;
    private long size;
    private String downloadedName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDownloadedName() {
        return downloadedName;
    }

    public void setDownloadedName(String downloadedName) {
        this.downloadedName = downloadedName;
    }

    @Override
    public String toString() {
        return "CloudFile{name='" + name + '\'' + ", path='" + path + '\'' + ", url='" + url + '\'' + ", size=" + size
                + ", downloadedName='" + downloadedName + '\'' + '}';
    }
}
