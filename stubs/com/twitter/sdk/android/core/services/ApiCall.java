// Stand-in for the call type Twitter Kit's REST services return (a Retrofit Call; no registry here
// serves Twitter Kit): execute() runs it on this thread, C(callback) enqueues it.
package com.twitter.sdk.android.core.services;

import java.io.IOException;

public interface ApiCall<T> {
    T execute() throws IOException;

    void C(Object callback);
}
