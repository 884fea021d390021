// Stand-in for the WebView support library's boundary interface of a web message (it ships inside
// androidx.webkit; the served version 1.4.0 lacks getMessagePayload).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    /** The message as text (the form before payloads existed). */
    String getData();

    /** The message payload, for a WebMessagePayloadBoundaryInterface. */
    InvocationHandler getMessagePayload();

    /** The ports that came with the message. */
    InvocationHandler[] getPorts();
}
