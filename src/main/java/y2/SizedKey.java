package y2;

import android.graphics.Bitmap;

import vc.LoadingView;

/**
 * A bitmap pool key: width, height and config. Keys are pooled and overwritten for each lookup,
 * so one must not be kept after the call it was taken for.
 */
public final class SizedKey implements PoolEntry {
    private final LoadingView pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizedKey(LoadingView pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizedKey)) {
            return false;
        }
        SizedKey other = (SizedKey) o;
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        return 31 * result + (config != null ? config.hashCode() : 0);
    }

    /** For example "[100x50], ARGB_8888". */
    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
