package http;

import cache.KeyCache;
import loader.DataLoader;

/**
 * The image loader's loader for http(s) URLs; the models it has turned into requests are kept in
 * the model cache, so the same URL is not parsed again.
 */
public final class UrlLoader implements DataLoader {
    public final KeyCache modelCache;

    public UrlLoader(KeyCache modelCache) {
        this.modelCache = modelCache;
    }

    public boolean handles(Object model) {
        String text = String.valueOf(model);
        return text.startsWith("http://") || text.startsWith("https://");
    }
}
