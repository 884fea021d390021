// Stand-in for the vendor's cloud-game client core: its HTTP client seam (JSON or text POST, GET,
// file download, cancel all), which HttpVolleyImpl fills with volley.
package com.privilin.hmcp.business;

public interface IHttp {
    void clear();

    void download(DownloadFileInfo downloadFileInfo, DownloadResponseListener responseListener);

    void get(RequestWrapper requestWrapper, OnResponseListener responseListener);

    void post(RequestWrapper requestWrapper, OnResponseListener responseListener);
}
