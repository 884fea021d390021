package connection;

/**
 * One byte range of a download that runs on its own connection: the task id, the connection's
 * index, where the range starts and ends, and how far it has got.
 */
public final class DownloadSegment {
    public int id;
    public int index;
    public long startOffset;
    public long currentOffset;
    public long endOffset;
}
