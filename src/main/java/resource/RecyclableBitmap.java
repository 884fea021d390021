package resource;

/** A decoded image resource whose memory is given back (to the bitmap pool) by recycle(). */
public interface RecyclableBitmap {
    void recycle();
}
