package encode;

import java.util.HashMap;
import java.util.Map;

/** Named options an encoder may read (none are required by the stream encoder). */
public final class EncodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}
