package http;

import java.util.concurrent.Executor;

import app.http.RequestTemplate;

/**
 * A REST call whose results are delivered on an executor (the main thread for the screens): the
 * raw call does the work, its response and failure are handed to the executor, and a call
 * canceled in the meantime reports "Canceled" instead of its response.
 */
public class HttpCall {
    public final Executor executor;
    public final RequestTemplate rawCall;

    public HttpCall(Executor executor, RequestTemplate rawCall) {
        this.executor = executor;
        this.rawCall = rawCall;
    }
}
