// Stand-in for the WebView support library's boundary interface of a message payload (it ships
// inside androidx.webkit 1.5 and later, which no registry here serves).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    /** 0 text, 1 array buffer. */
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
