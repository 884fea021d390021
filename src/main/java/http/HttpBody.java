package http;

import okhttp3.ResponseBody;

/** The raw body of a REST answer, before a converter turns it into the result. */
public final class HttpBody {
    public final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }
}
