package pool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reuses byte buffers: get returns a kept buffer at least the asked size (or a new one), put keeps
 * a buffer for later, up to a total of 4 MB.
 */
public final class BytePool {

    private static final int MAX_BYTES = 4 * 1024 * 1024;

    private final List<byte[]> buffers = new ArrayList<>();
    private int pooledBytes;

    public synchronized Object get(int size, Class<byte[]> type) {
        Iterator<byte[]> it = buffers.iterator();
        while (it.hasNext()) {
            byte[] buffer = it.next();
            if (buffer.length >= size) {
                it.remove();
                pooledBytes -= buffer.length;
                return buffer;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] buffer) {
        if (buffer == null || pooledBytes + buffer.length > MAX_BYTES) {
            return;
        }
        buffers.add(buffer);
        pooledBytes += buffer.length;
    }
}
