package encode;

import java.io.File;

/** Writes one piece of data (a stream, a bitmap ...) to a cache file; false when it failed. */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
