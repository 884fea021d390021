package app.ads;

import functions.ResultHandler;

/**
 * Has a single method, so it can be implemented with a lambda.
 */
public interface ResultCallback {
    void onResult(LoadParams loadParams, ResultHandler callback);
}
