package webcompat;

import java.util.Collections;
import java.util.Set;

/**
 * WebView features the app checks before using them. A feature is supported when the installed
 * WebView lists it among the features its support-library glue offers; this app loads no such
 * glue, so reportedFeatures stays empty and every feature counts as unsupported (callers take
 * their fallback path).
 */
public final class Features {
    /** Message payloads (array buffers as well as strings). */
    public static final Features messagePayload = new Features("WEB_MESSAGE_ARRAY_BUFFER");

    /** What the WebView's glue reported; nothing, without the glue. */
    static final Set<String> reportedFeatures = Collections.emptySet();

    public final String name;

    private Features(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return reportedFeatures.contains(name);
    }
}
