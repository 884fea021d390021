package ri;

import http.HttpResponse;

/** The caller's callback of an executor-bound REST call: the response or the failure. */
public interface HttpCallback {
    void onResponse(HttpResponse response);

    void onFailure(Throwable error);
}
