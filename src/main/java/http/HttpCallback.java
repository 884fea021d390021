package http;

/**
 * What the raw call reports to an executor-bound call (HttpCall): the response, or the failure.
 * The executor-bound call passes either on, on its executor.
 */
public interface HttpCallback {
    void dispatchResult(HttpResponse response);

    void onFailure(Throwable error);
}
