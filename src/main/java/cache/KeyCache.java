package cache;

import android.util.LruCache;

import androidx.core.provider.FontsContractCompat;

import app.version.TypedDelegate;
import font.StyleExtractor;

/**
 * Two roles. Built without an owner it is the URL loader's model cache: the last 500 models and
 * what was built from them. Built with the TypedDelegate and kind 7 it reads the weight and
 * italic flag of a downloadable font file, for picking the file closest to a requested style.
 */
public final class KeyCache implements StyleExtractor {
    private static final int MODEL_CACHE_SIZE = 500;

    public final TypedDelegate owner;
    public final int kind;
    private final LruCache<Object, Object> cache;

    public KeyCache() {
        this.owner = null;
        this.kind = 0;
        this.cache = new LruCache<>(MODEL_CACHE_SIZE);
    }

    public KeyCache(TypedDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.cache = null;
    }

    public Object get(Object model) {
        return cache.get(model);
    }

    public void put(Object model, Object value) {
        cache.put(model, value);
    }

    public void clear() {
        cache.evictAll();
    }

    @Override
    public int getWeight(Object font) {
        return ((FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontsContractCompat.FontInfo) font).isItalic();
    }
}
