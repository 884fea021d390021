package pf;

import java.util.HashMap;
import java.util.Map;

/**
 * The loaded ads, by ad unit id (see app.ad.AdKey).
 */
public final class AdStore {
    public final Map<Object, Object> entries = new HashMap<>();
}
