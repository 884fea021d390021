package core;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry of the default app's components, looked up by type. Until the default app is set
 * up, getDefault() throws IllegalStateException (callers then skip their work); this build sets
 * none up.
 */
public final class AppRegistry {

    private static AppRegistry defaultRegistry;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppRegistry() {
    }

    public static synchronized AppRegistry getDefault() {
        if (defaultRegistry == null) {
            throw new IllegalStateException("Default app is not initialized in this process.");
        }
        return defaultRegistry;
    }

    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
