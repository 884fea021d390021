// Stand-in for the vendor's cloud-game client core: a volley GET that writes the answer's body
// into the file's local path (from its start offset) and reports headers, progress and the end to
// a DownloadResponseListener. A body whose Content-Type is not in the accepted list (unless the
// list holds "all") is an error.
package com.privilin.hmcp.business;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadRequest extends Request<Long> {
    private static final String ALL_TYPES = "all";

    private final DownloadFileInfo fileInfo;
    private DownloadResponseListener listener;
    private List<String> contentTypes;
    private HashMap<String, String> headers;

    public DownloadRequest(DownloadFileInfo fileInfo, String url, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.fileInfo = fileInfo;
    }

    public void setListener(DownloadResponseListener listener) {
        this.listener = listener;
    }

    public void setConfig(List<String> contentTypes) {
        this.contentTypes = contentTypes;
    }

    @Override
    protected Response<Long> parseNetworkResponse(NetworkResponse response) {
        headers = response.headers == null ? new HashMap<String, String>() : new HashMap<>(response.headers);
        String contentType = headerValue(response.headers, "Content-Type");
        if (!acceptsType(contentType)) {
            return Response.error(new ParseError(new IOException("content type not accepted: " + contentType)));
        }
        File file = new File(fileInfo.getPath());
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return Response.error(new VolleyError("cannot create " + dir));
        }
        byte[] data = response.data == null ? new byte[0] : response.data;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.seek(fileInfo.getStartOffset());
            out.write(data);
            out.setLength(fileInfo.getStartOffset() + (long) data.length);
        } catch (IOException e) {
            return Response.error(new VolleyError("write " + file + ": " + e.getMessage(), e));
        }
        return Response.success(fileInfo.getStartOffset() + (long) data.length, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Long written) {
        DownloadResponseListener l = listener;
        if (l == null) {
            return;
        }
        l.onHeaders(headers);
        l.onSuccess();
        l.onProgress(written, written);
        l.onFinish();
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        DownloadResponseListener l = listener;
        if (l != null) {
            l.onFinish();
        }
    }

    private boolean acceptsType(String contentType) {
        if (contentTypes == null || contentTypes.isEmpty() || contentTypes.contains(ALL_TYPES)) {
            return true;
        }
        if (contentType == null) {
            return false;
        }
        String type = contentType.split(";")[0].trim();
        for (String accepted : contentTypes) {
            if (type.equalsIgnoreCase(accepted)) {
                return true;
            }
        }
        return false;
    }

    private static String headerValue(Map<String, String> headers, String name) {
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}
