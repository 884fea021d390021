package app.map;

import java.util.Map;

/**
 * The named values collected by a builder (MultiCallback2 kind 24 puts them in, in order), as one
 * object.
 */
public final class MapWrapper {
    public final Map<String, MapValue> content;

    public MapWrapper(Map<String, MapValue> content) {
        this.content = content;
    }
}
