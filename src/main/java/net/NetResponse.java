package net;

/**
 * What a queued network request produced: the parsed result or the error. An intermediate answer
 * (a cached one while a refresh is still coming) does not finish the request.
 */
public final class NetResponse {
    public final Object result;
    public final Exception error;
    public final boolean intermediate;

    public NetResponse(Object result, Exception error, boolean intermediate) {
        this.result = result;
        this.error = error;
        this.intermediate = intermediate;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
