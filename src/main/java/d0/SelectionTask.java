package d0;

/**
 * One route trace (LDNetTraceRoute.traceRoute): the host to reach and the hop (TTL) being probed;
 * the trace moves index on after each hop it records.
 */
public final class SelectionTask {
    public final String host;
    public int index;

    public SelectionTask(String host, int firstHop) {
        this.host = host;
        this.index = firstHop;
    }
}
