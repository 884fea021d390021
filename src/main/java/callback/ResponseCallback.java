package callback;

import app.callback2.ResultCallback;

/**
 * Takes the result of a server request as a ResultCallback does: onResult(success, message, data,
 * extra). The response adapters (ApiCallback implementations) hand their parsed replies to it.
 */
public interface ResponseCallback extends ResultCallback {
}
