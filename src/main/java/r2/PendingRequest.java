package r2;

import java.util.ArrayList;
import java.util.List;

import app.request.ImageError;
import q2.ConnectionType;

/**
 * One image request and who waits for it; response is set when it ends (an ImageError when it
 * failed) and handed to the listeners when the queue flushes its batch.
 */
public final class PendingRequest {
    public Object response;
    public final List<ConnectionType> listeners = new ArrayList<>();

    /** Hands a failed request's error to every listener; a request without an error tells none. */
    public void deliver() {
        if (!(response instanceof ImageError)) {
            return;
        }
        for (ConnectionType listener : listeners) {
            listener.onError((ImageError) response);
        }
    }
}
