package app.model;

import java.util.Collections;
import java.util.Map;

public final class ImmutableMapWrapper {
    // The unmodifiable view is created but not kept.
    public ImmutableMapWrapper(Map params) {
        // A null params throws NullPointerException here.
        Collections.unmodifiableMap(params);
    }
}
